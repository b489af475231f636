package com.zendedex.dubaivpn.fragments;

import android.content.Intent;

import com.zendedex.dubaivpn.ui.server.ServerConnect;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Admob full-screen callback for the ServerConnect path; the user reaches ServerConnect once the
 * ad is dismissed or fails to show.
 */
public final class Home_Screen$onCreateView$1$1 extends FullScreenContentCallback {
    final Home_Screen homeScreen;

    Home_Screen$onCreateView$1$1(Home_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The dismissed interstitial is cleared before a fresh one is loaded, so the same ad
        // object is not shown twice.
        homeScreen.setConnect_interstitial(null);
        homeScreen.loadadmobintersetial();
        homeScreen.startActivity(new Intent(homeScreen.getActivity_fragment(), ServerConnect.class));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // A failed show clears the ad, loads a new one and opens ServerConnect all the same.
        super.onAdFailedToShowFullScreenContent(adError);
        homeScreen.setConnect_interstitial(null);
        homeScreen.loadadmobintersetial();
        homeScreen.startActivity(new Intent(homeScreen.getActivity_fragment(), ServerConnect.class));
    }
}
