/** Stand-in for the Audience Network SDK's AdError: the error passed to onError. */
package com.facebook.ads;

public final class AdError {
    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
