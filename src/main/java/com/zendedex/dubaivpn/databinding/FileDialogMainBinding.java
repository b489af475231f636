/*
 * Binds the file dialog main layout, whose RelativeLayout root holds seven views: a checkbox,
 * select and clear buttons, a container layout, a list, an empty-state text and a path text.
 * inflate creates the layout and passes its root to bind. bind looks the views up in field order
 * and builds the binding, or throws NullPointerException naming the first missing id. Two of the
 * ids come from the platform's android.R rather than the app's R.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

public final class FileDialogMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox doinline;

  @NonNull
  public final TextView empty;

  @NonNull
  public final Button fdButtonSelect;

  @NonNull
  public final Button fdClear;

  @NonNull
  public final LinearLayout fdLinearLayoutList;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView path;

  private FileDialogMainBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox doinline,
      @NonNull TextView empty, @NonNull Button fdButtonSelect, @NonNull Button fdClear,
      @NonNull LinearLayout fdLinearLayoutList, @NonNull ListView list, @NonNull TextView path) {
    this.rootView = rootView;
    this.doinline = doinline;
    this.empty = empty;
    this.fdButtonSelect = fdButtonSelect;
    this.fdClear = fdClear;
    this.fdLinearLayoutList = fdLinearLayoutList;
    this.list = list;
    this.path = path;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.file_dialog_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDialogMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Before each lookup, id is set to the view being checked, so a break reports that view. For
      // example, if doinline and empty exist but fdButtonSelect does not, id is
      // R.id.fdButtonSelect.
      id = R.id.doinline;
      CheckBox doinline = ViewBindings.findChildViewById(rootView, id);
      if (doinline == null) {
        break missingId;
      }

      // This id is the platform's android.R.id.empty, so the layout must use that framework id. If
      // it is missing, the resource name in the message comes from the android package.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fdButtonSelect;
      Button fdButtonSelect = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonSelect == null) {
        break missingId;
      }

      id = R.id.fdClear;
      Button fdClear = ViewBindings.findChildViewById(rootView, id);
      if (fdClear == null) {
        break missingId;
      }

      id = R.id.fdLinearLayoutList;
      LinearLayout fdLinearLayoutList = ViewBindings.findChildViewById(rootView, id);
      if (fdLinearLayoutList == null) {
        break missingId;
      }

      // The list also uses the framework id android.R.id.list, not an app id.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a RelativeLayout.
      return new FileDialogMainBinding((RelativeLayout) rootView, doinline, empty, fdButtonSelect,
          fdClear, fdLinearLayoutList, list, path);
    }
    // getResourceName produces the readable form of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
