/*
 * Holds the property list's RecyclerView and offers static factories that inflate or bind layout
 * view_home_property_al into this binding type. No bindable variables are exposed, so callers set
 * up the list directly through rvProperty.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.home.R;

public abstract class ViewHomePropertyAlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProperty;

  public ViewHomePropertyAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvProperty) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvProperty is the only view exposed here; the root layout is kept by the subclass.
    this.rvProperty = rvProperty;
  }

  @NonNull
  public static ViewHomePropertyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomePropertyAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewHomePropertyAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomePropertyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomePropertyAlBinding>inflateInternal(inflater, R.layout.view_home_property_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomePropertyAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add the root view to a container.
    return ViewDataBinding.<ViewHomePropertyAlBinding>inflateInternal(inflater, R.layout.view_home_property_al, null, false, component);
  }

  @Deprecated
  public static ViewHomePropertyAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (ViewHomePropertyAlBinding)bind(component, view, R.layout.view_home_property_al);
  }
}
