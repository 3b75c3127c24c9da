/*
 * Typed handle for the block-selection layout. The inflate overloads and bind all go through the
 * data-binding library for R.layout.fragment_selection_block_resident. The constructor keeps the
 * layout's list view as rvBlock so callers can reach it without a view lookup.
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
 * Binding for fragment_selection_block_resident. It declares no variables and exposes only the views its callers use.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentSelectionBlockResidentBinding extends ViewDataBinding {
  /**
   * Non-null: the implementation passes it in from the mapped bindings.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBlock;

  /**
   * _localFieldCount is the number of observable fields this binding tracks.
   */
  public FragmentSelectionBlockResidentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlock = rvBlock;
  }

  @NonNull
  public static FragmentSelectionBlockResidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so all overloads share the component path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectionBlockResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater, root gives layout parameters and is the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionBlockResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectionBlockResidentBinding>inflateInternal(inflater, R.layout.fragment_selection_block_resident, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectionBlockResidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is left unattached and without a container's
    // layout parameters.
    return ViewDataBinding.<FragmentSelectionBlockResidentBinding>inflateInternal(inflater, R.layout.fragment_selection_block_resident, null, false, component);
  }

  /**
   * view must be the root of a view tree inflated from this layout.
   */
  public static FragmentSelectionBlockResidentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectionBlockResidentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (FragmentSelectionBlockResidentBinding)bind(component, view, R.layout.fragment_selection_block_resident);
  }
}
