/*
 * Declares the binding for a layout with no variables and no named child views, so it only offers
 * the ways to create or attach one. Each inflate and bind overload ends in the matching base call
 * with this layout's resource id, using the default component unless one is given.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class ViewStopLoadMoreBinding extends ViewDataBinding {
  /**
   * The count is handed to the base class unchanged; the concrete subclass passes 0.
   */
  public ViewStopLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewStopLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewStopLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewStopLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStopLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only for layout parameters, as LayoutInflater
    // defines; the two-argument overload passes null and false.
    return ViewDataBinding.<ViewStopLoadMoreBinding>inflateInternal(inflater, R.layout.view_stop_load_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewStopLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStopLoadMoreBinding>inflateInternal(inflater, R.layout.view_stop_load_more, null, false, component);
  }

  @Deprecated
  public static ViewStopLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStopLoadMoreBinding)bind(component, view, R.layout.view_stop_load_more);
  }
}
