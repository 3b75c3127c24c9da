/*
 * Gives typed access to the two id-tagged views of the activity_al_coupon layout, a
 * FragmentContainerView and a TopSnackBar, and offers static ways to create the binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_al_coupon, while
 * bind wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the view fields through the
 * constructor.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.al_coupon.R;

import nwg.kdp.base.view.TopSnackBar;

public abstract class ActivityAlCouponBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TopSnackBar topSnackBar;

  /**
   * The view fields are final and set only here, so they stay fixed for the life of the binding;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ActivityAlCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, TopSnackBar topSnackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.topSnackBar = topSnackBar;
  }

  @NonNull
  public static ActivityAlCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlCouponBinding>inflateInternal(inflater, R.layout.activity_al_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached from any ViewGroup.
    return ViewDataBinding.<ActivityAlCouponBinding>inflateInternal(inflater, R.layout.activity_al_coupon, null, false, component);
  }

  public static ActivityAlCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityAlCouponBinding)bind(component, view, R.layout.activity_al_coupon);
  }
}
