/** Stand-in for the AdMob SDK's AdSize; `i` is the obfuscated name of its standard banner size. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize i = new AdSize();

    private AdSize() {
    }
}
