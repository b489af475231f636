/*
 * Binds the feedback layout, whose LinearLayout root must contain three buttons: i_love_it,
 * maybe_later and needs_work. inflate creates the layout and hands its root to bind. bind finds
 * each button in that order and builds the binding, or throws NullPointerException naming the
 * first one missing.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button iLoveIt;

  @NonNull
  public final Button maybeLater;

  @NonNull
  public final Button needsWork;

  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button iLoveIt,
      @NonNull Button maybeLater, @NonNull Button needsWork) {
    this.rootView = rootView;
    this.iLoveIt = iLoveIt;
    this.maybeLater = maybeLater;
    this.needsWork = needsWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup. If i_love_it is found but maybe_later is not, the
      // break leaves id equal to R.id.maybe_later.
      id = R.id.i_love_it;
      Button iLoveIt = ViewBindings.findChildViewById(rootView, id);
      if (iLoveIt == null) {
        break missingId;
      }

      id = R.id.maybe_later;
      Button maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      id = R.id.needs_work;
      Button needsWork = ViewBindings.findChildViewById(rootView, id);
      if (needsWork == null) {
        break missingId;
      }

      // Reached only when all three buttons exist. The root must be a LinearLayout, or the cast
      // fails.
      return new FeedbackBinding((LinearLayout) rootView, iLoveIt, maybeLater, needsWork);
    }
    // The resource name turns the numeric id into a readable one for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
