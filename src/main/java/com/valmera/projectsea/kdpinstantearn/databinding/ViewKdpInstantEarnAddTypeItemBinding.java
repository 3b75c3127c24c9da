/*
 * Gives typed entry points that inflate or attach the add-type item layout and return its binding.
 * Each overload without a component forwards to its twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal or bind with the fixed
 * R.layout.view_kdp_instant_earn_add_type_item id, so every path creates the binding from the same
 * resource. ViewKdpInstantEarnAddTypeItemBindingImpl supplies the view field and the dirty
 * tracking.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.R;

public abstract class ViewKdpInstantEarnAddTypeItemBinding extends ViewDataBinding {
  @NonNull
  public static ViewKdpInstantEarnAddTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpInstantEarnAddTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<ViewKdpInstantEarnAddTypeItemBinding>inflateInternal(inflater, R.layout.view_kdp_instant_earn_add_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKdpInstantEarnAddTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpInstantEarnAddTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout params.
    return ViewDataBinding.<ViewKdpInstantEarnAddTypeItemBinding>inflateInternal(inflater, R.layout.view_kdp_instant_earn_add_type_item, null, false, component);
  }

  public static ViewKdpInstantEarnAddTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewKdpInstantEarnAddTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since the layout id decides which binding
    // class bind builds for it.
    return (ViewKdpInstantEarnAddTypeItemBinding)bind(component, view, R.layout.view_kdp_instant_earn_add_type_item);
  }

  public ViewKdpInstantEarnAddTypeItemBinding(Object component, View root, int localFieldCount) {
    // localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
    super(component, root, localFieldCount);
  }
}
