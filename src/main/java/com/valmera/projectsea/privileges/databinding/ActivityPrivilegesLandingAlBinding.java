/*
 * Binding for the activity_privileges_landing_al layout. The static inflate and bind methods give
 * the layout id to the data binding library, which builds the concrete subclass and returns it
 * typed as this class. It exposes one view, fcContainer, and one bindable variable, the landing
 * view model. The subclass implements the setter for that variable, and the getter here returns
 * the stored field.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.landing.viewmodel.ALPrivilegesLandingViewModel;

public abstract class ActivityPrivilegesLandingAlBinding extends ViewDataBinding {
  /**
   * Holds the fragment host. It is final and set once in the constructor, so it refers to the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Backing field for the vm variable. Only the subclass setter writes it, so getVm returns null
   * until that setter has run.
   */
  @Bindable
  protected ALPrivilegesLandingViewModel mVm;

  public ActivityPrivilegesLandingAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  public abstract void setVm(@Nullable ALPrivilegesLandingViewModel vm);

  @Nullable
  public ALPrivilegesLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any app-wide binding component set through DataBindingUtil
    // still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivilegesLandingAlBinding>inflateInternal(
        inflater, R.layout.activity_privileges_landing_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPrivilegesLandingAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and no
    // parent layout params are applied to it.
    return ViewDataBinding.<ActivityPrivilegesLandingAlBinding>inflateInternal(
        inflater, R.layout.activity_privileges_landing_al, null, false, component);
  }

  public static ActivityPrivilegesLandingAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivilegesLandingAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches this layout for the given
    // view.
    return (ActivityPrivilegesLandingAlBinding)bind(component, view, R.layout.activity_privileges_landing_al);
  }
}
