/*
 * Holds the hero banner layout's root plus its looping pager and indicator, created either by
 * inflating the layout or by binding an existing view tree. bind looks up each child by id in a
 * fixed order and throws with the resource name of the first one missing, so a returned binding
 * never holds a null view.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.al_eshop.R;

public final class AlEshopStoreProductDetailHeroBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoopingViewPager storeProductDetailHeroBannerViewPager;

  @NonNull
  public final CustomShapePagerIndicator storeProductDetailHeroBannerViewPagerIndicator;

  public AlEshopStoreProductDetailHeroBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopingViewPager storeProductDetailHeroBannerViewPager,
      @NonNull CustomShapePagerIndicator storeProductDetailHeroBannerViewPagerIndicator) {
    this.rootView = rootView;
    this.storeProductDetailHeroBannerViewPager = storeProductDetailHeroBannerViewPager;
    this.storeProductDetailHeroBannerViewPagerIndicator = storeProductDetailHeroBannerViewPagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlEshopStoreProductDetailHeroBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopStoreProductDetailHeroBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent generate layout params, and it
    // returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_hero_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the view that was not found, which the message below reports.
    missingId: {
      id = R.id.storeProductDetailHeroBannerViewPager;
      LoopingViewPager storeProductDetailHeroBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailHeroBannerViewPager == null) {
        break missingId;
      }

      id = R.id.storeProductDetailHeroBannerViewPagerIndicator;
      CustomShapePagerIndicator storeProductDetailHeroBannerViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailHeroBannerViewPagerIndicator == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; binding any other view type throws
      // ClassCastException here.
      return new AlEshopStoreProductDetailHeroBannerBinding((ConstraintLayout) rootView,
          storeProductDetailHeroBannerViewPager, storeProductDetailHeroBannerViewPagerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
