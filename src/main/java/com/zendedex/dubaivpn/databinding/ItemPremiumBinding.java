/*
 * Binds the item_premium layout: a RelativeLayout root holding a card and two text views for a
 * premium option's price and time. inflate builds the tree and passes it to bind, which finds the
 * three children by ID in a fixed order and returns the binding, or throws naming the first one
 * absent.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

public final class ItemPremiumBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardOneMonth;

  @NonNull
  public final TextView itemProPrice;

  @NonNull
  public final TextView itemProTime;

  private ItemPremiumBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardOneMonth,
      @NonNull TextView itemProPrice, @NonNull TextView itemProTime) {
    this.rootView = rootView;
    this.cardOneMonth = cardOneMonth;
    this.itemProPrice = itemProPrice;
    this.itemProTime = itemProTime;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root itself, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_premium, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument overload passes null
    // and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumBinding bind(@NonNull View rootView) {
    // On the first missing child view, report its resource ID.
    int id;
    // Lookups run card, price, then time; if the card is found but item_pro_price is missing, id
    // holds R.id.item_pro_price at the break and the time view is never looked up.
    missingId: {
      id = R.id.cardOneMonth;
      CardView cardOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardOneMonth == null) {
        break missingId;
      }

      id = R.id.item_pro_price;
      TextView itemProPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemProPrice == null) {
        break missingId;
      }

      id = R.id.item_pro_time;
      TextView itemProTime = ViewBindings.findChildViewById(rootView, id);
      if (itemProTime == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ItemPremiumBinding((RelativeLayout) rootView, cardOneMonth, itemProPrice,
          itemProTime);
    }
    // Converts the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
