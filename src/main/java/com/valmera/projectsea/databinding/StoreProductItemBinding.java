/*
 * Wraps the views of the store_product_item layout so callers reach each child through a typed
 * final field instead of repeated lookups. The inflate overloads build the view tree from
 * R.layout.store_product_item and hand its root to bind. bind looks up every required child by id
 * in a fixed order and only then calls the constructor. If any child is not found, the lookup
 * stops and throws a NullPointerException naming that id, so a binding returned by bind or inflate
 * never holds a null field.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Instances are immutable holders: every field is final and set once in the constructor.
 */
public final class StoreProductItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView storeProductItemImageLayout;

  @NonNull
  public final ImageView storeProductItemImageView;

  @NonNull
  public final FrameLayout storeProductItemOutOfStockLayout;

  @NonNull
  public final TextView storeProductItemOutOfStockView;

  @NonNull
  public final TextView storeProductItemProductNameView;

  @NonNull
  public final TextView storeProductItemProductPriceView;

  @NonNull
  public final TextView storeProductItemShopNameView;

  @NonNull
  public final ImageView storeProductItemTagBgTriangleView;

  @NonNull
  public final FrameLayout storeProductItemTagBgView;

  @NonNull
  public final FrameLayout storeProductItemTagTriangleLayout;

  @NonNull
  public final ImageView storeProductItemTagTriangleView;

  @NonNull
  public final TextView storeProductItemTagView;

  @NonNull
  public final RelativeLayout storeProductItemTopLayout;

  /**
   * Stores the given views as they are, with no lookups or checks; only bind verifies that every
   * argument was found under the same root.
   */
  public StoreProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView storeProductItemImageLayout, @NonNull ImageView storeProductItemImageView,
      @NonNull FrameLayout storeProductItemOutOfStockLayout,
      @NonNull TextView storeProductItemOutOfStockView,
      @NonNull TextView storeProductItemProductNameView,
      @NonNull TextView storeProductItemProductPriceView,
      @NonNull TextView storeProductItemShopNameView,
      @NonNull ImageView storeProductItemTagBgTriangleView,
      @NonNull FrameLayout storeProductItemTagBgView,
      @NonNull FrameLayout storeProductItemTagTriangleLayout,
      @NonNull ImageView storeProductItemTagTriangleView, @NonNull TextView storeProductItemTagView,
      @NonNull RelativeLayout storeProductItemTopLayout) {
    this.rootView = rootView;
    this.storeProductItemImageLayout = storeProductItemImageLayout;
    this.storeProductItemImageView = storeProductItemImageView;
    this.storeProductItemOutOfStockLayout = storeProductItemOutOfStockLayout;
    this.storeProductItemOutOfStockView = storeProductItemOutOfStockView;
    this.storeProductItemProductNameView = storeProductItemProductNameView;
    this.storeProductItemProductPriceView = storeProductItemProductPriceView;
    this.storeProductItemShopNameView = storeProductItemShopNameView;
    this.storeProductItemTagBgTriangleView = storeProductItemTagBgTriangleView;
    this.storeProductItemTagBgView = storeProductItemTagBgView;
    this.storeProductItemTagTriangleLayout = storeProductItemTagTriangleLayout;
    this.storeProductItemTagTriangleView = storeProductItemTagTriangleView;
    this.storeProductItemTagView = storeProductItemTagView;
    this.storeProductItemTopLayout = storeProductItemTopLayout;
  }

  /**
   * Returns the same LinearLayout that was stored as rootView, which is the view to place in a
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without layout parameters from a parent and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attachment is always left false here and done by addView below, so the inflater returns the
    // inflated layout itself rather than the parent.
    View root = inflater.inflate(R.layout.store_product_item, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step assigns id before its lookup and breaks on null, so only the first absent child in
    // this order is reported. For example, if both storeProductItemImageView and
    // storeProductItemTagView are absent, the exception names storeProductItemImageView.
    missingId: {
      id = R.id.storeProductItemImageLayout;
      // findChildViewById searches the views beneath rootView, so the root itself never matches
      // these ids.
      CardView storeProductItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemImageLayout == null) {
        break missingId;
      }

      id = R.id.storeProductItemImageView;
      ImageView storeProductItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemImageView == null) {
        break missingId;
      }

      id = R.id.storeProductItemOutOfStockLayout;
      FrameLayout storeProductItemOutOfStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemOutOfStockLayout == null) {
        break missingId;
      }

      id = R.id.storeProductItemOutOfStockView;
      TextView storeProductItemOutOfStockView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemOutOfStockView == null) {
        break missingId;
      }

      id = R.id.storeProductItemProductNameView;
      TextView storeProductItemProductNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemProductNameView == null) {
        break missingId;
      }

      id = R.id.storeProductItemProductPriceView;
      TextView storeProductItemProductPriceView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemProductPriceView == null) {
        break missingId;
      }

      id = R.id.storeProductItemShopNameView;
      TextView storeProductItemShopNameView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemShopNameView == null) {
        break missingId;
      }

      id = R.id.storeProductItemTagBgTriangleView;
      ImageView storeProductItemTagBgTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemTagBgTriangleView == null) {
        break missingId;
      }

      id = R.id.storeProductItemTagBgView;
      FrameLayout storeProductItemTagBgView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemTagBgView == null) {
        break missingId;
      }

      id = R.id.storeProductItemTagTriangleLayout;
      FrameLayout storeProductItemTagTriangleLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemTagTriangleLayout == null) {
        break missingId;
      }

      id = R.id.storeProductItemTagTriangleView;
      ImageView storeProductItemTagTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemTagTriangleView == null) {
        break missingId;
      }

      id = R.id.storeProductItemTagView;
      TextView storeProductItemTagView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemTagView == null) {
        break missingId;
      }

      id = R.id.storeProductItemTopLayout;
      RelativeLayout storeProductItemTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeProductItemTopLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new StoreProductItemBinding((LinearLayout) rootView, storeProductItemImageLayout,
          storeProductItemImageView, storeProductItemOutOfStockLayout, storeProductItemOutOfStockView,
          storeProductItemProductNameView, storeProductItemProductPriceView,
          storeProductItemShopNameView, storeProductItemTagBgTriangleView,
          storeProductItemTagBgView, storeProductItemTagTriangleLayout,
          storeProductItemTagTriangleView, storeProductItemTagView, storeProductItemTopLayout);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.valmera.projectsea:id/storeProductItemTagView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract instead of handing back a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
