/*
 * Declares the typed view fields of the fragment_main layout for the data binding library:
 * seventeen child views including a toolbar card with a menu icon, a servers card, a radio group
 * with two radio buttons, the connect button with its animation and wait icon, a premium card, the
 * traffic and duration counters and an ad container. The class is abstract; its inflate and bind
 * factories give the layout ID to ViewDataBinding, which builds or wraps the tree and returns the
 * binding mapped to that layout. Overloads without a component argument use DataBindingUtil's
 * default component and then call the deprecated variants.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendedex.dubaivpn.R;

/**
 * All fields are final and set only by the constructor, which a subclass calls with views it found
 * in the tree.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RadioButton bd1;

  @NonNull
  public final RadioButton bd2;

  @NonNull
  public final RelativeLayout btnConnect;

  @NonNull
  public final TextView byteInTv;

  @NonNull
  public final TextView byteOutTv;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final CardView getPremium;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView proText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final CardView serversTab;

  @NonNull
  public final CardView speed;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final RelativeLayout waiticon;

  /**
   * _localFieldCount is forwarded as the count of observable fields to track; the view arguments
   * come in the same alphabetical order as the fields, not in layout order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adViewContainer, LottieAnimationView animationView, RadioButton bd1,
      RadioButton bd2, RelativeLayout btnConnect, TextView byteInTv, TextView byteOutTv,
      RelativeLayout center, TextView durationTv, CardView getPremium, ImageView menu,
      TextView proText, RadioGroup radioGroup, CardView serversTab, CardView speed, CardView toolbar,
      RelativeLayout waiticon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.bd1 = bd1;
    this.bd2 = bd2;
    this.btnConnect = btnConnect;
    this.byteInTv = byteInTv;
    this.byteOutTv = byteOutTv;
    this.center = center;
    this.durationTv = durationTv;
    this.getPremium = getPremium;
    this.menu = menu;
    this.proText = proText;
    this.radioGroup = radioGroup;
    this.serversTab = serversTab;
    this.speed = speed;
    this.toolbar = toolbar;
    this.waiticon = waiticon;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds only the default component; the other arguments pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed, so every inflate path produces a fragment_main tree.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it should be the root of a fragment_main tree.
   */
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the layout ID last and returns the base type,
    // hence the cast.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
