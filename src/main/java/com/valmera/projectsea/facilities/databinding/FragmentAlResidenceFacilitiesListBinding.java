/*
 * Binds fragment_al_residence_facilities_list to a typed object holding final references to an
 * action bar, a tab layout, a loading view and a ViewPager2. Five @Bindable variables, including a
 * residence list view model, live in protected fields with getters. Their setters are abstract,
 * left to a subclass that stores the value and requests a rebind. The static factories pass this
 * layout id to the inherited bind and inflateInternal helpers, using DataBindingUtil's default
 * component when none is given.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel;

public abstract class FragmentAlResidenceFacilitiesListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final afterwards.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 vp2NeworkEvent;

  /**
   * Protected so a subclass setter can assign it directly; null until set, and getVm returns it
   * unchanged.
   */
  @Bindable
  protected FacilitiesResidenceListALViewModel mVm;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * The view order here is the order in which a subclass must pass its mapped views;
   * _localFieldCount sizes the table of observable sources it may register.
   */
  public FragmentAlResidenceFacilitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout,
      OneAppLoadingView vLoading, ViewPager2 vp2NeworkEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.vp2NeworkEvent = vp2NeworkEvent;
  }

  @Nullable
  public FacilitiesResidenceListALViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; a subclass decides how a new view model is stored and re-bound.
   */
  public abstract void setVm(@Nullable FacilitiesResidenceListALViewModel vm);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public static FragmentAlResidenceFacilitiesListBinding bind(@NonNull View view) {
    // Without a component argument, DataBindingUtil's default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlResidenceFacilitiesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type, so the view passed
    // should come from that layout.
    return (FragmentAlResidenceFacilitiesListBinding)bind(component, view, R.layout.fragment_al_residence_facilities_list);
  }

  @NonNull
  public static FragmentAlResidenceFacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlResidenceFacilitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceFacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; either way the binding is
    // returned.
    return (FragmentAlResidenceFacilitiesListBinding)inflateInternal(inflater, R.layout.fragment_al_residence_facilities_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlResidenceFacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, leaving placement to the caller.
    return (FragmentAlResidenceFacilitiesListBinding)inflateInternal(inflater, R.layout.fragment_al_residence_facilities_list, null, false, component);
  }
}
