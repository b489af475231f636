/*
 * Handles Facebook Audience Network interstitial events on the home screen's path to
 * ServerConnect. Whether the ad errors or is dismissed, it asks the screen to load a new Facebook
 * interstitial and then opens ServerConnect, so the user moves on either way. The remaining
 * callbacks only check that their arguments are non-null.
 */
package com.zendedex.dubaivpn.fragments;

import android.content.Context;
import android.content.Intent;

import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.ui.server.ServerConnect;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class Home_Screen$onCreateView$1$interstitialAdListener$1 implements InterstitialAdListener {
    final Home_Screen homeScreen;

    Home_Screen$onCreateView$1$interstitialAdListener$1(Home_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Destroys the failed ad held in the screen's fbinterstitialAd field, if any, before
        // loadfacebookintersetial is called to request another.
        if (homeScreen.fbinterstitialAd != null) {
            homeScreen.fbinterstitialAd.destroy();
        }
        homeScreen.loadfacebookintersetial();
        // Intrinsics.checkNotNull throws if the application-wide context is null, so navigation
        // needs it set first. The context only names the target class for the Intent.
        Context context = Application.context;
        Intrinsics.checkNotNull(context);
        homeScreen.startActivity(new Intent(context, ServerConnect.class));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        homeScreen.loadfacebookintersetial();
        Context context = Application.context;
        Intrinsics.checkNotNull(context);
        homeScreen.startActivity(new Intent(context, ServerConnect.class));
    }
}
