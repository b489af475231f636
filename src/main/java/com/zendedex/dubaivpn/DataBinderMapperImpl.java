/*
 * Maps layout resource ids to their binding classes through two parallel arrays. One index into
 * LAYOUTS and TAGS selects the layout, the tag its root must carry and the switch case that builds
 * the binding. getDataBinder finds the index, checks the tag, then constructs the matching Impl;
 * getLayoutId runs the same pairing from tag back to layout.
 */
package com.zendedex.dubaivpn;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendedex.dubaivpn.databinding.ActivityMainBindingImpl;
import com.zendedex.dubaivpn.databinding.ActivityPrivacyPolicyBindingImpl;
import com.zendedex.dubaivpn.databinding.ActivitySplashScreenBindingImpl;
import com.zendedex.dubaivpn.databinding.ConnectLayoutBindingImpl;
import com.zendedex.dubaivpn.databinding.DisconnectLayoutBindingImpl;
import com.zendedex.dubaivpn.databinding.DisconnectWindowLayoutBindingImpl;
import com.zendedex.dubaivpn.databinding.FragmentHomeScreenBindingImpl;
import com.zendedex.dubaivpn.databinding.NoDataFetchBindingImpl;
import com.zendedex.dubaivpn.databinding.RatingfinalWindowBindingImpl;
import com.zendedex.dubaivpn.databinding.ServerConnectBindingImpl;

import java.util.Collections;
import java.util.List;

/** Hand-written equivalent of the app-level mapper the data-binding compiler generates. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Position i here pairs with TAGS[i] and with case i in getDataBinder, so an entry added or
     * moved must change all three in step.
     */
    private static final int[] LAYOUTS = {R.layout.activity_main, R.layout.activity_privacy_policy,
            R.layout.activity_splash_screen, R.layout.connect_layout, R.layout.disconnect_layout,
            R.layout.disconnect_window_layout, R.layout.fragment_home__screen, R.layout.no_data_fetch,
            R.layout.ratingfinal_window, R.layout.server_connect};
    private static final String[] TAGS = {"layout/activity_main_0", "layout/activity_privacy_policy_0",
            "layout/activity_splash_screen_0", "layout/connect_layout_0", "layout/disconnect_layout_0",
            "layout/disconnect_window_layout_0", "layout/fragment_home__screen_0", "layout/no_data_fetch_0",
            "layout/ratingfinal_window_0", "layout/server_connect_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: connect_layout is at index 3, so its root must carry "layout/connect_layout_0"
        // and case 3 builds ConnectLayoutBindingImpl.
        int index = indexOf(layoutId);
        if (index < 0) {
            // A layout not in LAYOUTS yields null rather than an exception.
            return null;
        }
        Object tag = view.getTag();
        // A root whose tag differs, null included, throws instead of building a binding over the
        // wrong views.
        if (!TAGS[index].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
        }
        switch (index) {
            case 0: return new ActivityMainBindingImpl(component, view);
            case 1: return new ActivityPrivacyPolicyBindingImpl(component, view);
            case 2: return new ActivitySplashScreenBindingImpl(component, view);
            case 3: return new ConnectLayoutBindingImpl(component, view);
            case 4: return new DisconnectLayoutBindingImpl(component, view);
            case 5: return new DisconnectWindowLayoutBindingImpl(component, view);
            case 6: return new FragmentHomeScreenBindingImpl(component, view);
            case 7: return new NoDataFetchBindingImpl(component, view);
            case 8: return new RatingfinalWindowBindingImpl(component, view);
            // Index 9, server_connect, lands here; default also catches any index without its own
            // case, so a layout appended to the arrays needs a case of its own.
            default: return new ServerConnectBindingImpl(component, view);
        }
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are never mapped; every such request returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // An unknown tag yields 0, not an exception.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the _all id has a name; every other id gives null.
        return localId == BR._all ? "_all" : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
