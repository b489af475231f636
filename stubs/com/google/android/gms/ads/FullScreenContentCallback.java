/** Stand-in for the AdMob SDK's FullScreenContentCallback: show callbacks, empty by default. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdClicked() {
    }
}
