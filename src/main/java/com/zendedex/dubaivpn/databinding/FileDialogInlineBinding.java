/*
 * Binds the inline file dialog layout, whose LinearLayout root must contain an EditText with id
 * inlineFileData. inflate creates the layout and passes its root to bind, which returns the
 * binding or throws NullPointerException naming the missing id.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

public final class FileDialogInlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText inlineFileData;

  private FileDialogInlineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inlineFileData) {
    this.rootView = rootView;
    this.inlineFileData = inlineFileData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent that attaching
    // would return.
    View root = inflater.inflate(R.layout.file_dialog_inline, parent, false);
    if (attachToParent) {
      // If attaching is requested with a null parent, addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogInlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inlineFileData;
      // The lookup searches below rootView, so the root itself having this id does not count.
      EditText inlineFileData = ViewBindings.findChildViewById(rootView, id);
      if (inlineFileData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FileDialogInlineBinding((LinearLayout) rootView, inlineFileData);
    }
    // The exception message gives the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
