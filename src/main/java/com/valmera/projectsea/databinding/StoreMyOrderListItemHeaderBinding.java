/*
 * Binds the store_my_order_list_item_header layout: one image view and three text views under a
 * ConstraintLayout root. inflate inflates the layout without attaching it, optionally adds it to
 * the parent, and then calls bind. bind looks up the four views in a fixed order, and either
 * returns a binding holding all of them or throws a NullPointerException naming the first ID it
 * did not find.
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

/**
 * Fields are final and filled only by the constructor, so a binding cannot later be pointed at
 * other views.
 */
public final class StoreMyOrderListItemHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeMyOrderListArrowImageView;

  @NonNull
  public final TextView storeMyOrderListOrderNumberTextView;

  @NonNull
  public final TextView storeMyOrderListPaymentTotalTextView;

  @NonNull
  public final TextView storeMyOrderListPurchaseDateTextView;

  /**
   * Performs no lookup or check of its own; bind is the path that supplies found, non-null views.
   */
  public StoreMyOrderListItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeMyOrderListArrowImageView,
      @NonNull TextView storeMyOrderListOrderNumberTextView,
      @NonNull TextView storeMyOrderListPaymentTotalTextView,
      @NonNull TextView storeMyOrderListPurchaseDateTextView) {
    this.rootView = rootView;
    this.storeMyOrderListArrowImageView = storeMyOrderListArrowImageView;
    this.storeMyOrderListOrderNumberTextView = storeMyOrderListOrderNumberTextView;
    this.storeMyOrderListPaymentTotalTextView = storeMyOrderListPaymentTotalTextView;
    this.storeMyOrderListPurchaseDateTextView = storeMyOrderListPurchaseDateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMyOrderListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMyOrderListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the new root and not the parent; the parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.store_my_order_list_item_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent set to true and a null parent this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMyOrderListItemHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      // Lookups run arrow, order number, payment total, then purchase date; when several are
      // absent, the earliest one in this order is the one reported.
      id = R.id.storeMyOrderListArrowImageView;
      ImageView storeMyOrderListArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListArrowImageView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListOrderNumberTextView;
      TextView storeMyOrderListOrderNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListOrderNumberTextView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListPaymentTotalTextView;
      TextView storeMyOrderListPaymentTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListPaymentTotalTextView == null) {
        break missingId;
      }

      id = R.id.storeMyOrderListPurchaseDateTextView;
      TextView storeMyOrderListPurchaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListPurchaseDateTextView == null) {
        break missingId;
      }

      // Reached only after all four lookups have succeeded; the cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new StoreMyOrderListItemHeaderBinding((ConstraintLayout) rootView,
          storeMyOrderListArrowImageView, storeMyOrderListOrderNumberTextView,
          storeMyOrderListPaymentTotalTextView, storeMyOrderListPurchaseDateTextView);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
