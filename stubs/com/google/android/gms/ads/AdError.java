/** Stand-in for the AdMob SDK's AdError: the error passed to failure callbacks. */
package com.google.android.gms.ads;

public class AdError {
    final String message;

    AdError(String message) {
        this.message = message;
    }
}
