/*
 * Declares the binding for the fragment_residence_al layout, whose only exposed view is the
 * FrameLayout layoutContainer. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which inflate through ViewDataBinding. bind
 * does the same for an existing view and casts the result to this type.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class FragmentResidenceAlBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * The local field count goes straight to ViewDataBinding, and the view is taken as already
   * found.
   */
  public FragmentResidenceAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
  }

  @NonNull
  public static FragmentResidenceAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResidenceAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the overload below uses a null
    // root and false.
    return ViewDataBinding.<FragmentResidenceAlBinding>inflateInternal(inflater, R.layout.fragment_residence_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceAlBinding>inflateInternal(inflater, R.layout.fragment_residence_al, null, false, component);
  }

  public static FragmentResidenceAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidenceAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_residence_al layout id and then cast to this type.
    return (FragmentResidenceAlBinding)bind(component, view, R.layout.fragment_residence_al);
  }
}
