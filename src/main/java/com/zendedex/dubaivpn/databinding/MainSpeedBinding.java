/*
 * Holds typed references to every id'd view of the main_speed layout, which callers read through
 * the public final fields. Both inflate overloads inflate that layout and hand the new view to
 * bind. bind checks 24 children one by one in a fixed order and stops at the first absent id,
 * reporting its resource name in a NullPointerException. Only a fully resolved set reaches the
 * private constructor, so every field is non-null once a binding exists, and the root must be a
 * RelativeLayout.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendedex.dubaivpn.R;
import com.jtv7.rippleswitchlib.RippleSwitch;

public final class MainSpeedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adMobViewHomeScreen;

  @NonNull
  public final ImageView barImageView;

  @NonNull
  public final TextView datametartype;

  @NonNull
  public final ImageView dddd;

  @NonNull
  public final ImageView dddds;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final TextView fhost;

  @NonNull
  public final TextView flocation;

  @NonNull
  public final TextView fping;

  @NonNull
  public final TextView heder;

  @NonNull
  public final TextView host;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutBegintest;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView pingTextView;

  @NonNull
  public final ImageView refershBtn;

  /**
   * Typed as the rippleswitchlib RippleSwitch, so the layout element under this id must be that
   * class for bind to succeed.
   */
  @NonNull
  public final RippleSwitch rippleSwitch;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, and the layout must
   * declare the same class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackButtonTerms;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView uploadTextView;

  /**
   * Many parameters share the TextView or ImageView type, so the compiler cannot catch two
   * arguments swapped in the call from bind; the order here must match that call exactly.
   */
  private MainSpeedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adMobViewHomeScreen, @NonNull ImageView barImageView,
      @NonNull TextView datametartype, @NonNull ImageView dddd, @NonNull ImageView dddds,
      @NonNull TextView downloadTextView, @NonNull TextView fhost, @NonNull TextView flocation,
      @NonNull TextView fping, @NonNull TextView heder, @NonNull TextView host,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutBegintest,
      @NonNull TextView location, @NonNull TextView pingTextView, @NonNull ImageView refershBtn,
      @NonNull RippleSwitch rippleSwitch, @NonNull AppCompatButton startButton,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBackButtonTerms, @NonNull TextView type,
      @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.adMobViewHomeScreen = adMobViewHomeScreen;
    this.barImageView = barImageView;
    this.datametartype = datametartype;
    this.dddd = dddd;
    this.dddds = dddds;
    this.downloadTextView = downloadTextView;
    this.fhost = fhost;
    this.flocation = flocation;
    this.fping = fping;
    this.heder = heder;
    this.host = host;
    this.imageView = imageView;
    this.layoutBegintest = layoutBegintest;
    this.location = location;
    this.pingTextView = pingTextView;
    this.refershBtn = refershBtn;
    this.rippleSwitch = rippleSwitch;
    this.startButton = startButton;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.toolbarBackButtonTerms = toolbarBackButtonTerms;
    this.type = type;
    this.uploadTextView = uploadTextView;
  }

  /**
   * Returns the root stored by bind, narrowed to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root is not yet part of any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView because LayoutInflater returns the parent rather than the new
    // view when it attaches, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.main_speed, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSpeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both this container and the toolbar were
      // absent, the message would name adMobView_home_screen, since the block is left at the first
      // null.
      id = R.id.adMobView_home_screen;
      RelativeLayout adMobViewHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (adMobViewHomeScreen == null) {
        break missingId;
      }

      id = R.id.barImageView;
      ImageView barImageView = ViewBindings.findChildViewById(rootView, id);
      if (barImageView == null) {
        break missingId;
      }

      id = R.id.datametartype;
      TextView datametartype = ViewBindings.findChildViewById(rootView, id);
      if (datametartype == null) {
        break missingId;
      }

      id = R.id.dddd;
      ImageView dddd = ViewBindings.findChildViewById(rootView, id);
      if (dddd == null) {
        break missingId;
      }

      id = R.id.dddds;
      ImageView dddds = ViewBindings.findChildViewById(rootView, id);
      if (dddds == null) {
        break missingId;
      }

      id = R.id.downloadTextView;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.fhost;
      TextView fhost = ViewBindings.findChildViewById(rootView, id);
      if (fhost == null) {
        break missingId;
      }

      id = R.id.flocation;
      TextView flocation = ViewBindings.findChildViewById(rootView, id);
      if (flocation == null) {
        break missingId;
      }

      id = R.id.fping;
      TextView fping = ViewBindings.findChildViewById(rootView, id);
      if (fping == null) {
        break missingId;
      }

      id = R.id.heder;
      TextView heder = ViewBindings.findChildViewById(rootView, id);
      if (heder == null) {
        break missingId;
      }

      id = R.id.host;
      TextView host = ViewBindings.findChildViewById(rootView, id);
      if (host == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_begintest;
      LinearLayout layoutBegintest = ViewBindings.findChildViewById(rootView, id);
      if (layoutBegintest == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.pingTextView;
      TextView pingTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingTextView == null) {
        break missingId;
      }

      id = R.id.refersh_btn;
      ImageView refershBtn = ViewBindings.findChildViewById(rootView, id);
      if (refershBtn == null) {
        break missingId;
      }

      id = R.id.rippleSwitch;
      // findChildViewById is generic, so a view of another class under this id is not reported as
      // missing; it fails with a ClassCastException at this assignment instead.
      RippleSwitch rippleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rippleSwitch == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_terms;
      ImageView toolbarBackButtonTerms = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonTerms == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the inflated root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown here.
      return new MainSpeedBinding((RelativeLayout) rootView, adMobViewHomeScreen, barImageView,
          datametartype, dddd, dddds, downloadTextView, fhost, flocation, fping, heder, host,
          imageView, layoutBegintest, location, pingTextView, refershBtn, rippleSwitch, startButton,
          textView2, textView3, toolbar, toolbarBackButtonTerms, type, uploadTextView);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into the
    // package:id/name form; for example, a missing uploadTextView yields a message ending in
    // id/uploadTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
