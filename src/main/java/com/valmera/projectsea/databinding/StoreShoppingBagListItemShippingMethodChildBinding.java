/*
 * Gives typed, final references to the views of the
 * store_shopping_bag_list_item_shipping_method_child layout, rooted in a LinearLayout, with a
 * ConstraintLayout, an ImageView, a title and a description for each of a delivery option and a
 * pick-up option. The inflate overloads inflate that resource and pass its root to bind. bind
 * resolves the eight child views in declaration order and throws a NullPointerException naming the
 * first id it cannot find, so a binding it returns has every field set.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreShoppingBagListItemShippingMethodChildBinding implements ViewBinding {
  /**
   * Same object bind received, cast to LinearLayout; a root of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView, so it has no checked state of its own; a selection can only be shown
   * through its image or other view properties.
   */
  @NonNull
  public final ImageView storeShoppingBagListItemShippingMethodDeliveryCheckbox;

  @NonNull
  public final TextView storeShoppingBagListItemShippingMethodDeliveryDescView;

  @NonNull
  public final ConstraintLayout storeShoppingBagListItemShippingMethodDeliveryLayout;

  @NonNull
  public final TextView storeShoppingBagListItemShippingMethodDeliveryTitleView;

  @NonNull
  public final ImageView storeShoppingBagListItemShippingMethodPickUpCheckbox;

  @NonNull
  public final TextView storeShoppingBagListItemShippingMethodPickUpDescView;

  @NonNull
  public final ConstraintLayout storeShoppingBagListItemShippingMethodPickUpLayout;

  @NonNull
  public final TextView storeShoppingBagListItemShippingMethodPickUpTitleView;

  /**
   * Assigns the views without any lookup; bind calls it only after all eight were found.
   */
  public StoreShoppingBagListItemShippingMethodChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView storeShoppingBagListItemShippingMethodDeliveryCheckbox,
      @NonNull TextView storeShoppingBagListItemShippingMethodDeliveryDescView,
      @NonNull ConstraintLayout storeShoppingBagListItemShippingMethodDeliveryLayout,
      @NonNull TextView storeShoppingBagListItemShippingMethodDeliveryTitleView,
      @NonNull ImageView storeShoppingBagListItemShippingMethodPickUpCheckbox,
      @NonNull TextView storeShoppingBagListItemShippingMethodPickUpDescView,
      @NonNull ConstraintLayout storeShoppingBagListItemShippingMethodPickUpLayout,
      @NonNull TextView storeShoppingBagListItemShippingMethodPickUpTitleView) {
    this.rootView = rootView;
    this.storeShoppingBagListItemShippingMethodDeliveryCheckbox = storeShoppingBagListItemShippingMethodDeliveryCheckbox;
    this.storeShoppingBagListItemShippingMethodDeliveryDescView = storeShoppingBagListItemShippingMethodDeliveryDescView;
    this.storeShoppingBagListItemShippingMethodDeliveryLayout = storeShoppingBagListItemShippingMethodDeliveryLayout;
    this.storeShoppingBagListItemShippingMethodDeliveryTitleView = storeShoppingBagListItemShippingMethodDeliveryTitleView;
    this.storeShoppingBagListItemShippingMethodPickUpCheckbox = storeShoppingBagListItemShippingMethodPickUpCheckbox;
    this.storeShoppingBagListItemShippingMethodPickUpDescView = storeShoppingBagListItemShippingMethodPickUpDescView;
    this.storeShoppingBagListItemShippingMethodPickUpLayout = storeShoppingBagListItemShippingMethodPickUpLayout;
    this.storeShoppingBagListItemShippingMethodPickUpTitleView = storeShoppingBagListItemShippingMethodPickUpTitleView;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreShoppingBagListItemShippingMethodChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreShoppingBagListItemShippingMethodChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies LayoutParams; attaching, when asked for, happens
    // below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.store_shopping_bag_list_item_shipping_method_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every required child exists below rootView; a missing one ends the block with
   * break, and a wrong view class at an id throws ClassCastException.
   */
  @NonNull
  public static StoreShoppingBagListItemShippingMethodChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that after a break it still names the view that
      // failed; with several absent, the earliest in this order is reported.
      id = R.id.storeShoppingBagListItemShippingMethodDeliveryCheckbox;
      ImageView storeShoppingBagListItemShippingMethodDeliveryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodDeliveryCheckbox == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodDeliveryDescView;
      TextView storeShoppingBagListItemShippingMethodDeliveryDescView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodDeliveryDescView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodDeliveryLayout;
      ConstraintLayout storeShoppingBagListItemShippingMethodDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodDeliveryTitleView;
      TextView storeShoppingBagListItemShippingMethodDeliveryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodDeliveryTitleView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodPickUpCheckbox;
      ImageView storeShoppingBagListItemShippingMethodPickUpCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodPickUpCheckbox == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodPickUpDescView;
      TextView storeShoppingBagListItemShippingMethodPickUpDescView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodPickUpDescView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodPickUpLayout;
      ConstraintLayout storeShoppingBagListItemShippingMethodPickUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodPickUpLayout == null) {
        break missingId;
      }

      id = R.id.storeShoppingBagListItemShippingMethodPickUpTitleView;
      TextView storeShoppingBagListItemShippingMethodPickUpTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBagListItemShippingMethodPickUpTitleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new StoreShoppingBagListItemShippingMethodChildBinding((LinearLayout) rootView,
          storeShoppingBagListItemShippingMethodDeliveryCheckbox,
          storeShoppingBagListItemShippingMethodDeliveryDescView,
          storeShoppingBagListItemShippingMethodDeliveryLayout,
          storeShoppingBagListItemShippingMethodDeliveryTitleView,
          storeShoppingBagListItemShippingMethodPickUpCheckbox,
          storeShoppingBagListItemShippingMethodPickUpDescView,
          storeShoppingBagListItemShippingMethodPickUpLayout,
          storeShoppingBagListItemShippingMethodPickUpTitleView);
    }
    // Example: if the delivery checkbox is present but its description view is not, id holds
    // R.id.storeShoppingBagListItemShippingMethodDeliveryDescView and the message ends with its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result, with a readable name instead of an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
