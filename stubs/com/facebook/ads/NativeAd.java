/** Stand-in for the Audience Network SDK's NativeAd: only named as a field type, never created. */
package com.facebook.ads;

public final class NativeAd {
    private NativeAd() {
    }
}
