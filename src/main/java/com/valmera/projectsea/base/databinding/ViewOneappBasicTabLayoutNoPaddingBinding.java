/*
 * Declares the binding type for the view_oneapp_basic_tab_layout_no_padding layout. It holds the
 * TabLayout reference and a bindable theme model, and offers static inflate and bind factories.
 * The non-deprecated factories supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id and
 * return the concrete subclass, which implements setThemeModel.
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

public abstract class ViewOneappBasicTabLayoutNoPaddingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only the subclass's setThemeModel writes this field; it stays null until a model is set.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mThemeModel;

  public ViewOneappBasicTabLayoutNoPaddingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The tab layout reference is fixed at construction and is never null, so callers can use it
    // directly for tab setup.
    this.tabLayout = tabLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; the colors reach the tab layout only
   * when bindings execute, not during this call.
   */
  public abstract void setThemeModel(@Nullable OneAppBasicTabsThemeModel themeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneappBasicTabLayoutNoPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneappBasicTabLayoutNoPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappBasicTabLayoutNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_oneapp_basic_tab_layout_no_padding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOneappBasicTabLayoutNoPaddingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ViewOneappBasicTabLayoutNoPaddingBinding>inflateInternal(inflater, R.layout.view_oneapp_basic_tab_layout_no_padding, null, false, component);
  }

  public static ViewOneappBasicTabLayoutNoPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappBasicTabLayoutNoPaddingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view using this layout id and casts the result to this type.
    return (ViewOneappBasicTabLayoutNoPaddingBinding)bind(component, view, R.layout.view_oneapp_basic_tab_layout_no_padding);
  }
}
