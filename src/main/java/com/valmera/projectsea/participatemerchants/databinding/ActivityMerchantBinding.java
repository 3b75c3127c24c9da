/*
 * Gives typed access to the activity_merchant layout, whose only exposed view is a fragment
 * container, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. Each factory without a component argument fetches DataBindingUtil's default
 * component and delegates to the deprecated overload that takes one. So every path ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_merchant.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.participatemerchants.R;

public abstract class ActivityMerchantBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  public static ActivityMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works for a view that is the root of activity_merchant, since the result is cast to
    // this type; the component is null when no default has been set.
    return (ActivityMerchantBinding)ViewDataBinding.bind(component, view, R.layout.activity_merchant);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and its XML layout params
    // are not resolved against any parent; callers that need a parent use the overload below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant, null, false, component);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merchant, root, attachToRoot, component);
  }

  public ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }
}
