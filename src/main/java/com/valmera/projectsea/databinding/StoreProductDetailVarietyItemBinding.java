/*
 * Keeps references to the views of the store_product_detail_variety_item layout: two
 * ConstraintLayout Groups, an overlay View, an ImageView and three TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by ID in a
 * fixed order, builds the binding only if all seven exist, and otherwise throws an exception
 * naming the first missing ID. getRoot returns the ConstraintLayout root that was cast in bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductDetailVarietyItemBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to ConstraintLayout; a root of any other type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide several views together.
   */
  @NonNull
  public final Group storeProductDetailVarietyColorItemGroup;

  /**
   * Declared as plain View, so a view of any class that carries this ID satisfies the lookup.
   */
  @NonNull
  public final View storeProductDetailVarietyColorItemImageViewOverlay;

  /**
   * Another Group; its visibility changes apply to the views it references rather than to a single
   * view.
   */
  @NonNull
  public final Group storeProductDetailVarietyColorItemOutOfStockGroup;

  @NonNull
  public final TextView storeProductDetailVarietyColorItemOutOfStockTextView;

  @NonNull
  public final TextView storeProductDetailVarietyItemImageDescTextView;

  @NonNull
  public final ImageView storeProductDetailVarietyItemImageView;

  @NonNull
  public final TextView storeProductDetailVarietyItemOptionTextView;

  /**
   * Assigns each argument without checks. bind guarantees non-null values, but a direct caller
   * must pass views taken from the same layout for the fields to match.
   */
  public StoreProductDetailVarietyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group storeProductDetailVarietyColorItemGroup,
      @NonNull View storeProductDetailVarietyColorItemImageViewOverlay,
      @NonNull Group storeProductDetailVarietyColorItemOutOfStockGroup,
      @NonNull TextView storeProductDetailVarietyColorItemOutOfStockTextView,
      @NonNull TextView storeProductDetailVarietyItemImageDescTextView,
      @NonNull ImageView storeProductDetailVarietyItemImageView,
      @NonNull TextView storeProductDetailVarietyItemOptionTextView) {
    this.rootView = rootView;
    this.storeProductDetailVarietyColorItemGroup = storeProductDetailVarietyColorItemGroup;
    this.storeProductDetailVarietyColorItemImageViewOverlay = storeProductDetailVarietyColorItemImageViewOverlay;
    this.storeProductDetailVarietyColorItemOutOfStockGroup = storeProductDetailVarietyColorItemOutOfStockGroup;
    this.storeProductDetailVarietyColorItemOutOfStockTextView = storeProductDetailVarietyColorItemOutOfStockTextView;
    this.storeProductDetailVarietyItemImageDescTextView = storeProductDetailVarietyItemImageDescTextView;
    this.storeProductDetailVarietyItemImageView = storeProductDetailVarietyItemImageView;
    this.storeProductDetailVarietyItemOptionTextView = storeProductDetailVarietyItemOptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailVarietyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailVarietyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root, which is what bind needs;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.store_product_detail_variety_item, parent, false);
    // attachToParent set to true with a null parent would fail at addView, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailVarietyItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it pointing at the first view that is
    // absent. For example, if both Groups and the overlay are found but
    // storeProductDetailVarietyColorItemOutOfStockTextView is not, the exception names that text
    // view and the remaining three lookups are skipped.
    missingId: {
      id = R.id.storeProductDetailVarietyColorItemGroup;
      Group storeProductDetailVarietyColorItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailVarietyColorItemGroup == null) {
        break missingId;
      }

      id = R.id.storeProductDetailVarietyColorItemImageViewOverlay;
      View storeProductDetailVarietyColorItemImageViewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailVarietyColorItemImageViewOverlay == null) {
        break missingId;
      }

      id = R.id.storeProductDetailVarietyColorItemOutOfStockGroup;
      Group storeProductDetailVarietyColorItemOutOfStockGroup = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailVarietyColorItemOutOfStockGroup == null) {
        break missingId;
      }

      id = R.id.storeProductDetailVarietyColorItemOutOfStockTextView;
      TextView storeProductDetailVarietyColorItemOutOfStockTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailVarietyColorItemOutOfStockTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailVarietyItemImageDescTextView;
      TextView storeProductDetailVarietyItemImageDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailVarietyItemImageDescTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailVarietyItemImageView;
      ImageView storeProductDetailVarietyItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailVarietyItemImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailVarietyItemOptionTextView;
      TextView storeProductDetailVarietyItemOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailVarietyItemOptionTextView == null) {
        break missingId;
      }

      return new StoreProductDetailVarietyItemBinding((ConstraintLayout) rootView,
          storeProductDetailVarietyColorItemGroup, storeProductDetailVarietyColorItemImageViewOverlay,
          storeProductDetailVarietyColorItemOutOfStockGroup, storeProductDetailVarietyColorItemOutOfStockTextView,
          storeProductDetailVarietyItemImageDescTextView, storeProductDetailVarietyItemImageView,
          storeProductDetailVarietyItemOptionTextView);
    }
    // Only a break reaches this point; the resource name of the missing ID makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
