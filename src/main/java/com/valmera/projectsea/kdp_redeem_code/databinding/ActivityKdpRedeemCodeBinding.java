/*
 * Binds the activity_kdp_redeem_code layout and exposes its FragmentContainerView as a field.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads go through ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.kdp_redeem_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.kdp_redeem_code.R;

public abstract class ActivityKdpRedeemCodeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view found in the inflated layout; the annotation marks
   * it as never null for callers.
   */
  @NonNull
  public final FragmentContainerView container;

  public ActivityKdpRedeemCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityKdpRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, so the caller
    // must attach it itself.
    return ViewDataBinding.<ActivityKdpRedeemCodeBinding>inflateInternal(inflater, R.layout.activity_kdp_redeem_code, null, false, component);
  }

  @NonNull
  public static ActivityKdpRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKdpRedeemCodeBinding>inflateInternal(inflater, R.layout.activity_kdp_redeem_code, root, attachToRoot, component);
  }

  public static ActivityKdpRedeemCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKdpRedeemCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout; the layout id tells the library
    // which binding class to build.
    return (ActivityKdpRedeemCodeBinding)bind(component, view, R.layout.activity_kdp_redeem_code);
  }
}
