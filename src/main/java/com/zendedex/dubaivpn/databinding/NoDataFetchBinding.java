/*
 * Declares the data-binding type for the no_data_fetch layout, exposing its Lottie animation,
 * retry button and text view as public final fields set once through the protected constructor.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to deprecated overloads. Those pass R.layout.no_data_fetch to ViewDataBinding, and the
 * library creates the concrete subclass that supplies the three views.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendedex.dubaivpn.R;

public abstract class NoDataFetchBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView offlineAnim;

  @NonNull
  public final AppCompatButton retryBtn;

  @NonNull
  public final TextView textDialog;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass supplies the views in the
   * order animation, button, text, regardless of their slot numbers.
   */
  protected NoDataFetchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView offlineAnim, AppCompatButton retryBtn, TextView textDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineAnim = offlineAnim;
    this.retryBtn = retryBtn;
    this.textDialog = textDialog;
  }

  public static NoDataFetchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataFetchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NoDataFetchBinding>inflateInternal(inflater, R.layout.no_data_fetch, root, attachToRoot, component);
  }

  public static NoDataFetchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataFetchBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<NoDataFetchBinding>inflateInternal(inflater, R.layout.no_data_fetch, null, false, component);
  }

  public static NoDataFetchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoDataFetchBinding bind(View view, Object component) {
    return (NoDataFetchBinding)bind(component, view, R.layout.no_data_fetch);
  }
}
