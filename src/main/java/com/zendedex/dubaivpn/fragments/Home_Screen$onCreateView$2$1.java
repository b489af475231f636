package com.zendedex.dubaivpn.fragments;

import android.content.Intent;

import com.zendedex.dubaivpn.ui.speed.SpeedActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Admob full-screen callback for the SpeedActivity path; SpeedActivity opens once the ad is
 * dismissed or fails to show.
 */
public final class Home_Screen$onCreateView$2$1 extends FullScreenContentCallback {
    final Home_Screen homeScreen;
    Home_Screen$onCreateView$2$1(Home_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        super.onAdDismissedFullScreenContent();
        // The reference must be cleared before loadadmobintersetial runs, so the shown ad is not
        // reused.
        homeScreen.setConnect_interstitial(null);
        homeScreen.loadadmobintersetial();
        homeScreen.startActivity(new Intent(homeScreen.getActivity_fragment(), SpeedActivity.class));


    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A failed show clears the ad, loads a new one and opens the speed test all the same.
        super.onAdFailedToShowFullScreenContent(adError);
        homeScreen.setConnect_interstitial(null);
        homeScreen.loadadmobintersetial();
        homeScreen.startActivity(new Intent(homeScreen.getActivity_fragment(), SpeedActivity.class));

    }
}
