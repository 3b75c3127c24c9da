/*
 * Wraps the views of the store_shopping_bag_offer_item layout so callers reach its two text views
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by id and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. The constructor only stores the references
 * it is given.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreShoppingBagOfferItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView storeShoppingBaOfferItemAmountTextView;

  @NonNull
  public final TextView storeShoppingBaOfferItemNameTextView;

  public StoreShoppingBagOfferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeShoppingBaOfferItemAmountTextView,
      @NonNull TextView storeShoppingBaOfferItemNameTextView) {
    this.rootView = rootView;
    this.storeShoppingBaOfferItemAmountTextView = storeShoppingBaOfferItemAmountTextView;
    this.storeShoppingBaOfferItemNameTextView = storeShoppingBaOfferItemNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static StoreShoppingBagOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreShoppingBagOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by addView below when asked. parent is still
    // passed so the root's layout params are built for it. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.store_shopping_bag_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreShoppingBagOfferItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump past the return to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.storeShoppingBaOfferItemAmountTextView;
      TextView storeShoppingBaOfferItemAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBaOfferItemAmountTextView == null) {
        break missingId;
      }

      id = R.id.storeShoppingBaOfferItemNameTextView;
      TextView storeShoppingBaOfferItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeShoppingBaOfferItemNameTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new StoreShoppingBagOfferItemBinding((ConstraintLayout) rootView,
          storeShoppingBaOfferItemAmountTextView, storeShoppingBaOfferItemNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
