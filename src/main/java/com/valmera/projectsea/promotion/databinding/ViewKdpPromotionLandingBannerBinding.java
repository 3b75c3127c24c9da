/*
 * Declares the banner image view and the bound KDPPromotion for the promotion landing banner
 * layout, with static factories that inflate that layout or bind a view already inflated from it.
 * Each path reaches ViewDataBinding with R.layout.view_kdp_promotion_landing_banner. The overloads
 * without a component substitute DataBindingUtil's default component. setItem is abstract, and
 * getItem returns mItem as a subclass left it.
 */
package com.valmera.projectsea.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.promotion.R;
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion;

/**
 * Abstract since setItem has no body here; the one view field is final and set in the constructor.
 */
public abstract class ViewKdpPromotionLandingBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivLandingBanner;

  /**
   * Holds the bound promotion, which getItem returns as is, null included.
   */
  @Bindable
  protected KDPPromotion mItem;

  /**
   * The banner view arrives already resolved, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ViewKdpPromotionLandingBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivLandingBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLandingBanner = ivLandingBanner;
  }

  public abstract void setItem(@Nullable KDPPromotion item);

  @Nullable
  public KDPPromotion getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpPromotionLandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no root and attachToRoot false, returning a detached view.
   */
  @NonNull
  @Deprecated
  public static ViewKdpPromotionLandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKdpPromotionLandingBannerBinding>inflateInternal(inflater, R.layout.view_kdp_promotion_landing_banner, null, false, component);
  }

  @NonNull
  public static ViewKdpPromotionLandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewKdpPromotionLandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKdpPromotionLandingBannerBinding>inflateInternal(inflater, R.layout.view_kdp_promotion_landing_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKdpPromotionLandingBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view inflated from the banner layout and casts the library's return value to this
   * type.
   */
  @Deprecated
  public static ViewKdpPromotionLandingBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewKdpPromotionLandingBannerBinding)bind(component, view, R.layout.view_kdp_promotion_landing_banner);
  }
}
