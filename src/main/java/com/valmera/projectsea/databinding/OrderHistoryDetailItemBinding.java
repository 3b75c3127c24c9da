/*
 * Wraps an inflated order_history_detail_item layout and keeps direct references to its root
 * RelativeLayout and to eleven child views, so callers can reach each view without repeated
 * lookups. Both inflate methods build the view tree and pass it to bind. bind looks up every child
 * by its R.id and creates the object only after all of them are found. If a child is missing,
 * binding stops with a NullPointerException that names its resource, so a binding returned by bind
 * never holds a null view. The fields are final and set once, so each binding stays tied to the
 * single tree it was built from.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class OrderHistoryDetailItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout orderHistoryDetailItemContentLayout;

  @NonNull
  public final ImageView orderHistoryDetailItemImageView;

  @NonNull
  public final TextView orderHistoryDetailItemOptionView;

  @NonNull
  public final TextView orderHistoryDetailItemPriceAndQuantityView;

  @NonNull
  public final TextView orderHistoryDetailItemProductNameView;

  @NonNull
  public final TextView orderHistoryDetailItemShopNameView;

  @NonNull
  public final ImageView orderHistoryDetailItemStatusDescIconView;

  @NonNull
  public final LinearLayout orderHistoryDetailItemStatusDescLayout;

  @NonNull
  public final TextView orderHistoryDetailItemStatusDescTextView;

  @NonNull
  public final ImageView orderHistoryDetailItemStatusIconView;

  @NonNull
  public final TextView orderHistoryDetailItemStatusTextView;

  /**
   * Stores the views as given without checking them; going through bind is what guarantees each
   * argument is non-null and was found under the same root.
   */
  public OrderHistoryDetailItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout orderHistoryDetailItemContentLayout,
      @NonNull ImageView orderHistoryDetailItemImageView,
      @NonNull TextView orderHistoryDetailItemOptionView,
      @NonNull TextView orderHistoryDetailItemPriceAndQuantityView,
      @NonNull TextView orderHistoryDetailItemProductNameView,
      @NonNull TextView orderHistoryDetailItemShopNameView,
      @NonNull ImageView orderHistoryDetailItemStatusDescIconView,
      @NonNull LinearLayout orderHistoryDetailItemStatusDescLayout,
      @NonNull TextView orderHistoryDetailItemStatusDescTextView,
      @NonNull ImageView orderHistoryDetailItemStatusIconView,
      @NonNull TextView orderHistoryDetailItemStatusTextView) {
    this.rootView = rootView;
    this.orderHistoryDetailItemContentLayout = orderHistoryDetailItemContentLayout;
    this.orderHistoryDetailItemImageView = orderHistoryDetailItemImageView;
    this.orderHistoryDetailItemOptionView = orderHistoryDetailItemOptionView;
    this.orderHistoryDetailItemPriceAndQuantityView = orderHistoryDetailItemPriceAndQuantityView;
    this.orderHistoryDetailItemProductNameView = orderHistoryDetailItemProductNameView;
    this.orderHistoryDetailItemShopNameView = orderHistoryDetailItemShopNameView;
    this.orderHistoryDetailItemStatusDescIconView = orderHistoryDetailItemStatusDescIconView;
    this.orderHistoryDetailItemStatusDescLayout = orderHistoryDetailItemStatusDescLayout;
    this.orderHistoryDetailItemStatusDescTextView = orderHistoryDetailItemStatusDescTextView;
    this.orderHistoryDetailItemStatusIconView = orderHistoryDetailItemStatusIconView;
    this.orderHistoryDetailItemStatusTextView = orderHistoryDetailItemStatusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always false here, because attaching during inflation would return parent
    // instead of the new root, and bind needs the root. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_history_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eleven children in a fixed order. If both the image view and the option view are
   * absent, the message names orderHistoryDetailItemImageView, because that check runs first. The
   * cast of rootView comes only after every lookup passes, so a missing child is reported before a
   * root that is not a RelativeLayout would raise a ClassCastException.
   */
  @NonNull
  public static OrderHistoryDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.orderHistoryDetailItemContentLayout;
      LinearLayout orderHistoryDetailItemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemContentLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemImageView;
      ImageView orderHistoryDetailItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemImageView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemOptionView;
      TextView orderHistoryDetailItemOptionView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemOptionView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemPriceAndQuantityView;
      TextView orderHistoryDetailItemPriceAndQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemPriceAndQuantityView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemProductNameView;
      TextView orderHistoryDetailItemProductNameView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemProductNameView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemShopNameView;
      TextView orderHistoryDetailItemShopNameView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemShopNameView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemStatusDescIconView;
      ImageView orderHistoryDetailItemStatusDescIconView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemStatusDescIconView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemStatusDescLayout;
      LinearLayout orderHistoryDetailItemStatusDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemStatusDescLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemStatusDescTextView;
      TextView orderHistoryDetailItemStatusDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemStatusDescTextView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemStatusIconView;
      ImageView orderHistoryDetailItemStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemStatusIconView == null) {
        break missingId;
      }

      id = R.id.orderHistoryDetailItemStatusTextView;
      TextView orderHistoryDetailItemStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryDetailItemStatusTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new OrderHistoryDetailItemBinding((RelativeLayout) rootView,
          orderHistoryDetailItemContentLayout, orderHistoryDetailItemImageView,
          orderHistoryDetailItemOptionView, orderHistoryDetailItemPriceAndQuantityView,
          orderHistoryDetailItemProductNameView, orderHistoryDetailItemShopNameView,
          orderHistoryDetailItemStatusDescIconView, orderHistoryDetailItemStatusDescLayout,
          orderHistoryDetailItemStatusDescTextView, orderHistoryDetailItemStatusIconView,
          orderHistoryDetailItemStatusTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as one ending in id/orderHistoryDetailItemStatusTextView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
