package com.zendedex.dubaivpn.fragments;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.ui.server.ServerConnect;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import w8.m_2;

/**
 * Facebook interstitial listener for the ServerConnect path; both an error and a dismissal lead
 * the user to ServerConnect.
 */
public final class Home_Screen$onCreateView$1$interstitialAdListener$1 implements InterstitialAdListener {
    final Home_Screen homeScreen;

    Home_Screen$onCreateView$1$interstitialAdListener$1(Home_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        m_2.e(ad, "ad");
        m_2.e(adError, "adError");
        if (homeScreen.fbinterstitialAd != null) {
            InterstitialAd interstitialAd = homeScreen.fbinterstitialAd;
            m_2.b(interstitialAd);
            // The failed ad is destroyed before loadfacebookintersetial creates a new one, so the
            // old instance is not left behind.
            interstitialAd.destroy();
        }
        homeScreen.loadfacebookintersetial();
        Fragment fragment = homeScreen;
        Context context = Application.context;
        m_2.b(context);
        // A load error still opens ServerConnect, so an ad failure never blocks the user.
        fragment.startActivity(new Intent(context, ServerConnect.class));
        // Ad error callback
        String errorMessage = adError.getErrorMessage();
        // The message is built but never logged, so it has no effect.
        new StringBuilder("Interstitial ad failed to load: ").append(errorMessage);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        m_2.e(ad, "ad");
    }

    @Override
    public void onAdClicked(Ad ad) {
        m_2.e(ad, "ad");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        m_2.e(ad, "ad");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        m_2.e(ad, "ad");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        m_2.e(ad, "ad");
        // A replacement ad is requested before navigating, ready for the next tap.
        homeScreen.loadfacebookintersetial();
        Fragment fragment = homeScreen;
        Context context = Application.context;
        m_2.b(context);
        fragment.startActivity(new Intent(context, ServerConnect.class));
    }
}
