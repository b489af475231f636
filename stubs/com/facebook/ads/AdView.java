/** Stand-in for the Audience Network SDK's banner AdView: a plain view. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** No listener can be set on this banner, so its blank ad has nothing to report. */
    public void loadAd() {
    }

    /** The blank banner holds nothing to release. */
    public void destroy() {
    }
}
