/*
 * Holds typed references to the views of the connect_layout resource, so callers can reach the
 * chronometer, speed labels, rating stars, toolbar and ad containers without looking them up by
 * id. The static inflate and bind factories hand the work to the data-binding runtime. The runtime
 * builds the concrete subclass and passes every view into the protected constructor, which sets
 * each final field once. Overloads without a component argument fetch the default binding
 * component and delegate to the deprecated overloads that take one.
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

public abstract class ConnectLayoutBinding extends ViewDataBinding {
  /**
   * Keeps the capitalised name of its view id; the concrete subclass fills it from the slot mapped
   * to R.id.Duration.
   */
  @NonNull
  public final Chronometer Duration;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView circleViewDisconnect;

  @NonNull
  public final RelativeLayout connectAd;

  @NonNull
  public final TemplateView connectNative;

  @NonNull
  public final TextView connectedCounty;

  @NonNull
  public final TextView connectedDownload;

  @NonNull
  public final TextView connectedUpload;

  @NonNull
  public final FrameLayout connectionAdNative;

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
  public final Toolbar toolbarConnected;

  @NonNull
  public final TextView uploadText;

  @NonNull
  public final View viewHor;

  @NonNull
  public final View viewVer;

  /**
   * _localFieldCount tells the base class how many observable fields the layout tracks. Each view
   * is stored as given, so callers must keep the declared order. Six TextView and seven ImageView
   * parameters share types, so a swapped pair would still compile and leave two fields pointing at
   * each other's views.
   */
  protected ConnectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer Duration, LottieAnimationView animationView, ImageView circleViewDisconnect,
      RelativeLayout connectAd, TemplateView connectNative, TextView connectedCounty,
      TextView connectedDownload, TextView connectedUpload, FrameLayout connectionAdNative,
      TextView downloadText, TextView durationHeadingDisconnect, LinearLayout line, ImageView star1,
      ImageView star2, ImageView star3, ImageView star4, ImageView star5,
      ImageView toolbarBackButton, Toolbar toolbarConnected, TextView uploadText, View viewHor,
      View viewVer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Duration = Duration;
    this.animationView = animationView;
    this.circleViewDisconnect = circleViewDisconnect;
    this.connectAd = connectAd;
    this.connectNative = connectNative;
    this.connectedCounty = connectedCounty;
    this.connectedDownload = connectedDownload;
    this.connectedUpload = connectedUpload;
    this.connectionAdNative = connectionAdNative;
    this.downloadText = downloadText;
    this.durationHeadingDisconnect = durationHeadingDisconnect;
    this.line = line;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarConnected = toolbarConnected;
    this.uploadText = uploadText;
    this.viewHor = viewHor;
    this.viewVer = viewVer;
  }

  @NonNull
  public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so this matches calling the four-argument overload
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.connect_layout and returns the binding created for it.
    // When attachToRoot is true and root is non-null, the inflated view is also added to root.
    return ViewDataBinding.<ConnectLayoutBinding>inflateInternal(inflater, R.layout.connect_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectLayoutBinding>inflateInternal(inflater, R.layout.connect_layout, null, false, component);
  }

  public static ConnectLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from connect_layout, since the layout id passed here
    // picks which binding class is created.
    return (ConnectLayoutBinding)bind(component, view, R.layout.connect_layout);
  }
}
