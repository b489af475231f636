/*
 * Declares the typed view fields of activity_main's binding and the static methods that create
 * one. Every inflate or bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_main, which reach DataBinderMapperImpl and so ActivityMainBindingImpl. That
 * subclass passes the views it found to the protected constructor, the only place the final fields
 * are set.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.zendedex.dubaivpn.R;
import com.zendedex.dubaivpn.helpers.CenteredToolbar;

/**
 * Data-binding base for activity_main, the main screen: drawer, toolbar and the frame that holds the home fragment.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Comes from bindings[0], the slot holding the layout root, so the drawer is the root view.
   */
  @NonNull
  public final DrawerLayout drawerMenu;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CenteredToolbar toolbar;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerMenu, FrameLayout frame, NavigationView navView, CenteredToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerMenu = drawerMenu;
    this.frame = frame;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads only add the default DataBindingComponent and delegate to the
    // deprecated ones below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back unattached and without layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws in the mapper unless the view's tag is layout/activity_main_0.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
