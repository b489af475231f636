/*
 * Listens to an AppLovin MAX interstitial on the home screen and opens ServerConnect once the ad
 * is hidden. On a load failure it destroys the failing ad stored in the screen's
 * interstitialAd_intersetial field and increments the screen's shared retry counter. After a
 * capped back-off it then builds and loads a replacement ad for the same unit. The other callbacks
 * only check that their arguments are non-null.
 */
package com.zendedex.dubaivpn.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zendedex.dubaivpn.Application;
import com.zendedex.dubaivpn.ui.server.ServerConnect;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * AppLovin interstitial listener for the ServerConnect path; navigation happens once the ad is
 * hidden, clicked or not.
 */
public final class Home_Screen$onCreateView$1$adListener$1 implements MaxAdListener {
    final Home_Screen homeScreen;
    Home_Screen$onCreateView$1$adListener$1(Home_Screen screen) {
        this.homeScreen = screen;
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
        // A new interstitial is requested before navigating, so one can be ready next time. The
        // context passed to the Intent only names the ServerConnect component, while the
        // fragment's startActivity launches it; checkNotNull throws if the application context is
        // null.
        homeScreen.LoadInterstitalAd_applovin();
        Context context = Application.context;
        Intrinsics.checkNotNull(context);
        homeScreen.startActivity(new Intent(context, ServerConnect.class));
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad,"ad");
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId,"adUnitId");
        Intrinsics.checkNotNullParameter(error,"error");
        if (homeScreen.interstitialAd_intersetial != null) {
            homeScreen.interstitialAd_intersetial.destroy();
        }

        // Worked example: the first failure makes retry 1 and waits 2 seconds, and the third waits
        // 8. From retry 6 onward the wait stays at 64 seconds.
        homeScreen.retry = homeScreen.retry + 1;
        // Retry delay grows exponentially with the number of attempts
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, homeScreen.retry)));
        new Handler().postDelayed(() -> {
            Home_Screen screen = homeScreen;
            Intrinsics.checkNotNullParameter(screen,"this$0");
            // The failed ad was destroyed just above, so a new one for the same unit is loaded.
            MaxInterstitialAd ad = new MaxInterstitialAd(adUnitId, screen.getActivity_fragment());
            // Inside the lambda, this is the enclosing listener, so the new ad reports back here
            // and each further failure schedules another retry.
            ad.setListener(this);
            screen.interstitialAd_intersetial = ad;
            ad.loadAd();
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Intrinsics.checkNotNullParameter(ad,"ad");
        Intrinsics.checkNotNullParameter(error,"error");

    }
}
