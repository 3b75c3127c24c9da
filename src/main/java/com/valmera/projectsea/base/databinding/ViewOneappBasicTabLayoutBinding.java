/*
 * Declares the binding for a layout holding one TabLayout, exposed as a field together with a
 * bindable theme model whose setter a subclass must supply. The inflate and bind methods pass the
 * same layout resource to the data binding library, and the shorter forms fill in the default
 * binding component.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public abstract class ViewOneappBasicTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Assigned only through setThemeModel in a subclass; getThemeModel returns it as stored,
   * possibly null.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mThemeModel;

  public ViewOneappBasicTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  public abstract void setThemeModel(@Nullable OneAppBasicTabsThemeModel themeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ViewOneappBasicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  public static ViewOneappBasicTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOneappBasicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOneappBasicTabLayoutBinding>inflateInternal(inflater, R.layout.view_oneapp_basic_tab_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOneappBasicTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOneappBasicTabLayoutBinding>inflateInternal(inflater, R.layout.view_oneapp_basic_tab_layout, null, false, component);
  }

  /**
   * Wraps a view hierarchy of this layout that already exists instead of inflating a new one,
   * using the default binding component.
   */
  public static ViewOneappBasicTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappBasicTabLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneappBasicTabLayoutBinding)bind(component, view, R.layout.view_oneapp_basic_tab_layout);
  }
}
