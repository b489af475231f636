package com.zendedex.dubaivpn;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.zendedex.dubaivpn.helpers.Ad_Module.AdsManager;
import com.zendedex.dubaivpn.helpers.SessionManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app class: keeps the application context for code without one, starts the ad networks and
 * holds the AdMob app-open ad that the splash shows on its way out.
 */
public class Application extends android.app.Application {
    /**
     * Holds the application context, never an activity, and stays null until onCreate runs.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context;
    private AppOpenAd appOpenAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // context is assigned first, so anything that reads it during ad setup already finds it
        // set.
        AdsManager.Companion.init(this);
    }

    /**
     * Shows the loaded app-open ad and calls back once it closes; with none loaded it calls back at
     * once and loads one for next time.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            listener.onShowAdComplete();
            loadAd();
            return;
        }
        // Cleared before showing, so a second call while this ad is on screen cannot show it
        // again. That call calls back at once instead.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            // Both endings call back and load the next ad, so the caller moves on whether or not
            // the ad appeared.
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onShowAdComplete();
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                listener.onShowAdComplete();
                loadAd();
            }
        });
        ad.show(activity);
    }

    private void loadAd() {
        String unitId = new SessionManager(this).getuser_vpndata("admob_openads");
        AppOpenAd.load(this, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // With nothing loaded, the next showAdIfAvailable calls back at once and retries
                // the load.
                appOpenAd = null;
            }
        });
    }
}
