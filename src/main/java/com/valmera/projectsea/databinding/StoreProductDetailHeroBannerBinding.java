/*
 * Binds the store_product_detail_hero_banner layout, a looping view pager and its custom-shape
 * page indicator, to typed fields. inflate creates the tree and passes its root to bind, which
 * throws a NullPointerException if either view is missing. This binding only holds the two views;
 * nothing here connects the indicator to the pager.
 */
package com.valmera.projectsea.databinding;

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
import com.valmera.projectsea.R;

public final class StoreProductDetailHeroBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoopingViewPager storeProductDetailHeroBannerViewPager;

  @NonNull
  public final CustomShapePagerIndicator storeProductDetailHeroBannerViewPagerIndicator;

  public StoreProductDetailHeroBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static StoreProductDetailHeroBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailHeroBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root itself rather than the parent;
    // addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_product_detail_hero_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailHeroBannerBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked before the indicator, so when both are missing the message names only
    // the pager's id.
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

      // Casting requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown here.
      return new StoreProductDetailHeroBannerBinding((ConstraintLayout) rootView,
          storeProductDetailHeroBannerViewPager, storeProductDetailHeroBannerViewPagerIndicator);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
