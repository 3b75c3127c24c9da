/*
 * Declares the binding for the all-facilities content layout, which exposes its single
 * RecyclerView. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload. Those overloads
 * hand the layout id to the base class's inflateInternal or bind method, which builds the concrete
 * binding.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.facilities.R;

public abstract class FragmentFacilitiesContentAllFacilitiesAlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFacilities;

  /**
   * The local field count comes from the subclass, and the RecyclerView is found by id before this
   * constructor runs.
   */
  public FragmentFacilitiesContentAllFacilitiesAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFacilities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFacilities = rvFacilities;
  }

  @NonNull
  public static FragmentFacilitiesContentAllFacilitiesAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacilitiesContentAllFacilitiesAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed through, so the caller decides whether the inflated view is attached
    // to root.
    return ViewDataBinding.<FragmentFacilitiesContentAllFacilitiesAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_content_all_facilities_al, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFacilitiesContentAllFacilitiesAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFacilitiesContentAllFacilitiesAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFacilitiesContentAllFacilitiesAlBinding>inflateInternal(inflater, R.layout.fragment_facilities_content_all_facilities_al, null, false, component);
  }

  public static FragmentFacilitiesContentAllFacilitiesAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFacilitiesContentAllFacilitiesAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (FragmentFacilitiesContentAllFacilitiesAlBinding)bind(component, view, R.layout.fragment_facilities_content_all_facilities_al);
  }
}
