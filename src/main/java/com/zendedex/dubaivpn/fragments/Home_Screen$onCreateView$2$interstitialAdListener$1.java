/*
 * Handles Facebook Audience Network interstitial events before the speed test. On an error or on
 * dismissal it has the screen load a new Facebook interstitial and then opens SpeedActivity, so
 * the user reaches the speed test whether or not the ad was seen. The other callbacks only check
 * that their arguments are non-null.
 */
package com.zendedex.dubaivpn.fragments;

import android.content.Context;
import android.content.Intent;

import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.ui.speed.SpeedActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class Home_Screen$onCreateView$2$interstitialAdListener$1 implements InterstitialAdListener {
    final Home_Screen homeScreen;
    Home_Screen$onCreateView$2$interstitialAdListener$1(Home_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad,"ad");
        Intrinsics.checkNotNullParameter(adError,"adError");
        // The null check skips destroy when no ad is stored. Apart from releasing the failed ad
        // first, the error path mirrors dismissal.
        if (homeScreen.fbinterstitialAd != null) {
            homeScreen.fbinterstitialAd.destroy();
        }
        homeScreen.loadfacebookintersetial();
        Context context = Application.context;
        Intrinsics.checkNotNull(context);
        homeScreen.startActivity(new Intent(context, SpeedActivity.class));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");

        homeScreen.loadfacebookintersetial();
        // The Intent context only names SpeedActivity as the target; checkNotNull throws if the
        // application context has not been set.
        Context context = Application.context;
        Intrinsics.checkNotNull(context);
        homeScreen.startActivity(new Intent(context, SpeedActivity.class));
    }
}
