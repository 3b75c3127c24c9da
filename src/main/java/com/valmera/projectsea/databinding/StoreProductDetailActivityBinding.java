/*
 * Binds the store_product_detail_activity layout: its action bar views, a loading view, a scroll
 * view and a toast container, plus five sections that it wraps in their own binding classes.
 * inflate inflates the layout without attaching it, adds it to the parent if asked, and calls
 * bind. bind looks up fifteen IDs in a fixed order. For each sectional view it calls that
 * section's bind right after finding it, so the section is bound before the next lookup. The
 * constructor only stores the results; a missing view ends in a NullPointerException naming the
 * first absent ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * A binding holds view references and nested bindings for one inflated tree; it is meant to be
 * built through inflate or bind.
 */
public final class StoreProductDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout storeProductDetailActionBar;

  @NonNull
  public final ImageButton storeProductDetailActionBarArrowBackImageButton;

  /**
   * Typed as a plain View, so the lookup accepts any view class under this ID.
   */
  @NonNull
  public final View storeProductDetailActionBarBackground;

  @NonNull
  public final ImageButton storeProductDetailActionBarLikeImageButton;

  @NonNull
  public final BadgeIconView storeProductDetailActionBarShoppingBagImageButton;

  @NonNull
  public final TextView storeProductDetailActionBarTitleTextView;

  /**
   * Holds a nested binding rather than a View; its root is the view found under
   * storeProductDetailHeroBannerLayout in the parent tree.
   */
  @NonNull
  public final StoreProductDetailHeroBannerBinding storeProductDetailHeroBannerLayout;

  @NonNull
  public final LoadingView storeProductDetailLoadingView;

  @NonNull
  public final StoreProductDetailMainContentBinding storeProductDetailMainContentLayout;

  @NonNull
  public final StoreProductDetailProductInfoBinding storeProductDetailProductInfoLayout;

  @NonNull
  public final ObservableScrollView storeProductDetailScrollView;

  /**
   * Like the other nested fields, built by StoreProductDetailStickyFooterBinding.bind from the
   * view found under this ID.
   */
  @NonNull
  public final StoreProductDetailStickyFooterBinding storeProductDetailStickyFooter;

  @NonNull
  public final StoreProductDetailStoreInfoBinding storeProductDetailStoreInfoLayout;

  /**
   * Found by ID and stored as a FrameLayout; bind checks only that it exists.
   */
  @NonNull
  public final FrameLayout storeProductDetailToastLayout;

  /**
   * Takes the nested bindings already built, so it does no lookups of its own and cannot fail.
   */
  public StoreProductDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout storeProductDetailActionBar,
      @NonNull ImageButton storeProductDetailActionBarArrowBackImageButton,
      @NonNull View storeProductDetailActionBarBackground,
      @NonNull ImageButton storeProductDetailActionBarLikeImageButton,
      @NonNull BadgeIconView storeProductDetailActionBarShoppingBagImageButton,
      @NonNull TextView storeProductDetailActionBarTitleTextView,
      @NonNull StoreProductDetailHeroBannerBinding storeProductDetailHeroBannerLayout,
      @NonNull LoadingView storeProductDetailLoadingView,
      @NonNull StoreProductDetailMainContentBinding storeProductDetailMainContentLayout,
      @NonNull StoreProductDetailProductInfoBinding storeProductDetailProductInfoLayout,
      @NonNull ObservableScrollView storeProductDetailScrollView,
      @NonNull StoreProductDetailStickyFooterBinding storeProductDetailStickyFooter,
      @NonNull StoreProductDetailStoreInfoBinding storeProductDetailStoreInfoLayout,
      @NonNull FrameLayout storeProductDetailToastLayout) {
    this.rootView = rootView;
    this.storeProductDetailActionBar = storeProductDetailActionBar;
    this.storeProductDetailActionBarArrowBackImageButton = storeProductDetailActionBarArrowBackImageButton;
    this.storeProductDetailActionBarBackground = storeProductDetailActionBarBackground;
    this.storeProductDetailActionBarLikeImageButton = storeProductDetailActionBarLikeImageButton;
    this.storeProductDetailActionBarShoppingBagImageButton = storeProductDetailActionBarShoppingBagImageButton;
    this.storeProductDetailActionBarTitleTextView = storeProductDetailActionBarTitleTextView;
    this.storeProductDetailHeroBannerLayout = storeProductDetailHeroBannerLayout;
    this.storeProductDetailLoadingView = storeProductDetailLoadingView;
    this.storeProductDetailMainContentLayout = storeProductDetailMainContentLayout;
    this.storeProductDetailProductInfoLayout = storeProductDetailProductInfoLayout;
    this.storeProductDetailScrollView = storeProductDetailScrollView;
    this.storeProductDetailStickyFooter = storeProductDetailStickyFooter;
    this.storeProductDetailStoreInfoLayout = storeProductDetailStoreInfoLayout;
    this.storeProductDetailToastLayout = storeProductDetailToastLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.store_product_detail_activity, parent, false);
    // With attachToParent set to true and a null parent, addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the throw after the block names the lookup that broke out.
    int id;
    // Every null result breaks to the throw below; only a pass with no breaks reaches the return.
    missingId: {
      id = R.id.storeProductDetailActionBar;
      ConstraintLayout storeProductDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailActionBar == null) {
        break missingId;
      }

      id = R.id.storeProductDetailActionBarArrowBackImageButton;
      ImageButton storeProductDetailActionBarArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailActionBarArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.storeProductDetailActionBarBackground;
      // Searched as a plain View, so this lookup checks only that the ID is present.
      View storeProductDetailActionBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailActionBarBackground == null) {
        break missingId;
      }

      id = R.id.storeProductDetailActionBarLikeImageButton;
      ImageButton storeProductDetailActionBarLikeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailActionBarLikeImageButton == null) {
        break missingId;
      }

      id = R.id.storeProductDetailActionBarShoppingBagImageButton;
      BadgeIconView storeProductDetailActionBarShoppingBagImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailActionBarShoppingBagImageButton == null) {
        break missingId;
      }

      id = R.id.storeProductDetailActionBarTitleTextView;
      TextView storeProductDetailActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailActionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailHeroBannerLayout;
      // Fetched as a plain View because the field stores a binding built from it, not the view
      // itself.
      View storeProductDetailHeroBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailHeroBannerLayout == null) {
        break missingId;
      }
      // Binds the banner's inner views at once, before the remaining top-level lookups run.
      StoreProductDetailHeroBannerBinding binding_storeProductDetailHeroBannerLayout = StoreProductDetailHeroBannerBinding.bind(storeProductDetailHeroBannerLayout);

      id = R.id.storeProductDetailLoadingView;
      LoadingView storeProductDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMainContentLayout;
      View storeProductDetailMainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMainContentLayout == null) {
        break missingId;
      }
      // The main content section gets its own binding here, the same way as the hero banner above
      // it.
      StoreProductDetailMainContentBinding binding_storeProductDetailMainContentLayout = StoreProductDetailMainContentBinding.bind(storeProductDetailMainContentLayout);

      id = R.id.storeProductDetailProductInfoLayout;
      View storeProductDetailProductInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailProductInfoLayout == null) {
        break missingId;
      }
      // The product info section is bound here, straight after its view is found, like the two
      // sections before it.
      StoreProductDetailProductInfoBinding binding_storeProductDetailProductInfoLayout = StoreProductDetailProductInfoBinding.bind(storeProductDetailProductInfoLayout);

      id = R.id.storeProductDetailScrollView;
      ObservableScrollView storeProductDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailScrollView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStickyFooter;
      View storeProductDetailStickyFooter = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStickyFooter == null) {
        break missingId;
      }
      // The sticky footer is bound here as soon as its view is found, before the store info
      // lookup.
      StoreProductDetailStickyFooterBinding binding_storeProductDetailStickyFooter = StoreProductDetailStickyFooterBinding.bind(storeProductDetailStickyFooter);

      id = R.id.storeProductDetailStoreInfoLayout;
      View storeProductDetailStoreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoLayout == null) {
        break missingId;
      }
      // The store info section is bound here, the last of the five; only the toast layout lookup
      // follows it.
      StoreProductDetailStoreInfoBinding binding_storeProductDetailStoreInfoLayout = StoreProductDetailStoreInfoBinding.bind(storeProductDetailStoreInfoLayout);

      id = R.id.storeProductDetailToastLayout;
      FrameLayout storeProductDetailToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailToastLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups passed and every nested bind call returned; the cast
      // throws a ClassCastException if the root is not a ConstraintLayout.
      return new StoreProductDetailActivityBinding((ConstraintLayout) rootView,
          storeProductDetailActionBar, storeProductDetailActionBarArrowBackImageButton,
          storeProductDetailActionBarBackground, storeProductDetailActionBarLikeImageButton,
          storeProductDetailActionBarShoppingBagImageButton, storeProductDetailActionBarTitleTextView,
          binding_storeProductDetailHeroBannerLayout, storeProductDetailLoadingView,
          binding_storeProductDetailMainContentLayout, binding_storeProductDetailProductInfoLayout,
          storeProductDetailScrollView, binding_storeProductDetailStickyFooter,
          binding_storeProductDetailStoreInfoLayout, storeProductDetailToastLayout);
    }
    // If, say, both the loading view and the toast layout are absent, id still holds the loading
    // view's ID, because that lookup comes first in the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
