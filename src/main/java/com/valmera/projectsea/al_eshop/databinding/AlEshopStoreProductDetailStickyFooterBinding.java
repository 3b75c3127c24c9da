/*
 * Holds references to the views of a sticky product-detail footer under a ConstraintLayout root.
 * These are add-to-bag and buy MaterialButtons, a FrameLayout for the buy button, a loading
 * spinner image, a price text and two member-exclusive texts. inflate creates the layout detached,
 * optionally attaches it, then hands the root to bind. bind finds the seven children by id and
 * either builds the binding or throws, naming the first missing id.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.al_eshop.R;

public final class AlEshopStoreProductDetailStickyFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton storeProductDetailAddToBagButton;

  @NonNull
  public final MaterialButton storeProductDetailBuyButton;

  /**
   * Looked up by its own id, independently of the buy button and spinner. bind does not check how
   * these three are nested.
   */
  @NonNull
  public final FrameLayout storeProductDetailBuyButtonLayout;

  @NonNull
  public final ImageView storeProductDetailBuyButtonLoadingSpinnerImageView;

  @NonNull
  public final TextView storeProductDetailMemberExclusiveAmountTextView;

  @NonNull
  public final TextView storeProductDetailMemberExclusiveTextView;

  @NonNull
  public final TextView storeProductDetailPriceTextView;

  /**
   * Plain assignment. The non-null fields depend on the object being created through bind.
   */
  public AlEshopStoreProductDetailStickyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton storeProductDetailAddToBagButton,
      @NonNull MaterialButton storeProductDetailBuyButton,
      @NonNull FrameLayout storeProductDetailBuyButtonLayout,
      @NonNull ImageView storeProductDetailBuyButtonLoadingSpinnerImageView,
      @NonNull TextView storeProductDetailMemberExclusiveAmountTextView,
      @NonNull TextView storeProductDetailMemberExclusiveTextView,
      @NonNull TextView storeProductDetailPriceTextView) {
    this.rootView = rootView;
    this.storeProductDetailAddToBagButton = storeProductDetailAddToBagButton;
    this.storeProductDetailBuyButton = storeProductDetailBuyButton;
    this.storeProductDetailBuyButtonLayout = storeProductDetailBuyButtonLayout;
    this.storeProductDetailBuyButtonLoadingSpinnerImageView = storeProductDetailBuyButtonLoadingSpinnerImageView;
    this.storeProductDetailMemberExclusiveAmountTextView = storeProductDetailMemberExclusiveAmountTextView;
    this.storeProductDetailMemberExclusiveTextView = storeProductDetailMemberExclusiveTextView;
    this.storeProductDetailPriceTextView = storeProductDetailPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static AlEshopStoreProductDetailStickyFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the footer root, not the
    // parent, as the view given to bind.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_sticky_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailStickyFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Seven lookups run in field order, and each one can end the block early, leaving its id in id.
   */
  @NonNull
  public static AlEshopStoreProductDetailStickyFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every path that completes the block returns the binding, so the statements after it only run
    // after a break.
    missingId: {
      id = R.id.storeProductDetailAddToBagButton;
      MaterialButton storeProductDetailAddToBagButton = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailAddToBagButton == null) {
        break missingId;
      }

      id = R.id.storeProductDetailBuyButton;
      MaterialButton storeProductDetailBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailBuyButton == null) {
        break missingId;
      }

      id = R.id.storeProductDetailBuyButtonLayout;
      FrameLayout storeProductDetailBuyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailBuyButtonLayout == null) {
        break missingId;
      }

      id = R.id.storeProductDetailBuyButtonLoadingSpinnerImageView;
      ImageView storeProductDetailBuyButtonLoadingSpinnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailBuyButtonLoadingSpinnerImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMemberExclusiveAmountTextView;
      TextView storeProductDetailMemberExclusiveAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMemberExclusiveAmountTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailMemberExclusiveTextView;
      TextView storeProductDetailMemberExclusiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailMemberExclusiveTextView == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only when all seven views
      // were found.
      id = R.id.storeProductDetailPriceTextView;
      TextView storeProductDetailPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailPriceTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with ClassCastException.
      return new AlEshopStoreProductDetailStickyFooterBinding((ConstraintLayout) rootView,
          storeProductDetailAddToBagButton, storeProductDetailBuyButton,
          storeProductDetailBuyButtonLayout, storeProductDetailBuyButtonLoadingSpinnerImageView,
          storeProductDetailMemberExclusiveAmountTextView, storeProductDetailMemberExclusiveTextView,
          storeProductDetailPriceTextView);
    }
    // id still holds the failed lookup. For example, a layout lacking the price view produces a
    // message ending in id/storeProductDetailPriceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
