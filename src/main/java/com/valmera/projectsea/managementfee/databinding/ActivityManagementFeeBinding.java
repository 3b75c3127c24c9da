/*
 * Wraps the activity_management_fee layout in a typed object that exposes its fcContainer view.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload wraps a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass pulls the views out of the inflated
 * tree and hands them to this constructor.
 */
package com.valmera.projectsea.managementfee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.managementfee.R;

public abstract class ActivityManagementFeeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks;
   * ActivityManagementFeeBindingImpl passes 0.
   */
  public ActivityManagementFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityManagementFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unless attachToRoot is true, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagementFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagementFeeBinding>inflateInternal(inflater, R.layout.activity_management_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagementFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManagementFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityManagementFeeBinding>inflateInternal(inflater, R.layout.activity_management_fee, null, false, component);
  }

  public static ActivityManagementFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagementFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_management_fee, because
    // ViewDataBinding.bind picks the binding by the layout id passed here.
    return (ActivityManagementFeeBinding)bind(component, view, R.layout.activity_management_fee);
  }
}
