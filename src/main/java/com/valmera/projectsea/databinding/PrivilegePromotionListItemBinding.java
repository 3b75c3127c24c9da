/*
 * Binds one row of the privilege_promotion_list_item layout, keeping its ConstraintLayout root
 * plus category text, image card, image and title text as final fields. Inflation goes through
 * bind, which looks each child up by ID in a fixed order. If any is not found, bind throws
 * NullPointerException naming the first missing ID, so a binding it returns has all four.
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

public final class PrivilegePromotionListItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout to match the cast in bind; a layout with another root type fails
   * there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privilegePromotionListItemCategoryTextView;

  @NonNull
  public final CardView privilegePromotionListItemImageContainer;

  @NonNull
  public final ImageView privilegePromotionListItemImageView;

  @NonNull
  public final TextView privilegePromotionListItemTitleTextView;

  public PrivilegePromotionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privilegePromotionListItemCategoryTextView,
      @NonNull CardView privilegePromotionListItemImageContainer,
      @NonNull ImageView privilegePromotionListItemImageView,
      @NonNull TextView privilegePromotionListItemTitleTextView) {
    this.rootView = rootView;
    this.privilegePromotionListItemCategoryTextView = privilegePromotionListItemCategoryTextView;
    this.privilegePromotionListItemImageContainer = privilegePromotionListItemImageContainer;
    this.privilegePromotionListItemImageView = privilegePromotionListItemImageView;
    this.privilegePromotionListItemTitleTextView = privilegePromotionListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegePromotionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Called with a parent and attachToParent false, the row gets the parent's layout params without
   * being added, leaving placement to the caller.
   */
  @NonNull
  public static PrivilegePromotionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilege_promotion_list_item, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegePromotionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privilegePromotionListItemCategoryTextView;
      TextView privilegePromotionListItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListItemCategoryTextView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionListItemImageContainer;
      CardView privilegePromotionListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.privilegePromotionListItemImageView;
      ImageView privilegePromotionListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListItemImageView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionListItemTitleTextView;
      TextView privilegePromotionListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListItemTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new PrivilegePromotionListItemBinding((ConstraintLayout) rootView,
          privilegePromotionListItemCategoryTextView, privilegePromotionListItemImageContainer,
          privilegePromotionListItemImageView, privilegePromotionListItemTitleTextView);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
