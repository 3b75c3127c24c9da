/*
 * Typed handle for the property-type selection layout. Each inflate overload and bind resolves
 * through the data-binding library for R.layout.fragment_select_property_type_resident. The
 * constructor stores the layout's list view as rvPropertyType so callers can fill it.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.R;

/**
 * Binding for fragment_select_property_type_resident. It declares no variables and exposes only the views its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSelectPropertyTypeResidentBinding extends ViewDataBinding {
  /**
   * Non-null: the implementation sets it from the view that the layout maps to slot 1.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPropertyType;

  /**
   * _localFieldCount counts the observable fields the binding tracks; the implementation passes 0.
   */
  public FragmentSelectPropertyTypeResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvPropertyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPropertyType = rvPropertyType;
  }

  @NonNull
  public static FragmentSelectPropertyTypeResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default DataBindingComponent, so every overload
    // inflates the same way.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectPropertyTypeResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root lends layout parameters, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPropertyTypeResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectPropertyTypeResidentBinding>inflateInternal(inflater, R.layout.fragment_select_property_type_resident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectPropertyTypeResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSelectPropertyTypeResidentBinding>inflateInternal(inflater, R.layout.fragment_select_property_type_resident, null, false, component);
  }

  /**
   * view has to be the root of a view tree inflated from this layout.
   */
  public static FragmentSelectPropertyTypeResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPropertyTypeResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the lookup is keyed by this layout's id.
    return (FragmentSelectPropertyTypeResidentBinding)bind(component, view, R.layout.fragment_select_property_type_resident);
  }
}
