package com.zendedex.dubaivpn.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.ui.speed.SpeedActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Facebook interstitial listener for the SpeedActivity path; errors and dismissals both go on to
 * SpeedActivity.
 */
public final class Home_Screen$onCreateView$2$interstitialAdListener$1 implements InterstitialAdListener {
    final Home_Screen homeScreen;
    Home_Screen$onCreateView$2$interstitialAdListener$1(Home_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad,"ad");
        Intrinsics.checkNotNullParameter(adError,"adError");
        if (homeScreen.fbinterstitialAd != null) {
            InterstitialAd interstitialAd = homeScreen.fbinterstitialAd;
            Intrinsics.checkNotNull(interstitialAd);
            interstitialAd.destroy();
        }
        // The old ad is destroyed before a replacement is loaded.
        homeScreen.loadfacebookintersetial();
        Fragment fragment = homeScreen;
        Context context = Application.context;
        Intrinsics.checkNotNull(context);
        // Navigation goes ahead even when the ad fails, so the speed test stays reachable.
        fragment.startActivity(new Intent(context, SpeedActivity.class));
        // Ad error callback
        String errorMessage = adError.getErrorMessage();
        // The built message is discarded without being logged.
        new StringBuilder("Interstitial ad failed to load: ").append(errorMessage);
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
        Fragment fragment = homeScreen;
        Context context = Application.context;
        Intrinsics.checkNotNull(context);
        fragment.startActivity(new Intent(context, SpeedActivity.class));
    }
}
