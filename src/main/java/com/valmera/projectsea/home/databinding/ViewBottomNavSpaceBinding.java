/*
 * Gives typed access to the bottom navigation spacer layout, which exposes no views or variables
 * beyond its root. Every inflate and bind overload ends in the data binding library with
 * R.layout.view_bottom_nav_space, and the shorter ones pass the default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;

public abstract class ViewBottomNavSpaceBinding extends ViewDataBinding {
  /**
   * Takes no views; the observed field count is passed to the base class.
   */
  public ViewBottomNavSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBottomNavSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomNavSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomNavSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomNavSpaceBinding>inflateInternal(inflater, R.layout.view_bottom_nav_space, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBottomNavSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ViewBottomNavSpaceBinding>inflateInternal(inflater, R.layout.view_bottom_nav_space, null, false, component);
  }

  public static ViewBottomNavSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view of this layout that is already inflated instead of inflating a new one.
    return (ViewBottomNavSpaceBinding)bind(component, view, R.layout.view_bottom_nav_space);
  }
}
