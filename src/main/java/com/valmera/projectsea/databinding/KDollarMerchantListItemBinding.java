/*
 * Binds the k_dollar_merchant_list_item layout, which holds a card, an image and four text views,
 * to typed final fields. bind searches under the given root for each of the six ids in declaration
 * order. It returns a new instance only when every lookup succeeds, and otherwise throws with the
 * name of the first missing id. The inflate overloads create the tree from the layout and delegate
 * to bind, so both paths go through the same checks.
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

/**
 * Fields are public and final and are set once in the constructor, so a binding refers to the same
 * view objects for its whole lifetime.
 */
public final class KDollarMerchantListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView kDollarMerchantListItemCardView;

  @NonNull
  public final TextView kDollarMerchantListItemDescTextView;

  @NonNull
  public final ImageView kDollarMerchantListItemImageView;

  @NonNull
  public final TextView kDollarMerchantListItemNameTextView;

  @NonNull
  public final TextView kDollarMerchantListItemTelephoneTextView;

  @NonNull
  public final TextView kDollarMerchantListItemTypeTextView;

  /**
   * Takes the views in the same order as the fields; bind supplies them after null checks, while a
   * direct call performs no checks.
   */
  public KDollarMerchantListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView kDollarMerchantListItemCardView,
      @NonNull TextView kDollarMerchantListItemDescTextView,
      @NonNull ImageView kDollarMerchantListItemImageView,
      @NonNull TextView kDollarMerchantListItemNameTextView,
      @NonNull TextView kDollarMerchantListItemTelephoneTextView,
      @NonNull TextView kDollarMerchantListItemTypeTextView) {
    this.rootView = rootView;
    this.kDollarMerchantListItemCardView = kDollarMerchantListItemCardView;
    this.kDollarMerchantListItemDescTextView = kDollarMerchantListItemDescTextView;
    this.kDollarMerchantListItemImageView = kDollarMerchantListItemImageView;
    this.kDollarMerchantListItemNameTextView = kDollarMerchantListItemNameTextView;
    this.kDollarMerchantListItemTelephoneTextView = kDollarMerchantListItemTelephoneTextView;
    this.kDollarMerchantListItemTypeTextView = kDollarMerchantListItemTypeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the narrower ConstraintLayout type, so callers need no cast to use layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static KDollarMerchantListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KDollarMerchantListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root itself; attachment happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.k_dollar_merchant_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KDollarMerchantListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every view here is required: a layout with all views except the type text view fails on the
    // last check, after five successful lookups.
    missingId: {
      id = R.id.kDollarMerchantListItemCardView;
      CardView kDollarMerchantListItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListItemCardView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantListItemDescTextView;
      TextView kDollarMerchantListItemDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListItemDescTextView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantListItemImageView;
      ImageView kDollarMerchantListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListItemImageView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantListItemNameTextView;
      TextView kDollarMerchantListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListItemNameTextView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantListItemTelephoneTextView;
      TextView kDollarMerchantListItemTelephoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListItemTelephoneTextView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantListItemTypeTextView;
      TextView kDollarMerchantListItemTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListItemTypeTextView == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws.
      return new KDollarMerchantListItemBinding((ConstraintLayout) rootView,
          kDollarMerchantListItemCardView, kDollarMerchantListItemDescTextView,
          kDollarMerchantListItemImageView, kDollarMerchantListItemNameTextView,
          kDollarMerchantListItemTelephoneTextView, kDollarMerchantListItemTypeTextView);
    }
    // Converts the numeric id into its resource name, so the exception text says which view is
    // missing rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
