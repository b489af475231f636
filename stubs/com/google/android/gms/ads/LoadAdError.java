/** Stand-in for the AdMob SDK's LoadAdError with its message. */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    public String getMessage() {
        return message;
    }
}
