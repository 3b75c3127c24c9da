/*
 * Binds the reconsent activity's layout and exposes its navigation host. Each static bind or
 * inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_one_app_reconsent, fills in DataBindingUtil's default component when none is
 * given, and casts the result to this type. A subclass such as ActivityOneAppReconsentBindingImpl
 * builds the object and passes the FragmentContainerView into the constructor.
 */
package com.valmera.projectsea.general.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.general.R;

/**
 * Binding for R.layout.activity_one_app_reconsent. It holds no variables, so its only member is the
 * navigation host (nav_host_fragment) the activity finds by id.
 */
public abstract class ActivityOneAppReconsentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0 because the layout observes nothing.
   */
  public ActivityOneAppReconsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  /**
   * Uses the default DataBindingComponent. The view must have been inflated from
   * activity_one_app_reconsent, because the overload below casts the result to this type.
   */
  public static ActivityOneAppReconsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneAppReconsentBinding bind(@NonNull View view, @Nullable Object component) {
    // If the view was inflated from another layout, the returned binding is of another class and
    // this cast throws ClassCastException.
    return (ActivityOneAppReconsentBinding)bind(component, view, R.layout.activity_one_app_reconsent);
  }

  @NonNull
  public static ActivityOneAppReconsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater take layout params from root without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneAppReconsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneAppReconsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOneAppReconsentBinding)inflateInternal(inflater, R.layout.activity_one_app_reconsent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOneAppReconsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and without parent
    // layout params; the single-argument inflate above ends here.
    return (ActivityOneAppReconsentBinding)inflateInternal(inflater, R.layout.activity_one_app_reconsent, null, false, component);
  }
}
