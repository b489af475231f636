/** Stand-in for the AdMob SDK's LoadAdError; `c()` is the obfuscated name of its message getter. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    public String c() {
        return message;
    }
}
