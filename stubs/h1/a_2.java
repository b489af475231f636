package h1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for the obfuscated name of androidx.viewbinding.ViewBindings. */
public final class a_2 {
    private a_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
