/*
 * Binds the views of the store_product_detail_collapsing_header layout to typed fields. inflate
 * builds the view tree and hands its root to bind. bind looks up the arrow image, the icon image
 * and the title text, and either returns a binding holding all three or throws, naming the first
 * one it could not find. Callers get the root through getRoot and reach the children through the
 * public final fields, which are set once in the constructor.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductDetailCollapsingHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeProductDetailCollapsingHeaderArrowImageView;

  @NonNull
  public final ImageView storeProductDetailCollapsingHeaderIconImageView;

  @NonNull
  public final TextView storeProductDetailCollapsingHeaderTitleTextView;

  public StoreProductDetailCollapsingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeProductDetailCollapsingHeaderArrowImageView,
      @NonNull ImageView storeProductDetailCollapsingHeaderIconImageView,
      @NonNull TextView storeProductDetailCollapsingHeaderTitleTextView) {
    this.rootView = rootView;
    this.storeProductDetailCollapsingHeaderArrowImageView = storeProductDetailCollapsingHeaderArrowImageView;
    this.storeProductDetailCollapsingHeaderIconImageView = storeProductDetailCollapsingHeaderIconImageView;
    this.storeProductDetailCollapsingHeaderTitleTextView = storeProductDetailCollapsingHeaderTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailCollapsingHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailCollapsingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent instead of
    // the new view when it attaches, and bind needs the inflated root; addView attaches it
    // afterwards. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.store_product_detail_collapsing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailCollapsingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and break leaves the block on the first null, so the exception
    // below reports that id. For example, if the arrow is found but the icon is not, the message
    // ends with the icon's full resource name and the title is never looked up.
    missingId: {
      id = R.id.storeProductDetailCollapsingHeaderArrowImageView;
      ImageView storeProductDetailCollapsingHeaderArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailCollapsingHeaderArrowImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailCollapsingHeaderIconImageView;
      ImageView storeProductDetailCollapsingHeaderIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailCollapsingHeaderIconImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailCollapsingHeaderTitleTextView;
      TextView storeProductDetailCollapsingHeaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailCollapsingHeaderTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StoreProductDetailCollapsingHeaderBinding((ConstraintLayout) rootView,
          storeProductDetailCollapsingHeaderArrowImageView,
          storeProductDetailCollapsingHeaderIconImageView,
          storeProductDetailCollapsingHeaderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
