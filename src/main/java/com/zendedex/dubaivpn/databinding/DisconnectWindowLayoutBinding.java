/*
 * Declares typed references to the six views of the disconnect window layout: two buttons, a text
 * view and three ad containers. It also offers static factories that inflate or bind
 * R.layout.disconnect_window_layout through ViewDataBinding. A concrete subclass passes the found
 * views in through the protected constructor, and the fields are final, so they are fixed once the
 * binding exists.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendedex.dubaivpn.R;
import com.facebook.ads.NativeAdLayout;

public abstract class DisconnectWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCncl;

  @NonNull
  public final Button btnDscnt;

  @NonNull
  public final FrameLayout disconnectNativeAd;

  @NonNull
  public final NativeAdLayout nativeAdRefresh;

  @NonNull
  public final FrameLayout nativeAdRefreshApplovin;

  @NonNull
  public final TextView textVal;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes its table of observed fields. The
   * subclass shown passes 0.
   */
  protected DisconnectWindowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCncl, Button btnDscnt, FrameLayout disconnectNativeAd, NativeAdLayout nativeAdRefresh,
      FrameLayout nativeAdRefreshApplovin, TextView textVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCncl = btnCncl;
    this.btnDscnt = btnDscnt;
    this.disconnectNativeAd = disconnectNativeAd;
    this.nativeAdRefresh = nativeAdRefresh;
    this.nativeAdRefreshApplovin = nativeAdRefreshApplovin;
    this.textVal = textVal;
  }

  @NonNull
  public static DisconnectWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisconnectWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisconnectWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for that layout. The
    // generic type argument only fixes the return type; the actual binding class depends on the
    // layout's registration.
    return ViewDataBinding.<DisconnectWindowLayoutBinding>inflateInternal(inflater, R.layout.disconnect_window_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DisconnectWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater makes no LayoutParams for the root, so the caller must
    // set them when adding the root to a container.
    return ViewDataBinding.<DisconnectWindowLayoutBinding>inflateInternal(inflater, R.layout.disconnect_window_layout, null, false, component);
  }

  public static DisconnectWindowLayoutBinding bind(@NonNull View view) {
    // Applies the default component to an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisconnectWindowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from disconnect_window_layout. ViewDataBinding.bind
    // checks the view's layout tag before building the binding.
    return (DisconnectWindowLayoutBinding)bind(component, view, R.layout.disconnect_window_layout);
  }
}
