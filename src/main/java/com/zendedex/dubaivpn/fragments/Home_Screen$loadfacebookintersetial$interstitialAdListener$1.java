/*
 * Receives Facebook Audience Network interstitial events for an ad the home screen loads. Each
 * callback only checks, through Kotlin's Intrinsics, that its arguments are non-null and then
 * returns, so no event here changes state or navigates.
 */
package com.zendedex.dubaivpn.fragments;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class
Home_Screen$loadfacebookintersetial$interstitialAdListener$1 implements InterstitialAdListener {
    Home_Screen$loadfacebookintersetial$interstitialAdListener$1() {}

    @Override
    public void onError(Ad ad, AdError adError) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");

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
    }
}
