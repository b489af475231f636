/** Stand-in for the AdMob SDK's InterstitialAd: a blank full-screen ad. */
package com.google.android.gms.ads.interstitial;

import ads.BlankAdActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /** Hands a blank ad to the callback; an empty unit id fails instead. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError("Empty ad unit id"));
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Opens the blank ad screen, which reports shown, then dismissed as it closes, to the callback set by then (callers set it after show). */
    public void show(Activity activity) {
        // Can be shown repeatedly here; the real ad reports a show failure after the first.
        BlankAdActivity.show(activity, () -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
        }, () -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
