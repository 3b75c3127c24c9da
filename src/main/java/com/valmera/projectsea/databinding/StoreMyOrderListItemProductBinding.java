/*
 * Binds the store_my_order_list_item_product layout: a CardView, an ImageView and three TextViews
 * below a ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind
 * looks the five views up one by one, keeping the current ID in a local. It returns a binding only
 * when all five are found; otherwise it throws a NullPointerException carrying the resource name
 * of the first view it did not find.
 */
package com.valmera.projectsea.databinding;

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

import com.valmera.projectsea.R;

public final class StoreMyOrderListItemProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated view itself, cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by ID like the others, so bind does not depend on where the card sits in the layout
   * hierarchy.
   */
  @NonNull
  public final CardView storeMyOrderListItemProductCardView;

  @NonNull
  public final ImageView storeMyOrderListItemProductImageView;

  @NonNull
  public final TextView storeMyOrderListItemProductNameTextView;

  @NonNull
  public final TextView storeMyOrderListItemProductStatusTextView;

  @NonNull
  public final TextView storeMyOrderListItemProductStoreNameTextView;

  /**
   * A plain holder: it stores the five views and the root without looking anything up or checking
   * for null.
   */
  public StoreMyOrderListItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView storeMyOrderListItemProductCardView,
      @NonNull ImageView storeMyOrderListItemProductImageView,
      @NonNull TextView storeMyOrderListItemProductNameTextView,
      @NonNull TextView storeMyOrderListItemProductStatusTextView,
      @NonNull TextView storeMyOrderListItemProductStoreNameTextView) {
    this.rootView = rootView;
    this.storeMyOrderListItemProductCardView = storeMyOrderListItemProductCardView;
    this.storeMyOrderListItemProductImageView = storeMyOrderListItemProductImageView;
    this.storeMyOrderListItemProductNameTextView = storeMyOrderListItemProductNameTextView;
    this.storeMyOrderListItemProductStatusTextView = storeMyOrderListItemProductStatusTextView;
    this.storeMyOrderListItemProductStoreNameTextView = storeMyOrderListItemProductStoreNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMyOrderListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMyOrderListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attach is false so the
    // inflater returns the root itself.
    View root = inflater.inflate(R.layout.store_my_order_list_item_product, parent, false);
    if (attachToParent) {
      // With attachToParent set to true the parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMyOrderListItemProductBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the throw after the block can name exactly the lookup that
    // failed.
    int id;
    // Each failed lookup breaks out of this block; the only way past it without a throw is the
    // return at its end.
    missingId: {
      id = R.id.storeMyOrderListItemProductCardView;
      CardView storeMyOrderListItemProductCardView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListItemProductCardView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListItemProductImageView;
      ImageView storeMyOrderListItemProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListItemProductImageView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListItemProductNameTextView;
      TextView storeMyOrderListItemProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListItemProductNameTextView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListItemProductStatusTextView;
      TextView storeMyOrderListItemProductStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListItemProductStatusTextView == null) {
        break missingId;
      }

      // If the image view were present but both name views missing, the break would already have
      // happened at the product name, so that ID is the one reported.
      id = R.id.storeMyOrderListItemProductStoreNameTextView;
      TextView storeMyOrderListItemProductStoreNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListItemProductStoreNameTextView == null) {
        break missingId;
      }

      // Runs only when all five views were found; the cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new StoreMyOrderListItemProductBinding((ConstraintLayout) rootView,
          storeMyOrderListItemProductCardView, storeMyOrderListItemProductImageView,
          storeMyOrderListItemProductNameTextView, storeMyOrderListItemProductStatusTextView,
          storeMyOrderListItemProductStoreNameTextView);
    }
    // Reports the resource name, not the raw integer, so the message names the layout entry
    // itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
