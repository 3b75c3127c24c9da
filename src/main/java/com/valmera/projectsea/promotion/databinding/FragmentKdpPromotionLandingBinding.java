/*
 * Declares the binding for the promotion landing layout. It holds public final fields for the
 * layout's views, protected fields for the loading model, tab theme model and view model, and
 * static factories that inflate or bind the layout. The constructor stores the views a subclass
 * passes in. The setters are abstract, and the getters return the stored fields. Callers get
 * instances through inflate or bind, not through the constructor.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabLayout;
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel;
import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.landing.viewModel.KDPPromotionLandingViewModel;

public abstract class FragmentKdpPromotionLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarPromotionLanding;

  @NonNull
  public final CoordinatorLayout cdlKdpPromotionLandingRoot;

  @NonNull
  public final ConstraintLayout clKdpPromotionLandingRoot;

  @NonNull
  public final ConstraintLayout clViewPagerRootContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarViewPager;

  @NonNull
  public final FrameLayout flViewPageContainer;

  @NonNull
  public final OneAppBasicTabLayout tabLayout;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final ViewPager2 vp2Content;

  @NonNull
  public final ViewPager2 vp2PromotionLandingBanner;

  /**
   * Protected so a subclass's setters can store into them; each getter returns whatever was last
   * stored, which is null until a setter runs.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneAppBasicTabsThemeModel mTabThemeModel;

  @Bindable
  protected KDPPromotionLandingViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks. The ten views are stored in parameter order, so a subclass has to pass them in exactly
   * this order.
   */
  public FragmentKdpPromotionLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarPromotionLanding,
      CoordinatorLayout cdlKdpPromotionLandingRoot, ConstraintLayout clKdpPromotionLandingRoot,
      ConstraintLayout clViewPagerRootContainer,
      CollapsingToolbarLayout collapsingToolbarViewPager, FrameLayout flViewPageContainer,
      OneAppBasicTabLayout tabLayout, OneAppLoadingView vLoading, ViewPager2 vp2Content,
      ViewPager2 vp2PromotionLandingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarPromotionLanding = appBarPromotionLanding;
    this.cdlKdpPromotionLandingRoot = cdlKdpPromotionLandingRoot;
    this.clKdpPromotionLandingRoot = clKdpPromotionLandingRoot;
    this.clViewPagerRootContainer = clViewPagerRootContainer;
    this.collapsingToolbarViewPager = collapsingToolbarViewPager;
    this.flViewPageContainer = flViewPageContainer;
    this.tabLayout = tabLayout;
    this.vLoading = vLoading;
    this.vp2Content = vp2Content;
    this.vp2PromotionLandingBanner = vp2PromotionLandingBanner;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setTabThemeModel(@Nullable OneAppBasicTabsThemeModel tabThemeModel);

  @Nullable
  public OneAppBasicTabsThemeModel getTabThemeModel() {
    return mTabThemeModel;
  }

  public abstract void setVm(@Nullable KDPPromotionLandingViewModel vm);

  @Nullable
  public KDPPromotionLandingViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentKdpPromotionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpPromotionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_kdp_promotion_landing and returns its binding,
    // typed as this class.
    return ViewDataBinding.<FragmentKdpPromotionLandingBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentKdpPromotionLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpPromotionLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpPromotionLandingBinding>inflateInternal(inflater, R.layout.fragment_kdp_promotion_landing, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, again using the default component.
   */
  public static FragmentKdpPromotionLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpPromotionLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (FragmentKdpPromotionLandingBinding)bind(component, view, R.layout.fragment_kdp_promotion_landing);
  }
}
