package com.blongho.country_data;

import com.zendedex.dubaivpn.R;

/** Stand-in for the country-flag library's World: every country (or null) gets the app's placeholder flag; the library's flag set is not reproduced. */
public final class World {
    private World() {
    }

    public static int getFlagOf(String country) {
        return R.drawable.flag;
    }
}
