/*
 * Holds typed references to the button and three text views of the file_select layout, whose root
 * is a RelativeLayout. The inflate overloads build the view tree and pass it to bind, which looks
 * up each child by ID and returns a filled binding or throws. Callers then use getRoot to place
 * the tree and the public fields to reach its children.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

/**
 * Instances come only from bind, which checks every child first, so all four view fields are
 * non-null once construction succeeds.
 */
public final class FileSelectBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fileSelectButton;

  @NonNull
  public final TextView fileSelectedDescription;

  @NonNull
  public final TextView fileSelectedItem;

  @NonNull
  public final TextView fileTitle;

  private FileSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button fileSelectButton,
      @NonNull TextView fileSelectedDescription, @NonNull TextView fileSelectedItem,
      @NonNull TextView fileTitle) {
    this.rootView = rootView;
    this.fileSelectButton = fileSelectButton;
    this.fileSelectedDescription = fileSelectedDescription;
    this.fileSelectedItem = fileSelectedItem;
    this.fileTitle = fileTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new layout root rather than
    // the parent, and parent still supplies layout params; attaching is done below, so bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.file_select, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes null
    // and false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileSelectBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource ID.
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the ID that failed; if the button and description are found but file_selected_item is
    // absent, id is R.id.file_selected_item at the break.
    missingId: {
      id = R.id.file_select_button;
      Button fileSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectButton == null) {
        break missingId;
      }

      id = R.id.file_selected_description;
      TextView fileSelectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedDescription == null) {
        break missingId;
      }

      id = R.id.file_selected_item;
      TextView fileSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (fileSelectedItem == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is some other type fails
      // with a ClassCastException, not the missing-view error.
      return new FileSelectBinding((RelativeLayout) rootView, fileSelectButton,
          fileSelectedDescription, fileSelectedItem, fileTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
