/*
 * Declares the promotion image view and the bound KDPPromotion for the promotion item layout, plus
 * static factories that inflate that layout or bind a view already inflated from it. All factories
 * pass R.layout.view_kdp_landing_content_promotion_item to a ViewDataBinding call. The overloads
 * without a component use DataBindingUtil's default component. The Impl subclass provides setItem,
 * which writes mItem for getItem.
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
 * Abstract so that a subclass supplies setItem; only the image view is exposed from here.
 */
public abstract class ViewKdpLandingContentPromotionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivPromotionImage;

  /**
   * The promotion last set through setItem, which may be null.
   */
  @Bindable
  protected KDPPromotion mItem;

  /**
   * The image view comes already looked up from the layout; _localFieldCount is passed through
   * unchanged.
   */
  public ViewKdpLandingContentPromotionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivPromotionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPromotionImage = ivPromotionImage;
  }

  public abstract void setItem(@Nullable KDPPromotion item);

  @Nullable
  public KDPPromotion getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKdpLandingContentPromotionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is inflated detached, without a container's layout params.
   */
  @NonNull
  @Deprecated
  public static ViewKdpLandingContentPromotionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewKdpLandingContentPromotionItemBinding>inflateInternal(inflater, R.layout.view_kdp_landing_content_promotion_item, null, false, component);
  }

  @NonNull
  public static ViewKdpLandingContentPromotionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated view is added to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewKdpLandingContentPromotionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKdpLandingContentPromotionItemBinding>inflateInternal(inflater, R.layout.view_kdp_landing_content_promotion_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKdpLandingContentPromotionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view from the promotion item layout and casts the library's result to this type.
   */
  @Deprecated
  public static ViewKdpLandingContentPromotionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewKdpLandingContentPromotionItemBinding)bind(component, view, R.layout.view_kdp_landing_content_promotion_item);
  }
}
