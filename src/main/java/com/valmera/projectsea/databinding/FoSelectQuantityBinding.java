/*
 * Binds the quantity-selection layout, whose FrameLayout root holds eight required views: a
 * LinearLayout, a RelativeLayout, a nested FrameLayout and five TextViews for item name, item
 * price, quantity title, add-to-cart label and total price. The inflate overloads create the tree
 * and defer to bind, which looks up each id in the order of the fields and stops at the first one
 * that is absent. Only a complete set of views yields a binding, so each field is non-null once
 * construction through bind succeeds. No text or listener is set here.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FoSelectQuantityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout loFoSelectQuantity;

  @NonNull
  public final RelativeLayout loFoSelectQuantityAddToCart;

  /**
   * Looked up by id, unlike rootView, which is the view passed to bind itself.
   */
  @NonNull
  public final FrameLayout loFoSelectQuantityRoot;

  @NonNull
  public final TextView tvFoSelectQuantityAddToCart;

  @NonNull
  public final TextView tvFoSelectQuantityFoodItemName;

  @NonNull
  public final TextView tvFoSelectQuantityFoodItemPrice;

  @NonNull
  public final TextView tvFoSelectQuantityQuantityTitle;

  @NonNull
  public final TextView tvFoSelectQuantityTotalPrice;

  /**
   * Takes all nine views by position; because several share the TextView type, swapping two
   * arguments still compiles but binds the wrong views, so the argument order must match the
   * fields.
   */
  public FoSelectQuantityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loFoSelectQuantity,
      @NonNull RelativeLayout loFoSelectQuantityAddToCart,
      @NonNull FrameLayout loFoSelectQuantityRoot,
      @NonNull TextView tvFoSelectQuantityAddToCart,
      @NonNull TextView tvFoSelectQuantityFoodItemName,
      @NonNull TextView tvFoSelectQuantityFoodItemPrice,
      @NonNull TextView tvFoSelectQuantityQuantityTitle,
      @NonNull TextView tvFoSelectQuantityTotalPrice) {
    this.rootView = rootView;
    this.loFoSelectQuantity = loFoSelectQuantity;
    this.loFoSelectQuantityAddToCart = loFoSelectQuantityAddToCart;
    this.loFoSelectQuantityRoot = loFoSelectQuantityRoot;
    this.tvFoSelectQuantityAddToCart = tvFoSelectQuantityAddToCart;
    this.tvFoSelectQuantityFoodItemName = tvFoSelectQuantityFoodItemName;
    this.tvFoSelectQuantityFoodItemPrice = tvFoSelectQuantityFoodItemPrice;
    this.tvFoSelectQuantityQuantityTitle = tvFoSelectQuantityQuantityTitle;
    this.tvFoSelectQuantityTotalPrice = tvFoSelectQuantityTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoSelectQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoSelectQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means bind always gets the
    // layout's own root, not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.fo_select_quantity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoSelectQuantityBinding bind(@NonNull View rootView) {
    // Breaks to the error path with the id of the first view that is missing.
    int id;
    // Each step overwrites id before its lookup, so at a break id still names the view that
    // failed; for example, if only the total-price TextView is absent, seven lookups succeed and
    // the message ends with tv_fo_select_quantity_total_price.
    missingId: {
      id = R.id.lo_fo_select_quantity;
      LinearLayout loFoSelectQuantity = ViewBindings.findChildViewById(rootView, id);
      if (loFoSelectQuantity == null) {
        break missingId;
      }

      id = R.id.lo_fo_select_quantity_add_to_cart;
      RelativeLayout loFoSelectQuantityAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (loFoSelectQuantityAddToCart == null) {
        break missingId;
      }

      id = R.id.lo_fo_select_quantity_root;
      FrameLayout loFoSelectQuantityRoot = ViewBindings.findChildViewById(rootView, id);
      if (loFoSelectQuantityRoot == null) {
        break missingId;
      }

      id = R.id.tv_fo_select_quantity_add_to_cart;
      TextView tvFoSelectQuantityAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvFoSelectQuantityAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_fo_select_quantity_food_item_name;
      TextView tvFoSelectQuantityFoodItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoSelectQuantityFoodItemName == null) {
        break missingId;
      }

      id = R.id.tv_fo_select_quantity_food_item_price;
      TextView tvFoSelectQuantityFoodItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoSelectQuantityFoodItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_fo_select_quantity_quantity_title;
      TextView tvFoSelectQuantityQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoSelectQuantityQuantityTitle == null) {
        break missingId;
      }

      id = R.id.tv_fo_select_quantity_total_price;
      TextView tvFoSelectQuantityTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFoSelectQuantityTotalPrice == null) {
        break missingId;
      }

      // The root cast to FrameLayout fails with ClassCastException if the layout root has another
      // type.
      return new FoSelectQuantityBinding((FrameLayout) rootView, loFoSelectQuantity,
          loFoSelectQuantityAddToCart, loFoSelectQuantityRoot, tvFoSelectQuantityAddToCart,
          tvFoSelectQuantityFoodItemName, tvFoSelectQuantityFoodItemPrice,
          tvFoSelectQuantityQuantityTitle, tvFoSelectQuantityTotalPrice);
    }
    // Runs only after a break; when all lookups succeed, the method returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
