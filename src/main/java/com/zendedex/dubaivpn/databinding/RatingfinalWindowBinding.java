/*
 * Declares the data-binding type for the ratingfinal_window layout, exposing its animation view,
 * two buttons, two linear layouts and five star images as public final fields. The protected
 * constructor sets the fields once, and a subclass built by the library calls it with the mapped
 * views. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to deprecated overloads that pass R.layout.ratingfinal_window to
 * ViewDataBinding.
 */
package com.zendedex.dubaivpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zendedex.dubaivpn.R;

public abstract class RatingfinalWindowBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCncl;

  @NonNull
  public final Button btnDscnt;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin33;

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

  /**
   * Parameter order must match the assignments below; the five star images share one type, so a
   * swapped pair would compile but bind the wrong star.
   */
  protected RatingfinalWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, AppCompatButton btnCncl, Button btnDscnt,
      LinearLayout lin1, LinearLayout lin33, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnCncl = btnCncl;
    this.btnDscnt = btnDscnt;
    this.lin1 = lin1;
    this.lin33 = lin33;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  public static RatingfinalWindowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingfinalWindowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RatingfinalWindowBinding>inflateInternal(inflater, R.layout.ratingfinal_window, root, attachToRoot, component);
  }

  public static RatingfinalWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingfinalWindowBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment, so the returned binding's root is not in any
    // view hierarchy yet.
    return ViewDataBinding.<RatingfinalWindowBinding>inflateInternal(inflater, R.layout.ratingfinal_window, null, false, component);
  }

  public static RatingfinalWindowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingfinalWindowBinding bind(View view, Object component) {
    // The view must come from the ratingfinal_window layout, because the library selects the
    // binding by that layout id before this cast.
    return (RatingfinalWindowBinding)bind(component, view, R.layout.ratingfinal_window);
  }
}
