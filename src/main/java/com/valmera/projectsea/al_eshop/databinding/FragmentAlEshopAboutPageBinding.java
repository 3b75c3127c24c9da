/*
 * Abstract data-binding base for the about page layout, exposing its action bar, tab layout,
 * loading view and ViewPager2. It carries three bindable variables: the view model, the tab theme
 * model and the loading display model. The getters here return the stored values, and the subclass
 * implements the setters so that each assignment also schedules a rebind. Inflate and bind helpers
 * all resolve to ViewDataBinding calls for the same layout resource, using the default component
 * when none is given.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.about.viewmodel.ALEshopAboutViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public abstract class FragmentAlEshopAboutPageBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The bindable fields are protected so that the implementing subclass can write them in its
   * setters. Each is null until its setter is first called.
   */
  @Bindable
  protected ALEshopAboutViewModel mVm;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentAlEshopAboutPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, OneAppBasicTabLayout tabLayout,
      OneAppLoadingView vLoading, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the view model, mark it dirty and request a rebind, so the loading
   * visibility is re-read from the new view model.
   */
  public abstract void setVm(@Nullable ALEshopAboutViewModel vm);

  @Nullable
  public ALEshopAboutViewModel getVm() {
    return mVm;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentAlEshopAboutPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlEshopAboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopAboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAlEshopAboutPageBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_about_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopAboutPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopAboutPageBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_about_page, null, false, component);
  }

  public static FragmentAlEshopAboutPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopAboutPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since the created binding is
    // selected by the layout id.
    return (FragmentAlEshopAboutPageBinding)bind(component, view, R.layout.fragment_al_eshop_about_page);
  }
}
