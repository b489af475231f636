/** Stand-in for the Audience Network SDK's InterstitialAd: a blank full-screen ad. */
package com.facebook.ads;

import ads.BlankAdActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    /** Reports loaded; an empty placement id reports an error instead. */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onError(this, new AdError("Empty placement id"));
                }
                return;
            }
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Opens the blank ad screen, which reports displayed, then dismissed as it closes; does nothing unless an ad is loaded and not yet shown. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Unlike the real SDK, onLoggingImpression and onAdClicked are never called here.
        BlankAdActivity.show(context, () -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
            }
        }, () -> {
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public void destroy() {
        loaded = false;
    }

    /** The load config and its builder in one. */
    public static final class InterstitialLoadAdConfig {
        private InterstitialAdListener listener;

        private InterstitialLoadAdConfig() {
        }

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
