package h1;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for the name under which androidx.viewbinding.ViewBindings reached the binding classes. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
