/*
 * Typed view holder for the activity_k11_coupon layout that exposes its navigation host container
 * and its top snack bar as final fields. The static inflate overloads either inflate the layout
 * fresh, optionally under a parent, or, through bind, wrap a view that is already inflated. The
 * overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated overloads, which do the work through ViewDataBinding.
 * ActivityK11CouponBindingImpl supplies the dirty-flag and rebind behaviour.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.k11_coupon.R;

import nwg.kdp.base.view.TopSnackBar;

public abstract class ActivityK11CouponBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TopSnackBar topSnackBar;

  /**
   * Only stores the view references it is given; finding them in the hierarchy is the caller's
   * job, as ActivityK11CouponBindingImpl does with mapBindings.
   */
  public ActivityK11CouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment, TopSnackBar topSnackBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
    this.topSnackBar = topSnackBar;
  }

  @NonNull
  public static ActivityK11CouponBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityK11CouponBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityK11CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the hierarchy comes back detached, so the caller
    // must attach the root view itself.
    return ViewDataBinding.<ActivityK11CouponBinding>inflateInternal(inflater, R.layout.activity_k11_coupon, null, false, component);
  }

  @NonNull
  public static ActivityK11CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root get proper layout params even when attachToRoot is false.
    return ActivityK11CouponBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityK11CouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityK11CouponBinding>inflateInternal(inflater, R.layout.activity_k11_coupon, root, attachToRoot, component);
  }

  public static ActivityK11CouponBinding bind(@NonNull View view) {
    return ActivityK11CouponBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityK11CouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_k11_coupon, so the lookup by that
    // layout id yields this binding type.
    return (ActivityK11CouponBinding)bind(component, view, R.layout.activity_k11_coupon);
  }
}
