/*
 * Gives typed access to the views of the country_server row: a country image and name, a radio
 * button, a nested RecyclerView, and the layouts that contain them. inflate creates the row and
 * hands it to bind, which resolves each required child by id. bind fails fast with the resource
 * name of the first child it cannot find. The root LinearLayout also serves as parentItems, so
 * both fields refer to the same view.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;

public final class CountryServerBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object as parentItems.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView citiesListRecyclerView;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView frontServer;

  @NonNull
  public final LinearLayout parentItems;

  @NonNull
  public final RadioButton radioBtnPremium;

  @NonNull
  public final RelativeLayout serverItemPremium;

  private CountryServerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView citiesListRecyclerView, @NonNull ImageView countryImage,
      @NonNull TextView countryName, @NonNull ImageView frontServer,
      @NonNull LinearLayout parentItems, @NonNull RadioButton radioBtnPremium,
      @NonNull RelativeLayout serverItemPremium) {
    this.rootView = rootView;
    this.citiesListRecyclerView = citiesListRecyclerView;
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.frontServer = frontServer;
    this.parentItems = parentItems;
    this.radioBtnPremium = radioBtnPremium;
    this.serverItemPremium = serverItemPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.country_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryServerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cities_list_recyclerView;
      RecyclerView citiesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.countryImage;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.front_server;
      ImageView frontServer = ViewBindings.findChildViewById(rootView, id);
      if (frontServer == null) {
        break missingId;
      }

      // parentItems is the root itself, so it needs no lookup and cannot be missing. A root that
      // is not a LinearLayout fails this cast with ClassCastException rather than the missing-id
      // error.
      LinearLayout parentItems = (LinearLayout) rootView;

      id = R.id.radio_btn_premium;
      RadioButton radioBtnPremium = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPremium == null) {
        break missingId;
      }

      id = R.id.server_item_premium;
      RelativeLayout serverItemPremium = ViewBindings.findChildViewById(rootView, id);
      if (serverItemPremium == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast again for the rootView field.
      return new CountryServerBinding((LinearLayout) rootView, citiesListRecyclerView, countryImage,
          countryName, frontServer, parentItems, radioBtnPremium, serverItemPremium);
    }
    // id still holds the lookup that failed. If countryName were absent, the message would name
    // that resource and not an earlier child that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
