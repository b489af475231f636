/*
 * Declares the data-binding type for the nav_header layout, with no view fields of its own. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart passes R.layout.nav_header into
 * ViewDataBinding's inflateInternal or bind, and the library builds the concrete binding for that
 * layout.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendedex.dubaivpn.R;

public abstract class NavHeaderBinding extends ViewDataBinding {
  protected NavHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static NavHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, root, attachToRoot, component);
  }

  public static NavHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<NavHeaderBinding>inflateInternal(inflater, R.layout.nav_header, null, false, component);
  }

  public static NavHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderBinding bind(View view, Object component) {
    // Casts whatever the library returns for the nav_header layout id, so the view passed in must
    // come from that layout.
    return (NavHeaderBinding)bind(component, view, R.layout.nav_header);
  }
}
