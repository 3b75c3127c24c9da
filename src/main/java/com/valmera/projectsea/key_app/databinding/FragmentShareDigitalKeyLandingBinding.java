/*
 * Gives a fragment typed access to the views of the fragment_share_digital_key_landing layout,
 * which are an action bar, a tab layout, a loading view and a ViewPager2, and to the five
 * variables that layout binds. Callers get an instance from inflate or bind and pass in the view
 * model and display and theme models through abstract setters that a concrete subclass implements.
 * The getters return the protected fields, which stay null until their setter runs.
 */
package com.valmera.projectsea.key_app.databinding;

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
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.viewmodel.ALShareDigitalKeyLandingViewModel;

public abstract class FragmentShareDigitalKeyLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 vp2ShareDigitalKey;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALShareDigitalKeyLandingViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Each view argument arrives already resolved from the layout and is stored as-is.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  public FragmentShareDigitalKeyLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppBasicTabLayout tabLayout,
      OneAppLoadingView vLoading, ViewPager2 vp2ShareDigitalKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.vp2ShareDigitalKey = vp2ShareDigitalKey;
  }

  /**
   * Every setter here accepts null, and what a null does to the views is decided by the
   * implementing class.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  public abstract void setVm(@Nullable ALShareDigitalKeyLandingViewModel vm);

  public abstract void setActionbarModel(@Nullable
      OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @Nullable
  public ALShareDigitalKeyLandingViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  /**
   * Uses the default binding component, so callers that need no custom component never have to
   * fetch one.
   */
  @NonNull
  public static FragmentShareDigitalKeyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, which leaves adding the view to a parent to the
   * caller.
   */
  @NonNull
  public static FragmentShareDigitalKeyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads reach inflateInternal with the landing layout resource, so every
   * inflate path returns a binding for this layout only.
   */
  @NonNull
  @Deprecated
  public static FragmentShareDigitalKeyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDigitalKeyLandingBinding>inflateInternal(inflater, R.layout.fragment_share_digital_key_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShareDigitalKeyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareDigitalKeyLandingBinding>inflateInternal(inflater, R.layout.fragment_share_digital_key_landing, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentShareDigitalKeyLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareDigitalKeyLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from the landing layout, because bind looks the binding
    // up by that layout resource.
    return (FragmentShareDigitalKeyLandingBinding)bind(component, view, R.layout.fragment_share_digital_key_landing);
  }
}
