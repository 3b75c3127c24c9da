/*
 * Base type for the floor-resident selection binding: it holds the layout's RecyclerView rvFloor
 * and offers static inflate and bind entry points. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_selection_floor_resident. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() along. bind returns
 * the binding for a view already inflated from this layout.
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
 * Binding for fragment_selection_floor_resident. It declares no variables and exposes only the views its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSelectionFloorResidentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFloor;

  /**
   * The concrete binding passes in the RecyclerView it found in the inflated tree;
   * _localFieldCount is how many observable fields that subclass watches.
   */
  public FragmentSelectionFloorResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvFloor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFloor = rvFloor;
  }

  @NonNull
  public static FragmentSelectionFloorResidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectionFloorResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a null root, no parent
    // layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionFloorResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectionFloorResidentBinding>inflateInternal(inflater, R.layout.fragment_selection_floor_resident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionFloorResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentSelectionFloorResidentBinding>inflateInternal(inflater, R.layout.fragment_selection_floor_resident, null, false, component);
  }

  public static FragmentSelectionFloorResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectionFloorResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout's id, so view must be the root of a
    // fragment_selection_floor_resident inflation.
    return (FragmentSelectionFloorResidentBinding)bind(component, view, R.layout.fragment_selection_floor_resident);
  }
}
