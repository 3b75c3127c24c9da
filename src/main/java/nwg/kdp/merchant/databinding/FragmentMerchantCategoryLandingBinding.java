/*
 * Defines the typed binding for the merchant category landing layout: final references to its app
 * bar, collapsing header, toolbar, tabs, shop list, loading view and two included sub-layout
 * bindings, plus the view model variable. The static inflate and bind methods resolve the layout
 * resource and hand it to ViewDataBinding, which creates the concrete subclass. That subclass
 * receives all views through the constructor and implements setVm.
 */
package nwg.kdp.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valmera.projectsea.base.ui.view.TightTextView;

import nwg.kdp.base.databinding.ViewRetryBinding;
import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.merchant.R;
import nwg.kdp.merchant.category.viewmodel.MerchantCategoryLandingViewModel;

/**
 * Abstract, so only ViewDataBinding's factory methods produce instances. Callers reach views
 * through these fields once inflate or bind returns.
 */
public abstract class FragmentMerchantCategoryLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bannerHeader;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout containerCategoryTitle;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Group groupCategoryExpend;

  @NonNull
  public final Group groupToolBarExpand;

  @NonNull
  public final ImageView ivCategoryExpand;

  @NonNull
  public final ImageView ivImageBanner;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final ImageView ivToolbarExpand;

  @NonNull
  public final BaseLoadingView loadingView;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TightTextView tvCategoryTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Bindings of included layouts rather than plain views; their own views are reached through
   * these objects.
   */
  @NonNull
  public final ViewMerchantCategoryLandingEmptyBinding viewEmpty;

  @NonNull
  public final ViewRetryBinding viewRetry;

  /**
   * Written by the concrete setVm and read back by getVm; null until a view model is set.
   */
  @Bindable
  protected MerchantCategoryLandingViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Every view is passed
   * in already mapped, so the fields are fixed for the binding's lifetime.
   */
  public FragmentMerchantCategoryLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ConstraintLayout bannerHeader,
      ConstraintLayout clHeader, CollapsingToolbarLayout collapsingToolbar,
      FrameLayout containerCategoryTitle, CoordinatorLayout coordinatorLayout,
      Group groupCategoryExpend, Group groupToolBarExpand, ImageView ivCategoryExpand,
      ImageView ivImageBanner, ImageView ivToolBarBack, ImageView ivToolbarExpand,
      BaseLoadingView loadingView, RecyclerView rvShopList, BaseTabLayout tabLayout,
      MaterialToolbar toolbar, TightTextView tvCategoryTitle, TextView tvToolbarTitle,
      ViewMerchantCategoryLandingEmptyBinding viewEmpty, ViewRetryBinding viewRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerHeader = bannerHeader;
    this.clHeader = clHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.containerCategoryTitle = containerCategoryTitle;
    this.coordinatorLayout = coordinatorLayout;
    this.groupCategoryExpend = groupCategoryExpend;
    this.groupToolBarExpand = groupToolBarExpand;
    this.ivCategoryExpand = ivCategoryExpand;
    this.ivImageBanner = ivImageBanner;
    this.ivToolBarBack = ivToolBarBack;
    this.ivToolbarExpand = ivToolbarExpand;
    this.loadingView = loadingView;
    this.rvShopList = rvShopList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewEmpty = viewEmpty;
    this.viewRetry = viewRetry;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setVm(@Nullable MerchantCategoryLandingViewModel vm);

  @Nullable
  public MerchantCategoryLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMerchantCategoryLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMerchantCategoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a specific binding component; the non-deprecated overloads pass the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentMerchantCategoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which concrete binding class ViewDataBinding creates.
    return ViewDataBinding.<FragmentMerchantCategoryLandingBinding>inflateInternal(inflater, R.layout.fragment_merchant_category_landing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMerchantCategoryLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantCategoryLandingBinding>inflateInternal(inflater, R.layout.fragment_merchant_category_landing, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentMerchantCategoryLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantCategoryLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in names this layout.
    return (FragmentMerchantCategoryLandingBinding)bind(component, view, R.layout.fragment_merchant_category_landing);
  }
}
