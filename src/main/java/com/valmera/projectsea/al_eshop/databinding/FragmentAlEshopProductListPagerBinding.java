/*
 * Declares the typed binding for the pager screen layout. It exposes the action bar, tab layout,
 * loading view and ViewPager2, and it holds three bindable variables: the pager view model, the
 * tab theme model and the loading display model. The getters return the stored fields, while the
 * concrete subclass implements the setters and decides which changes trigger a rebind. The static
 * helpers inflate or bind the fragment_al_eshop_product_list_pager layout and default the binding
 * component through DataBindingUtil.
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

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.product.listing.ALEshopProductListingPagerViewModel;
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;

public abstract class FragmentAlEshopProductListPagerBinding extends ViewDataBinding {
  @NonNull
  public final ALEshopActionBar actionBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected ALEshopProductListingPagerViewModel mVm;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  /**
   * Of the three variables, this is the only one the concrete binding applies to a view.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * All four views come from the same inflated hierarchy as _root; the subclass passes them in
   * after mapping.
   */
  public FragmentAlEshopProductListPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ALEshopActionBar actionBar, TabLayout tabLayout,
      OneAppLoadingView vLoading, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ALEshopProductListingPagerViewModel vm);

  @Nullable
  public ALEshopProductListingPagerViewModel getVm() {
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
  public static FragmentAlEshopProductListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopProductListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlEshopProductListPagerBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_product_list_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlEshopProductListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlEshopProductListPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<FragmentAlEshopProductListPagerBinding>inflateInternal(inflater, R.layout.fragment_al_eshop_product_list_pager, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating a new one.
   */
  public static FragmentAlEshopProductListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlEshopProductListPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the general bind call is cast to this type to match the layout id given.
    return (FragmentAlEshopProductListPagerBinding)bind(component, view, R.layout.fragment_al_eshop_product_list_pager);
  }
}
