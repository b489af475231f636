package com.zendedex.dubaivpn.fragments;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

import w8.m_2;

/**
 * AppLovin banner listener; every callback only checks its arguments, so banner load failures are
 * neither retried nor reported.
 */
public final class Home_Screen$showBannerad$2 implements MaxAdViewAdListener {
    Home_Screen$showBannerad$2() {}

    @Override
    public void onAdExpanded(MaxAd ad) {
        m_2.e(ad,"ad");
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        m_2.e(ad,"ad");
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        m_2.e(ad,"ad");

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        m_2.e(ad,"ad");
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        m_2.e(ad,"ad");
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        m_2.e(ad,"ad");

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        m_2.e(adUnitId,"adUnitId");
        // No retry happens here, so a failed banner stays empty until it is loaded again
        // elsewhere.
        m_2.e(error,"error");
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        m_2.e(ad,"ad");
        m_2.e(error,"error");

    }
}
