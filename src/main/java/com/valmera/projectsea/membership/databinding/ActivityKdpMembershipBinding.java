/*
 * Gives typed access to the activity_kdp_membership layout. It holds fcContainer, the one view
 * that code reaches by id, and offers static ways to get an instance. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout. Every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.membership.R;

public abstract class ActivityKdpMembershipBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Stores the container view that the subclass hands in. The local field count goes straight to
   * ViewDataBinding, which uses it to size its observer slots.
   */
  public ActivityKdpMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  @NonNull
  public static ActivityKdpMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view comes back
    // unattached. With true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKdpMembershipBinding>inflateInternal(inflater, R.layout.activity_kdp_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKdpMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityKdpMembershipBinding>inflateInternal(inflater, R.layout.activity_kdp_membership, null, false, component);
  }

  public static ActivityKdpMembershipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKdpMembershipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKdpMembershipBinding)bind(component, view, R.layout.activity_kdp_membership);
  }
}
