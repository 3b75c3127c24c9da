/*
 * Binds fragment_al_facilities_list to a typed object holding final references to an action bar, a
 * horizontally scrolling chip group with five status chips, a tab layout, a loading view and a
 * ViewPager2. Five @Bindable variables are kept in protected fields with plain getters. Their
 * setters are abstract, so the subclass can store the value, flag it dirty and schedule a rebind.
 * The static bind and inflate overloads all pass this layout id to the inherited helpers, falling
 * back to DataBindingUtil's default component.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel;

public abstract class FragmentAlFacilitiesListBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor from the subclass's mapped view array and
   * never reassigned.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final ChipGroup cgSelectionGroup;

  /**
   * Each chip comes from its own mapped slot; the subclass fills chipAll through chipWaiting from
   * slots 3 to 7, not in declaration order.
   */
  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipApproved;

  @NonNull
  public final Chip chipOverdue;

  @NonNull
  public final Chip chipRejected;

  @NonNull
  public final Chip chipWaiting;

  @NonNull
  public final HorizontalScrollView svChipGroup;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 vp2NeworkEvent;

  /**
   * Protected so the subclass setters can write it directly; it is null until a setter or
   * setVariable supplies a value, and the getter returns it unchanged.
   */
  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The list view model; the subclass reads its loading LiveData to decide whether vLoading is
   * visible.
   */
  @Bindable
  protected FacilitiesListALViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * _localFieldCount sets how many observable sources can be registered; the subclass passes 1,
   * for the view model's loading LiveData.
   */
  public FragmentAlFacilitiesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, ChipGroup cgSelectionGroup, Chip chipAll,
      Chip chipApproved, Chip chipOverdue, Chip chipRejected, Chip chipWaiting,
      HorizontalScrollView svChipGroup, OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading,
      ViewPager2 vp2NeworkEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.cgSelectionGroup = cgSelectionGroup;
    this.chipAll = chipAll;
    this.chipApproved = chipApproved;
    this.chipOverdue = chipOverdue;
    this.chipRejected = chipRejected;
    this.chipWaiting = chipWaiting;
    this.svChipGroup = svChipGroup;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.vp2NeworkEvent = vp2NeworkEvent;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Implementations must store the value and request a rebind so the action bar picks it up on the
   * next pass.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public FacilitiesListALViewModel getVm() {
    return mVm;
  }

  /**
   * Replacing the view model also makes the subclass re-register its loading LiveData on the next
   * pass.
   */
  public abstract void setVm(@Nullable FacilitiesListALViewModel vm);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  /**
   * Uses the default component, so a custom DataBindingComponent reaches only the deprecated
   * overload.
   */
  public static FragmentAlFacilitiesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlFacilitiesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlFacilitiesListBinding)bind(component, view, R.layout.fragment_al_facilities_list);
  }

  @NonNull
  public static FragmentAlFacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlFacilitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlFacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; the binding is
    // returned either way.
    return (FragmentAlFacilitiesListBinding)inflateInternal(inflater, R.layout.fragment_al_facilities_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlFacilitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root comes back detached, for the caller to add.
    return (FragmentAlFacilitiesListBinding)inflateInternal(inflater, R.layout.fragment_al_facilities_list, null, false, component);
  }
}
