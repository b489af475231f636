/** Stand-in for the AdMob SDK's RequestConfiguration: an empty configuration, built by its Builder. */
package com.google.android.gms.ads;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
