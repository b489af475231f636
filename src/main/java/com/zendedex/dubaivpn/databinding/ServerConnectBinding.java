/*
 * Gives server_connect's binding typed, final references to an ImageView, a RelativeLayout, a
 * TextView, a ProgressBar and a RecyclerView. They are set once, by the protected constructor that
 * ServerConnectBindingImpl calls. Callers get the binding through the static inflate or bind
 * methods, which pass R.layout.server_connect to the library. The library asks
 * DataBinderMapperImpl for the binding, and that mapper checks the root's tag before building the
 * Impl.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendedex.dubaivpn.R;

/**
 * Data-binding base for server_connect, the server list screen.
 */
public abstract class ServerConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar regionsProgress;

  @NonNull
  public final RecyclerView regionsRecyclerView;

  /**
   * Argument order matches the Impl's casts of bindings[1] to bindings[5]; swapping two of
   * different types would fail at those casts.
   */
  protected ServerConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RelativeLayout bannerAd, TextView noDataFound, ProgressBar regionsProgress, RecyclerView regionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerAd = bannerAd;
    this.noDataFound = noDataFound;
    this.regionsProgress = regionsProgress;
    this.regionsRecyclerView = regionsRecyclerView;
  }

  @NonNull
  public static ServerConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServerConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper builds for it, cast
    // to this type.
    return ViewDataBinding.<ServerConnectBinding>inflateInternal(inflater, R.layout.server_connect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServerConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServerConnectBinding>inflateInternal(inflater, R.layout.server_connect, null, false, component);
  }

  public static ServerConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // A view not tagged layout/server_connect_0 makes the mapper throw rather than return a
    // binding.
    return (ServerConnectBinding)bind(component, view, R.layout.server_connect);
  }
}
