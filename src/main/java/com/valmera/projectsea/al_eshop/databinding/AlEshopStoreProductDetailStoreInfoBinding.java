/*
 * Holds typed references to the views of a product detail store-info layout: a CardView, an
 * ImageView and four TextViews under a ConstraintLayout root. Callers either inflate the layout,
 * which then hands the new root to bind, or call bind on a root they already have. bind looks up
 * each child by id in a fixed order and builds the binding only when every lookup succeeds. If any
 * child is missing, it throws a NullPointerException naming the resource of the first id not
 * found, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.al_eshop.R;

public final class AlEshopStoreProductDetailStoreInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView storeProductDetailStoreInfoCardView;

  @NonNull
  public final ImageView storeProductDetailStoreInfoImageView;

  @NonNull
  public final TextView storeProductDetailStoreInfoLabelTextView;

  @NonNull
  public final TextView storeProductDetailStoreInfoLocationTextView;

  @NonNull
  public final TextView storeProductDetailStoreInfoTagTextView;

  @NonNull
  public final TextView storeProductDetailStoreInfoTitleTextView;

  public AlEshopStoreProductDetailStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView storeProductDetailStoreInfoCardView,
      @NonNull ImageView storeProductDetailStoreInfoImageView,
      @NonNull TextView storeProductDetailStoreInfoLabelTextView,
      @NonNull TextView storeProductDetailStoreInfoLocationTextView,
      @NonNull TextView storeProductDetailStoreInfoTagTextView,
      @NonNull TextView storeProductDetailStoreInfoTitleTextView) {
    this.rootView = rootView;
    this.storeProductDetailStoreInfoCardView = storeProductDetailStoreInfoCardView;
    this.storeProductDetailStoreInfoImageView = storeProductDetailStoreInfoImageView;
    this.storeProductDetailStoreInfoLabelTextView = storeProductDetailStoreInfoLabelTextView;
    this.storeProductDetailStoreInfoLocationTextView = storeProductDetailStoreInfoLocationTextView;
    this.storeProductDetailStoreInfoTagTextView = storeProductDetailStoreInfoTagTextView;
    this.storeProductDetailStoreInfoTitleTextView = storeProductDetailStoreInfoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlEshopStoreProductDetailStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to resolve the root's layout
    // params against, so the root's own layout_* attributes are not applied until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlEshopStoreProductDetailStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.al_eshop_store_product_detail_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlEshopStoreProductDetailStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; id still holds
    // the failing id, which the code after the block uses for the error message.
    missingId: {
      id = R.id.storeProductDetailStoreInfoCardView;
      CardView storeProductDetailStoreInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoCardView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoImageView;
      ImageView storeProductDetailStoreInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoLabelTextView;
      TextView storeProductDetailStoreInfoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoLocationTextView;
      TextView storeProductDetailStoreInfoLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoLocationTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoTagTextView;
      TextView storeProductDetailStoreInfoTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoTagTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoTitleTextView;
      TextView storeProductDetailStoreInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoTitleTextView == null) {
        break missingId;
      }

      // The root is cast unchecked, so bind must be given the layout's ConstraintLayout root; any
      // other view type throws ClassCastException here.
      return new AlEshopStoreProductDetailStoreInfoBinding((ConstraintLayout) rootView,
          storeProductDetailStoreInfoCardView, storeProductDetailStoreInfoImageView,
          storeProductDetailStoreInfoLabelTextView, storeProductDetailStoreInfoLocationTextView,
          storeProductDetailStoreInfoTagTextView, storeProductDetailStoreInfoTitleTextView);
    }
    // getResourceName turns the numeric id into its resource name, which makes the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
