/** Stand-in for the AdMob SDK's LoadAdError: the error passed to load failure callbacks. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
