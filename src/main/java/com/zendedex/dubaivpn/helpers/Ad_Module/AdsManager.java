/*
 * Keeps one process-wide AdsManager and starts the Google Mobile Ads and Audience Network SDKs.
 * Companion.init must run before Companion.getInstance, which throws IllegalStateException until a
 * manager has been stored in the static field. The instance is published as soon as Mobile Ads
 * initialization has started, without waiting for its completion callback.
 */
package com.zendedex.dubaivpn.helpers.Ad_Module;

import android.app.Application;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsManager implements DefaultLifecycleObserver {
    public static final Companion Companion = new Companion();
    /**
     * Volatile so that a manager stored on one thread is seen by readers on other threads.
     */
    public static volatile AdsManager instance;

    private AdsManager() {
    }

    public static final class Companion {
        public final AdsManager getInstance() {
            AdsManager adsManager = AdsManager.instance;
            if (adsManager == null) {
                throw new IllegalStateException("instance has not been initialized");
            }

            return adsManager;
        }

        public final void setInstance(AdsManager instance) {
            AdsManager.instance = instance;
        }

        public final void init(Application appContext) {
            AdsManager adsManager = new AdsManager();
            // The callback installs a default-built RequestConfiguration only after the SDK
            // reports that initialization is complete.
            MobileAds.initialize(appContext, new OnInitializationCompleteListener() {
                public final void onInitializationComplete(InitializationStatus it) {
                    RequestConfiguration configuration = (new RequestConfiguration.Builder()).build();
                    MobileAds.setRequestConfiguration(configuration);
                }
            });
            instance = adsManager;
            AudienceNetworkAds.buildInitSettings(appContext).initialize();
        }

        private Companion() {
        }
    }
}
