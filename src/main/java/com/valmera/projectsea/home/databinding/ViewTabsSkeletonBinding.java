/*
 * Declares the binding for a skeleton layout driven by one theme model variable. setThemeModel is
 * abstract, so the concrete class can mark the value dirty and schedule a rebind, while
 * getThemeModel just returns the stored field. The inflate and bind overloads all resolve to base
 * calls with this layout's resource id and, when none is given, the default component.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.TabsSkeletonThemeModel;

public abstract class ViewTabsSkeletonBinding extends ViewDataBinding {
  /**
   * Null until setThemeModel runs; the concrete class reads it during each rebind to find the
   * image to load.
   */
  @Bindable
  protected TabsSkeletonThemeModel mThemeModel;

  public ViewTabsSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setThemeModel(@Nullable TabsSkeletonThemeModel themeModel);

  @Nullable
  public TabsSkeletonThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewTabsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root, and the result is still this
    // binding, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTabsSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTabsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTabsSkeletonBinding>inflateInternal(inflater, R.layout.view_tabs_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTabsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTabsSkeletonBinding>inflateInternal(inflater, R.layout.view_tabs_skeleton, null, false, component);
  }

  @Deprecated
  public static ViewTabsSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ViewTabsSkeletonBinding)bind(component, view, R.layout.view_tabs_skeleton);
  }
}
