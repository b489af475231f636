package com.zendedex.dubaivpn.fragments;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Admob callback used for the reward flow; dismissing the ad grants time rather than opening
 * another screen.
 */
public final class Home_Screen$onCreateView$4$1 extends FullScreenContentCallback {
    final Home_Screen homeScreen;
    Home_Screen$onCreateView$4$1(Home_Screen screen) {
        this.homeScreen = screen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        super.onAdDismissedFullScreenContent();
        // The shown interstitial is cleared and a new one loaded, and the reward ad is reloaded as
        // well.
        homeScreen.setConnect_interstitial(null);
        homeScreen.loadadmobintersetial();
        homeScreen.load_reward_admob();
        // Time is added only on dismissal; a failed show adds nothing.
        homeScreen.increase_time_and_update_view();

    }
}
