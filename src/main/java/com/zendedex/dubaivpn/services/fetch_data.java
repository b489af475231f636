/*
 * Loads the app's remote configuration in the background, stores it through SessionManager, and
 * picks a first active VPN server. onStartCommand calls startWork, which creates ovpn_array and
 * then, if the network is up, runs hitApi. hitApi sends a Volley GET request. A valid JSON body
 * goes straight to parseData. An invalid body or a failed request instead writes a bundled JSON
 * string to the Firebase "jsonData" node, reads it back and passes that to parseData. parseData
 * splits the payload for get_settings, which saves the update and ad keys, builds the server list
 * and hands off to ping_ovpn; ping_ovpn saves the list and the chosen server, then fires
 * save_event, while no network, unparseable payloads and lists with no active server fire
 * fail_event.
 */
package com.zendedex.dubaivpn.services;

import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zendedex.dubaivpn.helpers.Constant;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.zendedex.dubaivpn.model.api_data_model_updated;
import com.zendedex.dubaivpn.model.api_model;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The shared instance fields carry data between the asynchronous steps: the parsed server list,
 * the update-prompt values and the selected server all live here between callbacks, so the steps
 * must run in the order set by startWork.
 */
public final class fetch_data extends JobIntentService {

    /**
     * version, description, url, non_cancellable and dialogshow are filled from the payload's
     * "Update" entries and saved by get_settings. They start empty and are not reset between runs,
     * so after an empty "Update" array they still hold the values from the last run in this
     * instance, or "" on the first run.
     */
    private String version = "";
    private String description = "";
    private String url = "";
    private String non_cancellable = "";
    /**
     * Stays null until init_array_list runs. parseData clears it, get_settings appends every fully
     * parsed server, and ping_ovpn serializes the whole list, inactive servers included, under
     * "server_list".
     */
    private ArrayList<api_model> ovpn_array;
    private String dialogshow = "";
    /**
     * Reassigned to a new model for each server entry, so after parsing it refers to the last
     * entry attempted, even one that was left out of the list because a field was missing.
     */
    private api_model ovpnModel;
    /**
     * Built in ping_ovpn as a field-by-field copy of the first server that passed the status
     * filter.
     */
    private api_data_model_updated api_data_model_updated_ovpn;
    /**
     * Set to the "jsonData" node only after a fallback write succeeds; it stays null when the HTTP
     * response is used directly.
     */
    private DatabaseReference reference;
    /**
     * Assigned by the iterator loop in ping_ovpn to the last element of the one-element selection
     * list, so it ends up as the same object as api_data_model_updated_ovpn. That object is what
     * gets stored under "random_selection".
     */
    private api_data_model_updated Api_response_model_ovpn;

    /**
     * The Kotlin lazy delegate builds one SessionManager through SessionProvider on the first
     * getSession call and returns that same instance on every later call. This puts off
     * constructing it until the service is actually doing work.
     */
    private final Lazy<SessionManager> sessionDelegate = LazyKt.lazy(new SessionProvider());

    /**
     * Runs in this order: the update prompt fields, the three ad-settings arrays, then the server
     * list. Each part writes to the session as it goes, so a failure partway through leaves
     * earlier writes in place. The caller must have created and cleared ovpn_array. The method
     * ends by calling ping_ovpn or fail_event.
     */
    private final void get_settings(JSONArray jsonArrayServers, JSONObject jsonSettings, JSONArray updateBar) {
        // Check if values exist, remove them if true, then save new values
        try {
            // getJSONArray throws if a key is missing or is not an array. All three lookups happen
            // before any write, so a payload lacking "admob", "fb_add" or "app_lovin_add" reaches
            // the outer catch and fires fail_event with nothing saved.
            JSONArray serversettings_admob = jsonSettings.getJSONArray("admob");
            JSONArray serversettings_facebook = jsonSettings.getJSONArray("fb_add");
            JSONArray serversettings_applovin = jsonSettings.getJSONArray("app_lovin_add");

            if (updateBar.length() > 0) {
                // Every entry overwrites the same five fields, so the last entry wins. For
                // example, entries with versions "1" and then "2" leave version as "2".
                for (int i = 0, l = updateBar.length(); i < l; i++) {
                    // getJSONObject sits outside the inner try. A non-object element in the array
                    // therefore jumps to the outer catch and skips everything after it, including
                    // the server parsing.
                    JSONObject object = updateBar.getJSONObject(i);
                    try {
                        // The fields are read one at a time. If an entry lacks "url", version and
                        // description already hold its new values, while url, non_cancellable and
                        // dialogshow keep their earlier ones.
                        version = object.getString("version");
                        description = object.getString("description");
                        url = object.getString("url");
                        non_cancellable = object.getString("non_cancellable");
                        dialogshow = object.getString("dialogshow");
                    } catch (JSONException e) {
                        // Only logged; the loop moves on to the next entry and the fields keep
                        // whatever was read before the failing key.
                        e.printStackTrace();
                    }
                }
            }

            // Removal only happens when every one of these ten keys is already stored. If even one
            // is missing, no key is removed and the code goes straight to the saves below.
            boolean allExist = getSession().isexist_savedCredentials("app_policy") &&
                    getSession().isexist_savedCredentials("is_enabled") &&
                    getSession().isexist_savedCredentials("description") &&
                    getSession().isexist_savedCredentials("url") &&
                    getSession().isexist_savedCredentials("non_cancellable") &&
                    getSession().isexist_savedCredentials("link_path") &&
                    getSession().isexist_savedCredentials("app_name") &&
                    getSession().isexist_savedCredentials("dialogshow") &&
                    getSession().isexist_savedCredentials("version_code") &&
                    getSession().isexist_savedCredentials("app_version");

            // Keys such as app_policy, is_enabled, link_path, app_name and app_version are removed
            // here but not saved again in this method, so they stay absent after a run that takes
            // this branch.
            if (allExist) {
                getSession().remove_data("app_policy");
                getSession().remove_data("is_enabled");
                getSession().remove_data("app_name");
                getSession().remove_data("app_version");
                getSession().remove_data("url");
                getSession().remove_data("non_cancellable");
                getSession().remove_data("dialogshow");
                getSession().remove_data("link_path");
                getSession().remove_data("version_code");
                getSession().remove_data("app_version");
            }

            // Save new values
            getSession().saveuser_vpndata("url", url);
            // The values come from the instance fields, not straight from the JSON. With no usable
            // "Update" entry, these saves write the previous values, or "" on a first run.
            getSession().saveuser_vpndata("non_cancellable", non_cancellable);
            getSession().saveuser_vpndata("description", description);
            getSession().saveuser_vpndata("dialogshow", dialogshow);
            // The version field is stored under the session key "version_code", not "version".
            getSession().saveuser_vpndata("version_code", version);


            // As with the update entries, each admob object writes the same session keys, so when
            // there are several objects the last one that parses wins.
            if (serversettings_admob.length() > 0){
            for (int i = 0, l = serversettings_admob.length(); i < l; i++) {
                // As in the other loops, a non-object element throws past the inner catch, aborts
                // get_settings and fires fail_event.
                JSONObject object = serversettings_admob.getJSONObject(i);
                try {
                    // The stored admob keys are removed only when all the names checked here
                    // exist. Otherwise the saves below run without any prior removal.
                    if (getSession().isexist_savedCredentials("admob_app_id") &&
                            getSession().isexist_savedCredentials("banner_admob") &&
                            getSession().isexist_savedCredentials("intersetial_admob") &&
                            getSession().isexist_savedCredentials("native_admob") &&
                            getSession().isexist_savedCredentials("admob_openads") &&
                            getSession().isexist_savedCredentials("admob_openads") &&
                            getSession().isexist_savedCredentials("adomb_active") &&
                            getSession().isexist_savedCredentials("reward_admob")) {

                        getSession().remove_data("admob_app_id");
                        getSession().remove_data("banner_admob");
                        getSession().remove_data("intersetial_admob");
                        getSession().remove_data("native_admob");
                        getSession().remove_data("admob_openads");
                        getSession().remove_data("adomb_active");
                        getSession().remove_data("reward_admob");
                    }

                    // The payload's field names are mapped to different session keys here:
                    // "app_id" becomes "admob_app_id", "admob_inter" becomes "intersetial_admob",
                    // and so on. The session key names must stay spelled exactly as they are,
                    // because other code reads them back.
                    getSession().saveuser_vpndata("admob_app_id", object.getString("app_id"));
                    getSession().saveuser_vpndata("banner_admob", object.getString("admob_banner"));
                    getSession().saveuser_vpndata("intersetial_admob", object.getString("admob_inter"));
                    getSession().saveuser_vpndata("native_admob", object.getString("admob_native"));
                    getSession().saveuser_vpndata("admob_openads", object.getString("admob_openads"));
                    // The payload field "active" is saved under the session key "adomb_active",
                    // spelled as written.
                    getSession().saveuser_vpndata("adomb_active", object.getString("active"));
                    // If an object lacks "admob_reward", the six saves above have already happened
                    // when the exception is thrown and caught below, so a partial set stays
                    // stored.
                    getSession().saveuser_vpndata("reward_admob", object.getString("admob_reward"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

            // This loop follows the admob pattern, but here the payload field names and the
            // session keys are identical, for example "fb_app_id" to "fb_app_id".
            if (serversettings_facebook.length() > 0){

            for (int i = 0, l = serversettings_facebook.length(); i < l; i++) {
                JSONObject object = serversettings_facebook.getJSONObject(i);
                try {
                    // Removal requires all six fb keys to exist already; any one missing skips the
                    // removal.
                    if (getSession().isexist_savedCredentials("fb_app_id") &&
                            getSession().isexist_savedCredentials("fb_ad_banner") &&
                            getSession().isexist_savedCredentials("fb_ad_inter") &&
                            getSession().isexist_savedCredentials("fb_ad_native") &&
                            getSession().isexist_savedCredentials("fb_ad_reward") &&
                            getSession().isexist_savedCredentials("fb_active")) {

                        getSession().remove_data("fb_app_id");
                        getSession().remove_data("fb_ad_banner");
                        getSession().remove_data("fb_ad_inter");
                        getSession().remove_data("fb_ad_native");
                        getSession().remove_data("fb_ad_reward");
                        getSession().remove_data("fb_active");
                    }

                    // The saves run in this order. A missing "fb_ad_reward" leaves the first four
                    // keys written and skips "fb_active", because the exception stops this
                    // object's remaining saves.
                    getSession().saveuser_vpndata("fb_app_id", object.getString("fb_app_id"));
                    getSession().saveuser_vpndata("fb_ad_banner", object.getString("fb_ad_banner"));
                    getSession().saveuser_vpndata("fb_ad_inter", object.getString("fb_ad_inter"));
                    getSession().saveuser_vpndata("fb_ad_native", object.getString("fb_ad_native"));
                    getSession().saveuser_vpndata("fb_ad_reward", object.getString("fb_ad_reward"));
                    getSession().saveuser_vpndata("fb_active", object.getString("fb_active"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

            // The lov loop follows the same pattern and reads exactly six fields. Any other fields
            // in an object are not read.
            if (serversettings_applovin.length() > 0){

            for (int i = 0, l = serversettings_applovin.length(); i < l; i++) {
                JSONObject object = serversettings_applovin.getJSONObject(i);
                try {
                    // Removal requires all six lov keys to exist; otherwise the saves below run
                    // straight away.
                    if (getSession().isexist_savedCredentials("lov_app_id") &&
                            getSession().isexist_savedCredentials("lov_ad_banner") &&
                            getSession().isexist_savedCredentials("lov_ad_inter") &&
                            getSession().isexist_savedCredentials("lov_ad_native") &&
                            getSession().isexist_savedCredentials("lov_ad_reward") &&
                            getSession().isexist_savedCredentials("lov_active")) {

                        getSession().remove_data("lov_app_id");
                        getSession().remove_data("lov_ad_banner");
                        getSession().remove_data("lov_ad_inter");
                        getSession().remove_data("lov_ad_native");
                        getSession().remove_data("lov_ad_reward");
                        getSession().remove_data("lov_active");
                    }

                    // A missing field throws at that save. The keys already saved for this object
                    // stay, and the later ones keep their earlier stored values.
                    getSession().saveuser_vpndata("lov_app_id", object.getString("lov_app_id"));
                    getSession().saveuser_vpndata("lov_ad_banner", object.getString("lov_ad_banner"));
                    getSession().saveuser_vpndata("lov_ad_inter", object.getString("lov_ad_inter"));
                    getSession().saveuser_vpndata("lov_ad_native", object.getString("lov_ad_native"));
                    getSession().saveuser_vpndata("lov_ad_reward", object.getString("lov_ad_reward"));
                    getSession().saveuser_vpndata("lov_active", object.getString("lov_active"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

            // Each server entry must provide all eight fields read below. Other fields in an entry
            // are not read.
            if (jsonArrayServers.length() > 0) {
                for (int i = 0, l = jsonArrayServers.length(); i < l; i++) {
                    // A non-object element here also escapes to the outer catch, so fail_event
                    // fires even if earlier servers were parsed successfully.
                    JSONObject object = jsonArrayServers.getJSONObject(i);
                    try {
                        // A new model is created for every entry because the list keeps references
                        // to them. Reusing one instance would make every list element the same
                        // object, holding the last server's values.
                        ovpnModel = new api_model();
                        ovpnModel.setHostName(object.getString("HostName"));
                        ovpnModel.setCity(object.getString("City"));
                        ovpnModel.setIP(object.getString("IP"));
                        ovpnModel.setServerStatus(object.getString("ServerStatus"));
                        ovpnModel.setType(object.getString("Type"));
                        ovpnModel.setUser(object.getString("user"));
                        ovpnModel.setPassword(object.getString("password"));
                        ovpnModel.setTime(object.getString("time"));
                        // The add only happens after all eight setters succeed. An entry missing
                        // "time", for example, is dropped from the list, and parsing continues
                        // with the next entry.
                        ovpn_array.add(ovpnModel);
                    } catch (JSONException e) {
                        // Only logged; one bad server entry does not stop the others from being
                        // parsed.
                        e.printStackTrace();
                    }
                }
            }
            // When no server parsed, the selection step and the save event are skipped and the
            // fail event fires instead.
            if (!ovpn_array.isEmpty()) {
                // ping_ovpn filters, selects and saves synchronously on the thread that delivered
                // the data.
                ping_ovpn();
            } else {
                Constant.Companion.fail_event(fetch_data.this);
            }

        } catch (JSONException e) {
            // Reached when a required ad array is missing or a non-object element is found.
            // Session writes made before the failure are not rolled back.
            Constant.Companion.fail_event(fetch_data.this);
            e.printStackTrace();
        }
    }


    /**
     * Gates the request on network availability as reported by
     * Constant.Companion.isNetworkAvailable. Without a network, neither the HTTP request nor the
     * Firebase fallback is tried.
     */
    private void getdatafromapi() {
        if (Constant.Companion.isNetworkAvailable(fetch_data.this))
        {
            hitApi();
        } else {
            // Offline, the service gives up at once and nothing stored in the session is changed.
            Constant.Companion.fail_event(fetch_data.this);
        }
    }

    /**
     * Sends a GET request and routes the response through parseData.
     * If the response is not JSON or the request fails, it falls back to the bundled payload
     * stored in Firebase.
     */
    private void hitApi() {
        // A new queue is created for each call and stopped in both callbacks, so starting the
        // service several times creates one short-lived queue per start.
        RequestQueue queue = Volley.newRequestQueue(fetch_data.this);
        // The lambda receives the whole response body as a string. Volley delivers it on the main
        // thread by default, so parsing and session writes run there.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://vpn-backend.example/api/api2.php", response -> {
            // The queue serves this one request, so its dispatcher threads stop once it is answered.
            queue.stop();
            // A body that passes this check goes straight to parseData. It can still fail there if
            // it lacks "Servers", "Update" or "Settings", in which case fail_event fires.
            if (Constant.Companion.isJSONValid(response)) {
                parseData(response);
            } 
            else {
                // Not valid JSON: store the bundled fallback config in Firebase, then read it back
                DatabaseReference mDatabase = FirebaseDatabase.getInstance().getReference();

                // The fallback is written to "jsonData" as one string value, not as a JSON tree,
                // so it can be read back with getValue(String.class). It has the same top-level
                // Servers, Settings and Update keys that parseData requires.
                mDatabase.child("jsonData").setValue("{\n" +
                        "  \"Servers\": [\n" +
                        "    {\n" +
                        "      \"server_id\": \"100\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.1\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"103\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.2\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"105\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.3\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"147\",\n" +
                        "      \"HostName\": \"Germany\",\n" +
                        "      \"City\": \"Falkenstein\",\n" +
                        "      \"IP\": \"203.0.113.4\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"148\",\n" +
                        "      \"HostName\": \"India\",\n" +
                        "      \"City\": \"Mumbai\",\n" +
                        "      \"IP\": \"203.0.113.5\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                        "      \"time\": \"15\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"150\",\n" +
                        "      \"HostName\": \"Australia\",\n" +
                        "      \"City\": \"Sydney\",\n" +
                        "      \"IP\": \"203.0.113.6\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"test\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_3\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"151\",\n" +
                        "      \"HostName\": \"Bangladesh\",\n" +
                        "      \"City\": \"Dhaka\",\n" +
                        "      \"IP\": \"203.0.113.7\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"15\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"152\",\n" +
                        "      \"HostName\": \"Canada\",\n" +
                        "      \"City\": \"Canada\",\n" +
                        "      \"IP\": \"203.0.113.8\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"153\",\n" +
                        "      \"HostName\": \"Germany\",\n" +
                        "      \"City\": \"Frankfurt\",\n" +
                        "      \"IP\": \"203.0.113.9\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"155\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.10\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"156\",\n" +
                        "      \"HostName\": \"Germany\",\n" +
                        "      \"City\": \"Frankfurt\",\n" +
                        "      \"IP\": \"203.0.113.11\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"157\",\n" +
                        "      \"HostName\": \"Poland\",\n" +
                        "      \"City\": \"Poland\",\n" +
                        "      \"IP\": \"203.0.113.12\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"158\",\n" +
                        "      \"HostName\": \"Canada\",\n" +
                        "      \"City\": \"Canada\",\n" +
                        "      \"IP\": \"203.0.113.13\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"159\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.14\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"160\",\n" +
                        "      \"HostName\": \"Germany\",\n" +
                        "      \"City\": \"Frankfurt\",\n" +
                        "      \"IP\": \"203.0.113.15\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"161\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.16\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"162\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.17\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"163\",\n" +
                        "      \"HostName\": \"Germany\",\n" +
                        "      \"City\": \"Frankfurt\",\n" +
                        "      \"IP\": \"203.0.113.18\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"164\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.19\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"168\",\n" +
                        "      \"HostName\": \"united_states_of_america\",\n" +
                        "      \"City\": \"NEW York \",\n" +
                        "      \"IP\": \"203.0.113.20\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"169\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.21\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"174\",\n" +
                        "      \"HostName\": \"United_kingdom\",\n" +
                        "      \"City\": \"London\",\n" +
                        "      \"IP\": \"203.0.113.22\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    },\n" +
                        "    {\n" +
                        "      \"server_id\": \"177\",\n" +
                        "      \"HostName\": \"Germany\",\n" +
                        "      \"City\": \"Frankfurt\",\n" +
                        "      \"IP\": \"203.0.113.23\",\n" +
                        "      \"ServerStatus\": \"1\",\n" +
                        "      \"Type\": \"true\",\n" +
                        "      \"user\": \"vpn_user\",\n" +
                        "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                        "      \"time\": \"45\"\n" +
                        "    }\n" +
                        "  ],\n" +
                        "  \"Settings\": {\n" +
                        "    \"admob\": [\n" +
                        "      {\n" +
                        "        \"app_id\": \"ADMOB_APP_ID\",\n" +
                        "        \"admob_banner\": \"ADMOB_BANNER_UNIT_ID\",\n" +
                        "        \"admob_inter\": \"ADMOB_INTERSTITIAL_UNIT_ID\",\n" +
                        "        \"admob_native\": \"ADMOB_NATIVE_UNIT_ID\",\n" +
                        "        \"admob_openads\": \"ADMOB_APP_OPEN_UNIT_ID\",\n" +
                        "        \"active\": \"true\",\n" +
                        "        \"admob_reward\": \"\"\n" +
                        "      }\n" +
                        "    ],\n" +
                        "    \"fb_add\": [\n" +
                        "      {\n" +
                        "        \"fb_app_id\": \"FB_APP_ID\",\n" +
                        "        \"fb_ad_banner\": \"FB_BANNER_PLACEMENT_ID\",\n" +
                        "        \"fb_ad_inter\": \"FB_INTERSTITIAL_PLACEMENT_ID\",\n" +
                        "        \"fb_ad_native\": \"FB_NATIVE_PLACEMENT_ID\",\n" +
                        "        \"fb_active\": \"false\",\n" +
                        "        \"fb_ad_reward\": \"FB_REWARD_PLACEMENT_ID\"\n" +
                        "      }\n" +
                        "    ],\n" +
                        "    \"app_lovin_add\": [\n" +
                        "      {\n" +
                        "        \"lov_app_id\": \"\",\n" +
                        "        \"lov_ad_banner\": \"APPLOVIN_BANNER_UNIT_ID\",\n" +
                        "        \"lov_ad_inter\": \"APPLOVIN_INTERSTITIAL_UNIT_ID\",\n" +
                        "        \"lov_ad_native\": \"APPLOVIN_NATIVE_UNIT_ID\",\n" +
                        "        \"lov_ad_openads\": \"\",\n" +
                        "        \"lov_active\": \"false\",\n" +
                        "        \"lov_ad_reward\": \"\"\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  },\n" +
                        "  \"Update\": [\n" +
                        "    {\n" +
                        "      \"version\": \"3.7.5\",\n" +
                        "      \"description\": \"Please Update Your Apps \",\n" +
                        "      \"url\": \"https:\\/\\/play.google.com\\/store\\/apps\\/details?id=com.zendedex.asiavpn\",\n" +
                        "      \"non_cancellable\": \"false\",\n" +
                        "      \"dialogshow\": \"false\"\n" +
                        "    }\n" +
                        "  ]\n" +
                        "}").addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {
                        // The read is chained to the write's success so that it sees the value
                        // just written, not whatever the node held before.
                        reference = FirebaseDatabase.getInstance().getReference("jsonData");
                        // A single-value listener fires once and is then removed, so later changes
                        // to "jsonData" do not trigger parseData again.
                        reference.addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(DatabaseError error1) {
                                // A cancelled read has no payload to parse, so the fail event fires.
                                Constant.Companion.fail_event(fetch_data.this);
                            }

                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                // parseData clears ovpn_array first, so the fallback servers
                                // replace anything left over instead of being added to it.
                                parseData(dataSnapshot.getValue(String.class));
                            }
                        });
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        // Nothing is parsed after a failed write, so the fail event fires.
                        Constant.Companion.fail_event(fetch_data.this);
                    }
                });
            }
        }, error -> {
            // The error path stops the queue just as the success path does, then uses the same
            // write-then-read fallback.
            queue.stop();
            // Request failed: store the bundled fallback config in Firebase, then read it back
            DatabaseReference mDatabase1 = FirebaseDatabase.getInstance().getReference();
            // The payload is the same string as in the invalid-response branch, so either failure
            // leads to the same servers and settings.
            mDatabase1.child("jsonData").setValue("{\n" +
                    "  \"Servers\": [\n" +
                    "    {\n" +
                    "      \"server_id\": \"100\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.1\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"103\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.2\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"105\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.3\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"147\",\n" +
                    "      \"HostName\": \"Germany\",\n" +
                    "      \"City\": \"Falkenstein\",\n" +
                    "      \"IP\": \"203.0.113.4\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"148\",\n" +
                    "      \"HostName\": \"India\",\n" +
                    "      \"City\": \"Mumbai\",\n" +
                    "      \"IP\": \"203.0.113.5\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                    "      \"time\": \"15\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"150\",\n" +
                    "      \"HostName\": \"Australia\",\n" +
                    "      \"City\": \"Sydney\",\n" +
                    "      \"IP\": \"203.0.113.6\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"test\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_3\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"151\",\n" +
                    "      \"HostName\": \"Bangladesh\",\n" +
                    "      \"City\": \"Dhaka\",\n" +
                    "      \"IP\": \"203.0.113.7\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"15\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"152\",\n" +
                    "      \"HostName\": \"Canada\",\n" +
                    "      \"City\": \"Canada\",\n" +
                    "      \"IP\": \"203.0.113.8\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"153\",\n" +
                    "      \"HostName\": \"Germany\",\n" +
                    "      \"City\": \"Frankfurt\",\n" +
                    "      \"IP\": \"203.0.113.9\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"155\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.10\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"156\",\n" +
                    "      \"HostName\": \"Germany\",\n" +
                    "      \"City\": \"Frankfurt\",\n" +
                    "      \"IP\": \"203.0.113.11\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"157\",\n" +
                    "      \"HostName\": \"Poland\",\n" +
                    "      \"City\": \"Poland\",\n" +
                    "      \"IP\": \"203.0.113.12\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"158\",\n" +
                    "      \"HostName\": \"Canada\",\n" +
                    "      \"City\": \"Canada\",\n" +
                    "      \"IP\": \"203.0.113.13\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"159\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.14\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"160\",\n" +
                    "      \"HostName\": \"Germany\",\n" +
                    "      \"City\": \"Frankfurt\",\n" +
                    "      \"IP\": \"203.0.113.15\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"161\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.16\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"162\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.17\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"163\",\n" +
                    "      \"HostName\": \"Germany\",\n" +
                    "      \"City\": \"Frankfurt\",\n" +
                    "      \"IP\": \"203.0.113.18\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"164\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.19\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"168\",\n" +
                    "      \"HostName\": \"united_states_of_america\",\n" +
                    "      \"City\": \"NEW York \",\n" +
                    "      \"IP\": \"203.0.113.20\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"169\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.21\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_2\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"174\",\n" +
                    "      \"HostName\": \"United_kingdom\",\n" +
                    "      \"City\": \"London\",\n" +
                    "      \"IP\": \"203.0.113.22\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    },\n" +
                    "    {\n" +
                    "      \"server_id\": \"177\",\n" +
                    "      \"HostName\": \"Germany\",\n" +
                    "      \"City\": \"Frankfurt\",\n" +
                    "      \"IP\": \"203.0.113.23\",\n" +
                    "      \"ServerStatus\": \"1\",\n" +
                    "      \"Type\": \"true\",\n" +
                    "      \"user\": \"vpn_user\",\n" +
                    "      \"password\": \"PASSWORD_PLACEHOLDER_1\",\n" +
                    "      \"time\": \"45\"\n" +
                    "    }\n" +
                    "  ],\n" +
                    "  \"Settings\": {\n" +
                    "    \"admob\": [\n" +
                    "      {\n" +
                    "        \"app_id\": \"ADMOB_APP_ID\",\n" +
                    "        \"admob_banner\": \"ADMOB_BANNER_UNIT_ID\",\n" +
                    "        \"admob_inter\": \"ADMOB_INTERSTITIAL_UNIT_ID\",\n" +
                    "        \"admob_native\": \"ADMOB_NATIVE_UNIT_ID\",\n" +
                    "        \"admob_openads\": \"ADMOB_APP_OPEN_UNIT_ID\",\n" +
                    "        \"active\": \"true\",\n" +
                    "        \"admob_reward\": \"\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"fb_add\": [\n" +
                    "      {\n" +
                    "        \"fb_app_id\": \"FB_APP_ID\",\n" +
                    "        \"fb_ad_banner\": \"FB_BANNER_PLACEMENT_ID\",\n" +
                    "        \"fb_ad_inter\": \"FB_INTERSTITIAL_PLACEMENT_ID\",\n" +
                    "        \"fb_ad_native\": \"FB_NATIVE_PLACEMENT_ID\",\n" +
                    "        \"fb_active\": \"false\",\n" +
                    "        \"fb_ad_reward\": \"FB_REWARD_PLACEMENT_ID\"\n" +
                    "      }\n" +
                    "    ],\n" +
                    "    \"app_lovin_add\": [\n" +
                    "      {\n" +
                    "        \"lov_app_id\": \"\",\n" +
                    "        \"lov_ad_banner\": \"APPLOVIN_BANNER_UNIT_ID\",\n" +
                    "        \"lov_ad_inter\": \"APPLOVIN_INTERSTITIAL_UNIT_ID\",\n" +
                    "        \"lov_ad_native\": \"APPLOVIN_NATIVE_UNIT_ID\",\n" +
                    "        \"lov_ad_openads\": \"\",\n" +
                    "        \"lov_active\": \"false\",\n" +
                    "        \"lov_ad_reward\": \"\"\n" +
                    "      }\n" +
                    "    ]\n" +
                    "  },\n" +
                    "  \"Update\": [\n" +
                    "    {\n" +
                    "      \"version\": \"3.7.5\",\n" +
                    "      \"description\": \"Please Update Your Apps \",\n" +
                    "      \"url\": \"https:\\/\\/play.google.com\\/store\\/apps\\/details?id=com.zendedex.asiavpn\",\n" +
                    "      \"non_cancellable\": \"false\",\n" +
                    "      \"dialogshow\": \"false\"\n" +
                    "    }\n" +
                    "  ]\n" +
                    "}").addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    // As in the other branch, the node is read only after the write has succeeded.
                    reference = FirebaseDatabase.getInstance().getReference("jsonData");
                    reference.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onCancelled(DatabaseError error1) {
                            // Ends the flow with fail_event when the read-back is cancelled, since
                            // there is no payload to parse.
                            Constant.Companion.fail_event(fetch_data.this);
                        }

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            // Hands the read-back string to parseData, which fires fail_event
                            // itself if the string does not have the expected shape.
                            parseData(dataSnapshot.getValue(String.class));
                        }
                    });
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public final void onFailure(Exception e) {
                    // Fires fail_event when the fallback write fails; no read is attempted in that
                    // case.
                    Constant.Companion.fail_event(fetch_data.this);
                }
            });
        });
        // The request only starts once it is added to the queue, after both callbacks are
        // attached. Each callback stops the queue when it runs.
        queue.add(stringRequest);
    }

    /**
     * Takes a whole configuration payload and hands its three parts to get_settings. It requires
     * ovpn_array to exist, which init_array_list ensures. Clearing the list first keeps repeated
     * calls from piling up servers.
     */
    final void parseData(String dataSnapshot) {
        ovpn_array.clear();
        try {
            // Throws JSONException when the text is not a JSON object. The catch below turns that
            // into fail_event with no session writes.
            JSONObject jsonObject_settings = new JSONObject(dataSnapshot);
            // All three keys are required. Missing any one of "Servers", "Update" or "Settings"
            // aborts before get_settings, so no partial save happens.
            JSONArray jsonArrayServers = jsonObject_settings.getJSONArray("Servers");
            JSONArray updateBar = jsonObject_settings.getJSONArray("Update");
            JSONObject jsonSettings = jsonObject_settings.getJSONObject("Settings");
            // The arrays are passed as servers, settings, update, which is a different order from
            // the one in which they are read here.
            get_settings(jsonArrayServers, jsonSettings, updateBar);

        } catch (JSONException e) {
            Constant.Companion.fail_event(fetch_data.this);
            e.printStackTrace();
        }
    }

    /**
     * Order matters here: the list must exist before any callback reaches parseData, which clears
     * it.
     */
    private final void startWork() {
        init_array_list();
        getdatafromapi();
    }

    /**
     * The fetch starts here, on the main thread, every time the service is started. The network
     * and Firebase calls are asynchronous, so this method returns quickly.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startWork();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Binding to this service gives no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Left empty; all of the work is started from onStartCommand, not from this queued-work
     * callback.
     */
    @Override
    protected void onHandleWork(Intent intent) {
    }

    /**
     * Selects a server and saves the results. It works on a filtered copy of ovpn_array, keeps the
     * first remaining server, stores the full unfiltered list as "server_list" and the chosen
     * server as "random_selection", then fires save_event. For example, statuses "0", "1", "1"
     * leave the second server selected, while "server_list" still holds all three.
     */
    public final void ping_ovpn() {
        // When the list is null or empty nothing happens here and no event fires; get_settings
        // already fires fail_event for an empty list before calling this method.
        if (ovpn_array != null && !ovpn_array.isEmpty()) {
            // Filtering a copy leaves ovpn_array untouched, so inactive servers still appear in
            // the saved "server_list".
            ArrayList ovpnServers = new ArrayList(ovpn_array);
            ArrayList selectedServers = new ArrayList();
            // Drop servers whose status is "0"
            Function1 inactiveFilter = InactiveServerFilter.INSTANCE;
            // InactiveServerFilter treats any status beginning with "0" as inactive, so "0" and
            // "01" are removed, while "1", "10" and "" are kept.
            ovpnServers.removeIf(server -> (Boolean) inactiveFilter.invoke(server));
            // With every server inactive there is none to select, so the fail event fires.
            if (ovpnServers.isEmpty()) {
                Constant.Companion.fail_event(fetch_data.this);
                return;
            }
            // A new object is built on every call, so a stored selection is never changed by a
            // later run.
            api_data_model_updated_ovpn = new api_data_model_updated();
            // The first remaining server in payload order is chosen; there is no ranking or random
            // choice here.
            api_data_model_updated_ovpn.setHostName(((api_model) ovpnServers.get(0)).getHostName());
            api_data_model_updated_ovpn.setCity(((api_model) ovpnServers.get(0)).getCity());
            api_data_model_updated_ovpn.setIP(((api_model) ovpnServers.get(0)).getIP());
            api_data_model_updated_ovpn.setServerStatus(((api_model) ovpnServers.get(0)).getServerStatus());
            api_data_model_updated_ovpn.setType(((api_model) ovpnServers.get(0)).getType());
            api_data_model_updated_ovpn.setUser(((api_model) ovpnServers.get(0)).getUser());
            api_data_model_updated_ovpn.setPassword(((api_model) ovpnServers.get(0)).getPassword());
            api_data_model_updated_ovpn.setTime(((api_model) ovpnServers.get(0)).getTime());
            selectedServers.add(api_data_model_updated_ovpn);
            // Gson serializes the full parsed list, not the filtered copy.
            String json = new Gson().toJson(ovpn_array);
            boolean exist = json.length() > 0;

            // If this check fails, neither the list nor the selection is saved and no event fires.
            if (exist && Constant.Companion.isJSONValid(json)) {
                // The stored list is removed before the new one is saved, so the key ends up
                // holding only this run's JSON.
                if (getSession().isexist_savedCredentials("server_list")) {
                    getSession().remove_data("server_list");
                }
                getSession().saveuser_vpndata("server_list", json);

                // The selection list always has exactly one element here, so this branch always
                // runs once the list has been saved.
                if (!selectedServers.isEmpty()) {

                    // The update clause runs after each empty body, assigning each element in
                    // turn. With one element: hasNext is true, next() is assigned, hasNext is
                    // false, and the loop ends holding the selected server.
                    for (Iterator it = selectedServers.iterator(); it.hasNext(); Api_response_model_ovpn = (api_data_model_updated) it.next()) {
                    }
                    // The selected model is stored as an object under "random_selection". How it
                    // is encoded is up to SessionManager.
                    getSession().storeValueToPreference("random_selection", Api_response_model_ovpn);
                    // Fired only after both "server_list" and "random_selection" are written, so
                    // anything reacting to the event can read both values.
                    Constant.Companion.save_event(fetch_data.this);
                }
            }

        }
    }

    /**
     * Replaces the list with a new, empty one on every start. Any list set earlier through
     * setOvpn_array is dropped.
     */
    private final void init_array_list() {
        ovpn_array = new ArrayList<>();
    }

    public final api_data_model_updated getApi_data_model_updated_ovpn() {
        return this.api_data_model_updated_ovpn;
    }

    public final api_data_model_updated getApi_response_model_ovpn() {
        return this.Api_response_model_ovpn;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDialogshow() {
        return this.dialogshow;
    }

    public final String getNon_cancellable() {
        return this.non_cancellable;
    }

    public final api_model getOvpnModel() {
        return this.ovpnModel;
    }

    /**
     * Returns the live list that parseData clears and get_settings fills, not a copy.
     */
    public final ArrayList<api_model> getOvpn_array() {
        return this.ovpn_array;
    }

    /**
     * Returns null unless a fallback write has completed in this instance.
     */
    public final DatabaseReference getReference() {
        return this.reference;
    }

    /**
     * The first call creates the SessionManager through the lazy delegate; later calls return that
     * same instance.
     */
    private final SessionManager getSession() {
        return this.sessionDelegate.getValue();
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setApi_data_model_updated_ovpn(api_data_model_updated api_data_model_updated_ovpn) {
        this.api_data_model_updated_ovpn = api_data_model_updated_ovpn;
    }

    public final void setApi_response_model_ovpn(api_data_model_updated api_data_model_updated) {
        this.Api_response_model_ovpn = api_data_model_updated;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDialogshow(String dialogshow) {
        this.dialogshow = dialogshow;
    }

    public final void setNon_cancellable(String non_cancellable) {
        this.non_cancellable = non_cancellable;
    }

    public final void setOvpnModel(api_model ovpnModel) {
        this.ovpnModel = ovpnModel;
    }

    /**
     * A list set here is cleared by the next parseData and replaced by the next init_array_list.
     */
    public final void setOvpn_array(ArrayList<api_model> ovpn_array) {
        this.ovpn_array = ovpn_array;
    }

    public final void setReference(DatabaseReference reference) {
        this.reference = reference;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    /**
     * An inner class, so it can pass the enclosing service as the context for SessionManager. The
     * zero passed to super is the Kotlin lambda arity, matching Function0.
     */
    private final class SessionProvider extends Lambda<SessionManager> implements Function0<SessionManager> {
        SessionProvider() {
            super(0);
        }

        @Override
        public final SessionManager invoke() {
            // Called at most once per service instance, through the lazy delegate, on the first
            // getSession call.
            return new SessionManager(fetch_data.this);
        }
    }
}
