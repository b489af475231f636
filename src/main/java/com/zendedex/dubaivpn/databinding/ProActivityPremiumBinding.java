/*
 * Holds typed references to the pro_activity_premium layout's RelativeLayout root and its four
 * id'd children. inflate always inflates unattached, optionally adds the view to the parent, then
 * calls bind. bind resolves the children in a fixed order and builds the holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

public final class ProActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loaderPremium;

  @NonNull
  public final ImageView proback;

  @NonNull
  public final CardView protool;

  @NonNull
  public final RecyclerView recyclerPremium;

  private ProActivityPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loaderPremium, @NonNull ImageView proback, @NonNull CardView protool,
      @NonNull RecyclerView recyclerPremium) {
    this.rootView = rootView;
    this.loaderPremium = loaderPremium;
    this.proback = proback;
    this.protool = protool;
    this.recyclerPremium = recyclerPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the inflated view rather than the parent
    // LayoutInflater would return; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pro_activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityPremiumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.loader_premium;
      ProgressBar loaderPremium = ViewBindings.findChildViewById(rootView, id);
      if (loaderPremium == null) {
        break missingId;
      }

      id = R.id.proback;
      ImageView proback = ViewBindings.findChildViewById(rootView, id);
      if (proback == null) {
        break missingId;
      }

      // If both protool and recycler_premium were missing, the exception would name protool,
      // because the block is left at the first null.
      id = R.id.protool;
      CardView protool = ViewBindings.findChildViewById(rootView, id);
      if (protool == null) {
        break missingId;
      }

      id = R.id.recycler_premium;
      RecyclerView recyclerPremium = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPremium == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException here.
      return new ProActivityPremiumBinding((RelativeLayout) rootView, loaderPremium, proback,
          protool, recyclerPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
