/*
 * Keeps direct references to the views of the store_product_detail_sticky_footer layout so callers
 * can reach its two MaterialButtons, a FrameLayout, a spinner ImageView and three TextViews
 * without repeated lookups. Both inflate overloads inflate the layout and pass the resulting root
 * to bind. bind looks up each child by ID in a fixed order and calls the constructor only once
 * every one has been found. A missing child stops the lookups and raises an exception naming that
 * ID. getRoot returns the ConstraintLayout that bind received, which is the view a caller attaches
 * or shows.
 */
package com.valmera.projectsea.databinding;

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
import com.valmera.projectsea.R;

public final class StoreProductDetailStickyFooterBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it receives to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton storeProductDetailAddToBagButton;

  @NonNull
  public final MaterialButton storeProductDetailBuyButton;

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
   * Stores the references as given without checking them; bind is the path that makes sure each
   * one is non-null before calling this.
   */
  public StoreProductDetailStickyFooterBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static StoreProductDetailStickyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailStickyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout root, and bind needs the layout root. The parent is still passed so the root
    // receives layout params built by that parent.
    View root = inflater.inflate(R.layout.store_product_detail_sticky_footer, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailStickyFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so breaking out of this block leaves id
    // set to the first view not found. For example, if both buttons are found but
    // storeProductDetailBuyButtonLayout is not, the exception names that layout's ID and the later
    // lookups never run.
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

      id = R.id.storeProductDetailPriceTextView;
      TextView storeProductDetailPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailPriceTextView == null) {
        break missingId;
      }

      return new StoreProductDetailStickyFooterBinding((ConstraintLayout) rootView,
          storeProductDetailAddToBagButton, storeProductDetailBuyButton,
          storeProductDetailBuyButtonLayout, storeProductDetailBuyButtonLoadingSpinnerImageView,
          storeProductDetailMemberExclusiveAmountTextView, storeProductDetailMemberExclusiveTextView,
          storeProductDetailPriceTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
