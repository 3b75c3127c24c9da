/*
 * Binds the activity_kdp_coupon layout and exposes its fragment container and top snack bar as
 * final fields. The static inflate and bind entry points all resolve against that one layout id
 * through ViewDataBinding. The non-deprecated overloads fill in DataBindingUtil's default
 * component and pass on to the deprecated ones, which do the work. With no bindable variables, a
 * binding of this type only hands views to its caller.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.kdp_coupon.R;

import nwg.kdp.base.view.TopSnackBar;

public abstract class ActivityKdpCouponBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TopSnackBar topSnackBar;

  /**
   * Only stores the views, which the caller has already located in the inflated tree; the local
   * field count sizes the base class's table of observed objects.
   */
  public ActivityKdpCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, TopSnackBar topSnackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.topSnackBar = topSnackBar;
  }

  @NonNull
  public static ActivityKdpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKdpCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKdpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kdp_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityKdpCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so no parent layout params
    // are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_kdp_coupon, null, false, component);
  }

  public static ActivityKdpCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKdpCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_kdp_coupon.
    return (ActivityKdpCouponBinding)bind(component, view, R.layout.activity_kdp_coupon);
  }
}
