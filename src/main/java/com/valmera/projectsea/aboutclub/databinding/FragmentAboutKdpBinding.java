/*
 * Typed handle for fragment_about_kdp that exposes its action bar, tab layout and ViewPager2. It
 * has four bindable slots: the action-bar display and theme models, the tab theme model and an
 * AboutKDPViewModel. Getters read the protected fields, and the abstract setters leave storage and
 * rebind scheduling to the concrete binding. The static inflate and bind overloads hand the layout
 * id to ViewDataBinding and substitute DataBindingUtil's default component when none is passed.
 */
package com.valmera.projectsea.aboutclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.aboutclub.R;
import com.valmera.projectsea.aboutclub.kdp.viewmodel.AboutKDPViewModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public abstract class FragmentAboutKdpBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Returned by getActionbarModel. The concrete setter stores it and flags it for the actionBar
   * view.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * Returned by getTabThemeModel. It is meant for tabLayout, not for the action bar.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * Held alongside the UI models and returned by getVm.
   */
  @Bindable
  protected AboutKDPViewModel mVm;

  public FragmentAboutKdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  /**
   * Implementations store the display model. Whether and when it reaches actionBar is up to the
   * subclass's dirty-bit handling.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Implementations store the tab theme. A null value is allowed by the annotation.
   */
  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  /**
   * Implementations decide whether storing the view model also schedules a rebind.
   */
  public abstract void setVm(@Nullable AboutKDPViewModel vm);

  @Nullable
  public AboutKDPViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutKdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null and receives the inflated tree.
    return ViewDataBinding.<FragmentAboutKdpBinding>inflateInternal(inflater, R.layout.fragment_about_kdp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutKdpBinding>inflateInternal(inflater, R.layout.fragment_about_kdp, null, false, component);
  }

  public static FragmentAboutKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutKdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_about_kdp for the cast to this type to
    // succeed.
    return (FragmentAboutKdpBinding)bind(component, view, R.layout.fragment_about_kdp);
  }
}
