/** Stand-in for the AdMob SDK's NativeAd: a blank ad with no assets. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * The getters keep the obfuscated names the app calls: e headline, c body, d call to action,
 * g price, j store, b advertiser.
 */
public final class NativeAd {
    public String e() {
        return null;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public String g() {
        return null;
    }

    public String j() {
        return null;
    }

    public String b() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
