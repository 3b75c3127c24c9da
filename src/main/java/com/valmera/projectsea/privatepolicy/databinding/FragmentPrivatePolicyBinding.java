/*
 * Typed data-binding class for the fragment_private_policy layout. It exposes the chip group, two
 * chips, the content container, the tab layout and the loading view, plus four bindable models: a
 * screen theme, a loading display model, the view model and a tab theme. Instances come from
 * inflate or bind, and callers then supply the models through the abstract setters. The concrete
 * subclass implements those setters to mark the binding dirty and apply the models to the views on
 * the next pass. Each getter returns what its setter last stored, or null until then.
 */
package com.valmera.projectsea.privatepolicy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.privatepolicy.PrivatePolicyViewModel;
import com.valmera.projectsea.privatepolicy.R;
import com.valmera.projectsea.privatepolicy.main.theme.PrivatePolicyThemeModel;

public abstract class FragmentPrivatePolicyBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgSelectionGroup;

  @NonNull
  public final Chip chipK11;

  @NonNull
  public final Chip chipKLUB11;

  @NonNull
  public final FragmentContainerView fcContainer;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The subclass reads its bg value as the colour resource for the backgrounds of both the root
   * and the container.
   */
  @Bindable
  protected PrivatePolicyThemeModel mThemeModel;

  /**
   * The subclass passes this to the loading view's setModel, even when it is null.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Supplies the loading LiveData that the subclass observes to switch between showing the content
   * container and showing the loading view.
   */
  @Bindable
  protected PrivatePolicyViewModel mVm;

  /**
   * The subclass passes this to the tab layout's setThemeModel.
   */
  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * The subclass locates the views before calling this, so they are only stored here; the concrete
   * subclass passes one as the count of observable fields it tracks.
   */
  public FragmentPrivatePolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgSelectionGroup, Chip chipK11, Chip chipKLUB11,
      FragmentContainerView fcContainer, OneAppBasicTabLayout tabLayout,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgSelectionGroup = cgSelectionGroup;
    this.chipK11 = chipK11;
    this.chipKLUB11 = chipKLUB11;
    this.fcContainer = fcContainer;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
  }

  @Nullable
  public PrivatePolicyThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setThemeModel(@Nullable PrivatePolicyThemeModel themeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public PrivatePolicyViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable PrivatePolicyViewModel vm);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @NonNull
  public static FragmentPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_private_policy and returns the binding registered for that layout;
    // attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentPrivatePolicyBinding>inflateInternal(inflater, R.layout.fragment_private_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentPrivatePolicyBinding>inflateInternal(inflater, R.layout.fragment_private_policy, null, false, component);
  }

  public static FragmentPrivatePolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivatePolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_private_policy.
    return (FragmentPrivatePolicyBinding)bind(component, view, R.layout.fragment_private_policy);
  }
}
