/*
 * Declares the typed view fields of the fragment_home__screen layout for the data binding library:
 * twenty-one child views covering ad containers, the connect button and its animation, the flag
 * and server labels, the speed and traffic counters, and the time controls. The class is abstract,
 * and its inflate and bind factories hand the layout ID to ViewDataBinding, which inflates or
 * wraps the tree and returns the binding mapped to that layout, cast to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component, so every path ends in
 * one of the two deprecated methods that take one.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendedex.dubaivpn.R;

/**
 * Every field is final and set once in the constructor; a subclass finds each view in the inflated
 * tree and passes it in.
 */
public abstract class FragmentHomeScreenBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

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
  public final TextView fastestServerCountry;

  @NonNull
  public final TextView fastestServerIp;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final AppCompatButton moreTime;

  @NonNull
  public final TextView proText;

  @NonNull
  public final RelativeLayout serversTab;

  @NonNull
  public final CardView speed;

  @NonNull
  public final CardView speedTest;

  @NonNull
  public final LinearLayout svFlagLayout;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView timeLeftVal;

  @NonNull
  public final RelativeLayout waiticon;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the binding tracks;
   * the view arguments follow the field order above, alphabetical by name, not the order of the
   * views in the layout.
   */
  protected FragmentHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adView, LinearLayout adViewContainer, LottieAnimationView animationView,
      RelativeLayout btnConnect, TextView byteInTv, TextView byteOutTv, RelativeLayout center,
      TextView durationTv, TextView fastestServerCountry, TextView fastestServerIp,
      ImageView flagIcon, AppCompatButton moreTime, TextView proText, RelativeLayout serversTab,
      CardView speed, CardView speedTest, LinearLayout svFlagLayout,
      ConstraintLayout timeLayout, TextView timeLeft, TextView timeLeftVal,
      RelativeLayout waiticon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.btnConnect = btnConnect;
    this.byteInTv = byteInTv;
    this.byteOutTv = byteOutTv;
    this.center = center;
    this.durationTv = durationTv;
    this.fastestServerCountry = fastestServerCountry;
    this.fastestServerIp = fastestServerIp;
    this.flagIcon = flagIcon;
    this.moreTime = moreTime;
    this.proText = proText;
    this.serversTab = serversTab;
    this.speed = speed;
    this.speedTest = speedTest;
    this.svFlagLayout = svFlagLayout;
    this.timeLayout = timeLayout;
    this.timeLeft = timeLeft;
    this.timeLeftVal = timeLeftVal;
    this.waiticon = waiticon;
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only adds the default component; parent and attachToParent pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fixed here, so each inflate path yields a fragment_home__screen tree
    // whatever the inflater's context is.
    return ViewDataBinding.<FragmentHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_home__screen, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attaching, so the caller must add the
    // root to a container itself.
    return ViewDataBinding.<FragmentHomeScreenBinding>inflateInternal(inflater, R.layout.fragment_home__screen, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of making a new one; the view should be the root
   * of a fragment_home__screen tree.
   */
  public static FragmentHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the component first and the layout ID last and returns
    // the base type, hence the cast.
    return (FragmentHomeScreenBinding)bind(component, view, R.layout.fragment_home__screen);
  }
}
