/*
 * Abstract binding for the activity_entertain layout that exposes its single FragmentContainerView
 * and offers static factories to inflate or bind that layout. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_entertain. The
 * forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.entertain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.entertain.R;

public abstract class ActivityEntertainBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the concrete binding located; this binding
   * declares no variables.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  public ActivityEntertainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and casts the binding produced by the registered
    // mappers, which is ActivityEntertainBindingImpl for this id in this module's
    // DataBinderMapperImpl.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntertainBinding>inflateInternal(inflater, R.layout.activity_entertain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntertainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEntertainBinding>inflateInternal(inflater, R.layout.activity_entertain, null, false, component);
  }

  public static ActivityEntertainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntertainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/activity_entertain_0", or the mapper lookup throws. The cast
    // relies on that lookup returning an ActivityEntertainBinding.
    return (ActivityEntertainBinding)bind(component, view, R.layout.activity_entertain);
  }
}
