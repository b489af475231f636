/** Stand-in for the Audience Network SDK's RewardedVideoAd: a blank rewarded ad. */
package com.facebook.ads;

import ads.BlankAdActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class RewardedVideoAd implements Ad {
    private final Context context;
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    /** Reports loaded; an empty placement id reports an error instead. */
    public void loadAd(RewardedVideoLoadAdConfig config) {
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

    /** Opens the blank ad screen, which reports the video completed, then closed as it closes; does nothing unless an ad is loaded and not yet shown. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Unlike the real SDK, onLoggingImpression and onAdClicked are never called here.
        BlankAdActivity.show(context, () -> {
            if (listener != null) {
                listener.onRewardedVideoCompleted();
            }
        }, () -> {
            if (listener != null) {
                listener.onRewardedVideoClosed();
            }
        });
    }

    /** The load config and its builder in one. */
    public static final class RewardedVideoLoadAdConfig {
        private RewardedVideoAdListener listener;

        private RewardedVideoLoadAdConfig() {
        }

        public RewardedVideoLoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}
