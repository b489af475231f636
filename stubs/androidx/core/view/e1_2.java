package androidx.core.view;

import android.view.View;

/** Stand-in for the obfuscated name of androidx.core.view.ViewCompat. */
public final class e1_2 {
    private e1_2() {
    }

    /** setNestedScrollingEnabled */
    public static void G0(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }
}
