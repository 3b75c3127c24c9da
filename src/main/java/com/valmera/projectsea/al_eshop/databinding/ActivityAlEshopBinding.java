/*
 * Data-binding type for the activity_al_eshop layout that exposes its navigation
 * FragmentContainerView and offers static factories to inflate or bind it. The non-deprecated
 * inflate overloads and bind pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads give the layout id to ViewDataBinding.inflateInternal or bind, which build the
 * binding.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.al_eshop.R;

/**
 * Binding for R.layout.activity_al_eshop. Its only view reference is the fragment container
 * that hosts navigation.
 */
public abstract class ActivityAlEshopBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Passes the component, root and count of observed fields up to ViewDataBinding and keeps the
   * container; ActivityAlEshopBindingImpl passes a count of 0 and its first mapped view.
   */
  public ActivityAlEshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityAlEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlEshopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAlEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result is always this binding type.
    return ViewDataBinding.<ActivityAlEshopBinding>inflateInternal(inflater, R.layout.activity_al_eshop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAlEshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAlEshopBinding>inflateInternal(inflater, R.layout.activity_al_eshop, null, false, component);
  }

  public static ActivityAlEshopBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlEshopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_al_eshop.
    return (ActivityAlEshopBinding)bind(component, view, R.layout.activity_al_eshop);
  }
}
