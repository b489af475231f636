/*
 * Wraps one private SharedPreferences file, named by the app_name string resource, for flags,
 * strings and a Gson-serialized server entry. The preferences and a single shared Editor are
 * created lazily on first access and reused by each write. The save methods drop an existing key,
 * then put and apply. The readers return false, an empty string or null for absent keys.
 */
package com.zendedex.dubaivpn.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.model.api_data_model_updated;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionManager {
    private final Lazy sharedPreferencesDelegate$delegate;
    private final Lazy editorDelegate$delegate;
    private final Context context;

    /**
     * Returns the api_data_model_updated parsed from the JSON string under key. It returns null
     * when the key is missing, holds an empty string, or fails to parse. The return type is
     * Object, so callers cast.
     */
    private final Object getPreference(String key) {
        String string = this.getSharedPreferences().getString(key, "");
        api_data_model_updated model = null;
        if (string.length() > 0) {
            try {
                model = (new Gson()).fromJson(string, api_data_model_updated.class);
            } catch (JsonSyntaxException | IllegalStateException e) {
                // a stored value that cannot be parsed counts as no value
            }
        }
        return model;
    }

    /**
     * Reads the entry stored under "random_selection" and returns it only when its host name is
     * set; its other fields may still be null.
     */
    public final api_data_model_updated bestserverVray() {
        api_data_model_updated bestserverVray = (api_data_model_updated) this.getPreference("random_selection");
        if (bestserverVray != null) {
            bestserverVray = (api_data_model_updated) this.getPreference("random_selection");
            if (bestserverVray.getHostName() != null) {
                return bestserverVray;
            }
        }
        return null;
    }

    public final boolean getpremiumstatus(String key) {
        return this.isexist_savedCredentials(key) ? this.getSharedPreferences().getBoolean(key, false) : false;
    }

    public final String getuser_vpndata(String key) {
        String value;
        if (this.isexist_savedCredentials(key)) {
            value = this.getSharedPreferences().getString(key, "");
        } else {
            value = "";
        }

        return value;
    }

    public final boolean isexist_savedCredentials(String key) {
        return this.getSharedPreferences().contains(key);
    }

    public final void remove_data(String key) {
        this.getEditor().remove(key).apply();
    }

    public final void saveis_premium_subs(String key, boolean value) {
        // On the shared editor, this removal and the put below go out in the same apply. Android
        // applies removals before puts, so the key ends up holding the new value.
        if (this.isexist_savedCredentials(key)) {
            this.getEditor().remove(key);
        }

        this.getEditor().putBoolean(key, value).apply();
    }

    public final void saveuser_databool(String key, boolean value) {
        if (this.isexist_savedCredentials(key)) {
            this.getEditor().remove(key);
        }

        this.getEditor().putBoolean(key, value).apply();
    }

    public final void saveuser_vpndata(String key, String value) {
        if (this.isexist_savedCredentials(key)) {
            this.getEditor().remove(key);
        }

        this.getEditor().putString(key, value).apply();
    }

    /**
     * Unlike the save methods, this uses a fresh editor. The value is turned into JSON with Gson;
     * for example, an api_data_model_updated becomes an object keyed by its field names, which
     * getPreference can read back.
     */
    public final void storeValueToPreference(String key, Object value) {
        SharedPreferences.Editor editor = this.getSharedPreferences().edit();
        String json = (new Gson()).toJson(value);
        if (this.getSharedPreferences().contains(key)) {
            editor.remove(key).apply();
        }

        editor.putString(key, json).apply();
    }

    private final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor)this.editorDelegate$delegate.getValue();
    }

    private final SharedPreferences getSharedPreferences() {
        return (SharedPreferences)this.sharedPreferencesDelegate$delegate.getValue();
    }

    public final Context getContext() {
        return this.context;
    }

    public SessionManager(Context context) {
        this.context = context;
        // preferences and editor are created on first use
        this.sharedPreferencesDelegate$delegate = LazyKt.lazy(() -> getContext()
                .getSharedPreferences(getContext().getString(R.string.app_name), Context.MODE_PRIVATE));
        this.editorDelegate$delegate = LazyKt.lazy(() -> getSharedPreferences().edit());
    }
}
