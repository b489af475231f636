/*
 * Holds typed references to the views of disconnect_layout, which mirrors the connect screen with
 * disconnect-named ad, native, country, speed and toolbar fields. The static inflate and bind
 * factories delegate to the data-binding runtime. The runtime builds the concrete subclass and
 * hands every view to the protected constructor, which sets each final field once. Overloads
 * without a component argument look up the default binding component and pass it to the deprecated
 * overloads that accept one.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendedex.dubaivpn.R;
import com.google.android.ads.nativetemplates.TemplateView;

public abstract class DisconnectLayoutBinding extends ViewDataBinding {
  /**
   * Keeps the capitalised name of its view id, matching the field of the same name in the connect
   * layout's binding.
   */
  @NonNull
  public final Chronometer Duration;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Carries the same name as in the connect layout's binding, so code that handles the
   * chronometer, stars and this image can use either binding's fields by the same names.
   */
  @NonNull
  public final ImageView circleViewDisconnect;

  @NonNull
  public final FrameLayout connectionAdNative;

  @NonNull
  public final RelativeLayout disconnectAd;

  @NonNull
  public final TemplateView disconnectNative;

  @NonNull
  public final TextView disconnectedCounty;

  @NonNull
  public final TextView disconnectedDownload;

  @NonNull
  public final TextView disconnectedUpload;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView durationHeadingDisconnect;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ImageView toolbarBackButton;

  @NonNull
  public final Toolbar toolbarDisconnected;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final View viewHor;

  @NonNull
  public final View viewVer;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields to
   * track. Views are stored as given, and six TextView and seven ImageView parameters share types.
   * A caller must therefore keep the declared order, where connectionAdNative comes before
   * disconnectAd, or two fields would silently hold each other's views.
   */
  protected DisconnectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer Duration, LottieAnimationView animationView, ImageView circleViewDisconnect,
      FrameLayout connectionAdNative, RelativeLayout disconnectAd, TemplateView disconnectNative,
      TextView disconnectedCounty, TextView disconnectedDownload, TextView disconnectedUpload,
      TextView downloadText, TextView durationHeadingDisconnect, LinearLayout line, ImageView star1,
      ImageView star2, ImageView star3, ImageView star4, ImageView star5,
      ImageView toolbarBackButton, Toolbar toolbarDisconnected, TextView uploadText, View viewHor,
      View viewVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Duration = Duration;
    this.animationView = animationView;
    this.circleViewDisconnect = circleViewDisconnect;
    this.connectionAdNative = connectionAdNative;
    this.disconnectAd = disconnectAd;
    this.disconnectNative = disconnectNative;
    this.disconnectedCounty = disconnectedCounty;
    this.disconnectedDownload = disconnectedDownload;
    this.disconnectedUpload = disconnectedUpload;
    this.downloadText = downloadText;
    this.durationHeadingDisconnect = durationHeadingDisconnect;
    this.line = line;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarDisconnected = toolbarDisconnected;
    this.uploadText = uploadText;
    this.viewHor = viewHor;
    this.viewVer = viewVer;
  }

  @NonNull
  public static DisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.disconnect_layout and returns its binding. With
    // attachToRoot true and a non-null root, the inflated view is also added to root.
    return ViewDataBinding.<DisconnectLayoutBinding>inflateInternal(inflater, R.layout.disconnect_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<DisconnectLayoutBinding>inflateInternal(inflater, R.layout.disconnect_layout, null, false, component);
  }

  public static DisconnectLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisconnectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from disconnect_layout, since the layout id passed here
    // selects which binding class is created.
    return (DisconnectLayoutBinding)bind(component, view, R.layout.disconnect_layout);
  }
}
