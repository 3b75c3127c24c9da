/*
 * Connects the activity_kdp_point_conversion_citi layout to Java code through the AndroidX data
 * binding library and exposes its fragment container as fcContainer. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.kdp_pointconversion_citi.R;

public abstract class ActivityKdpPointConversionCitiBinding extends ViewDataBinding {

  /**
   * Set once in the constructor, and the annotation promises callers it is never null, so a
   * subclass must pass a real view.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  public ActivityKdpPointConversionCitiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityKdpPointConversionCitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKdpPointConversionCitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (ActivityKdpPointConversionCitiBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_kdp_point_conversion_citi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKdpPointConversionCitiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKdpPointConversionCitiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the new root gets no layout parameters from a
    // parent.
    return (ActivityKdpPointConversionCitiBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_kdp_point_conversion_citi, null, false, component);
  }

  public static ActivityKdpPointConversionCitiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKdpPointConversionCitiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_kdp_point_conversion_citi layout, since
    // that layout id is passed along to pick the binding.
    return (ActivityKdpPointConversionCitiBinding)bind(component, view, R.layout.activity_kdp_point_conversion_citi);
  }
}
