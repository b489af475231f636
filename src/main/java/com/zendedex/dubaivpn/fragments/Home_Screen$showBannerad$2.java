/*
 * Receives AppLovin MAX banner (ad view) events from the home screen. Every callback, including
 * expand and collapse, only checks through Intrinsics that its arguments are non-null, so banner
 * events trigger no state change or navigation.
 */
package com.zendedex.dubaivpn.fragments;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import kotlin.jvm.internal.Intrinsics;

public final class Home_Screen$showBannerad$2 implements MaxAdViewAdListener {
    Home_Screen$showBannerad$2() {}

    @Override
    public void onAdExpanded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");

    }

    /**
     * Unlike the interstitial listeners, this listener schedules no delayed reload when a load
     * fails.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId,"adUnitId");
        Intrinsics.checkNotNullParameter(error,"error");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad,"ad");
        Intrinsics.checkNotNullParameter(error,"error");

    }
}
