/*
 * Wraps the dialog_update layout, whose ConstraintLayout root holds a LinearLayout, an image, and
 * four TextViews, two of them named btnLater and btnNow. Callers either inflate it, which inflates
 * without attaching and then optionally adds the root to the parent, or bind a view they already
 * have. Both paths end in bind, which resolves the six children in a fixed order and throws on the
 * first one that is absent.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout02;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnNow;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayout02, @NonNull TextView btnLater, @NonNull TextView btnNow,
      @NonNull ImageView imgSplash, @NonNull TextView textView14, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.LinearLayout02 = LinearLayout02;
    this.btnLater = btnLater;
    this.btnNow = btnNow;
    this.imgSplash = imgSplash;
    this.textView14 = textView14;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the root is added by hand only when attachToParent is true,
    // so parent must then be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.LinearLayout02;
      LinearLayout LinearLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout02 == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_now;
      TextView btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view that is not a ConstraintLayout throws
      // ClassCastException here, after all six children were found.
      return new DialogUpdateBinding((ConstraintLayout) rootView, LinearLayout02, btnLater, btnNow,
          imgSplash, textView14, textView16);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
