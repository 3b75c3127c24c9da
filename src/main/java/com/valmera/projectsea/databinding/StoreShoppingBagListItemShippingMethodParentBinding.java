/*
 * Gives typed, final references to the views of the
 * store_shopping_bag_list_item_shipping_method_parent layout: a FrameLayout root holding an arrow
 * ImageView and two TextViews. inflate builds the view tree from that resource, and bind resolves
 * the three children and throws a NullPointerException naming the first missing id, so a returned
 * binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreShoppingBagListItemShippingMethodParentBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView storeShoppingBagListItemShippingMethodArrowView;

  @NonNull
  public final TextView storeShoppingBagListItemShippingMethodLabelTextView;

  @NonNull
  public final TextView storeShoppingBagListItemShippingMethodTextView;

  public StoreShoppingBagListItemShippingMethodParentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView storeShoppingBagListItemShippingMethodArrowView,
      @NonNull TextView storeShoppingBagListItemShippingMethodLabelTextView,
      @NonNull TextView storeShoppingBagListItemShippingMethodTextView) {
    this.rootView = rootView;
    this.storeShoppingBagListItemShippingMethodArrowView = storeShoppingBagListItemShippingMethodArrowView;
    this.storeShoppingBagListItemShippingMethodLabelTextView = storeShoppingBagListItemShippingMethodLabelTextView;
    this.storeShoppingBagListItemShippingMethodTextView = storeShoppingBagListItemShippingMethodTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreShoppingBagListItemShippingMethodParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreShoppingBagListItemShippingMethodParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.store_shopping_bag_list_item_shipping_method_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreShoppingBagListItemShippingMethodParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it naming the missing view; lookups run
      // arrow, label, text, so the first absent one in that order is reported.
      id = R.id.storeShoppingBagListItemShippingMethodArrowView;
      ImageView storeShoppingBagListItemShippingMethodArrowView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodArrowView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodLabelTextView;
      TextView storeShoppingBagListItemShippingMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodTextView;
      TextView storeShoppingBagListItemShippingMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodTextView == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new StoreShoppingBagListItemShippingMethodParentBinding((FrameLayout) rootView,
          storeShoppingBagListItemShippingMethodArrowView,
          storeShoppingBagListItemShippingMethodLabelTextView,
          storeShoppingBagListItemShippingMethodTextView);
    }
    // Example: if only the label TextView is missing, id holds
    // R.id.storeShoppingBagListItemShippingMethodLabelTextView, and the message ends with its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
