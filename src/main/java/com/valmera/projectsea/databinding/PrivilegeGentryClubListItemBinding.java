/*
 * Binds the privilege_gentry_club_list_item layout, whose root is a ConstraintLayout, to nine
 * typed child views. These are text views for a name, a description, a location and a phone, two
 * ImageViews, a CardView around the main image, and two LinearLayout rows. Callers either inflate
 * a new item through inflate, which always ends in bind, or call bind on a view they already have.
 * bind returns an object only when every ID resolves, and otherwise throws naming the first absent
 * ID. The binding keeps no state other than its final view references.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Unlike the list and detail bindings, the root type here is ConstraintLayout, and both the field
 * and getRoot expose that type.
 */
public final class PrivilegeGentryClubListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView privilegeGentryClubListItemDescTextView;

  @NonNull
  public final CardView privilegeGentryClubListItemImageContainer;

  @NonNull
  public final ImageView privilegeGentryClubListItemImageView;

  @NonNull
  public final LinearLayout privilegeGentryClubListItemLocationContainer;

  @NonNull
  public final TextView privilegeGentryClubListItemLocationTextView;

  @NonNull
  public final TextView privilegeGentryClubListItemNameTextView;

  @NonNull
  public final LinearLayout privilegeGentryClubListItemPhoneContainer;

  @NonNull
  public final ImageView privilegeGentryClubListItemPhoneImageView;

  @NonNull
  public final TextView privilegeGentryClubListItemPhoneTextView;

  /**
   * Stores references without checks; bind calls it only after every one of the nine lookups
   * returned a view.
   */
  public PrivilegeGentryClubListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView privilegeGentryClubListItemDescTextView,
      @NonNull CardView privilegeGentryClubListItemImageContainer,
      @NonNull ImageView privilegeGentryClubListItemImageView,
      @NonNull LinearLayout privilegeGentryClubListItemLocationContainer,
      @NonNull TextView privilegeGentryClubListItemLocationTextView,
      @NonNull TextView privilegeGentryClubListItemNameTextView,
      @NonNull LinearLayout privilegeGentryClubListItemPhoneContainer,
      @NonNull ImageView privilegeGentryClubListItemPhoneImageView,
      @NonNull TextView privilegeGentryClubListItemPhoneTextView) {
    this.rootView = rootView;
    this.privilegeGentryClubListItemDescTextView = privilegeGentryClubListItemDescTextView;
    this.privilegeGentryClubListItemImageContainer = privilegeGentryClubListItemImageContainer;
    this.privilegeGentryClubListItemImageView = privilegeGentryClubListItemImageView;
    this.privilegeGentryClubListItemLocationContainer = privilegeGentryClubListItemLocationContainer;
    this.privilegeGentryClubListItemLocationTextView = privilegeGentryClubListItemLocationTextView;
    this.privilegeGentryClubListItemNameTextView = privilegeGentryClubListItemNameTextView;
    this.privilegeGentryClubListItemPhoneContainer = privilegeGentryClubListItemPhoneContainer;
    this.privilegeGentryClubListItemPhoneImageView = privilegeGentryClubListItemPhoneImageView;
    this.privilegeGentryClubListItemPhoneTextView = privilegeGentryClubListItemPhoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item root is not attached and its layout_ attributes from XML
   * get no parent to resolve against; the three-argument form with a parent keeps them.
   */
  @NonNull
  public static PrivilegeGentryClubListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeGentryClubListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root itself; it is added to parent
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.privilege_gentry_club_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeGentryClubListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // Nine lookups run in constructor order; if, for example, the CardView (second lookup) is
    // missing, the message names the image container's ID even when later views are absent too.
    missingId: {
      id = R.id.privilegeGentryClubListItemDescTextView;
      TextView privilegeGentryClubListItemDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemDescTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListItemImageContainer;
      CardView privilegeGentryClubListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemImageContainer == null) {
        break missingId;
      }

      // The ImageView is searched for from rootView, not from the CardView found just before it,
      // so the lookup only needs the view somewhere under the root.
      id = R.id.privilegeGentryClubListItemImageView;
      ImageView privilegeGentryClubListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemImageView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListItemLocationContainer;
      LinearLayout privilegeGentryClubListItemLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemLocationContainer == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListItemLocationTextView;
      TextView privilegeGentryClubListItemLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemLocationTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListItemNameTextView;
      TextView privilegeGentryClubListItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemNameTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListItemPhoneContainer;
      LinearLayout privilegeGentryClubListItemPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemPhoneContainer == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListItemPhoneImageView;
      ImageView privilegeGentryClubListItemPhoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemPhoneImageView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListItemPhoneTextView;
      TextView privilegeGentryClubListItemPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListItemPhoneTextView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another class throws
      // ClassCastException here, after all lookups have passed.
      return new PrivilegeGentryClubListItemBinding((ConstraintLayout) rootView,
          privilegeGentryClubListItemDescTextView, privilegeGentryClubListItemImageContainer,
          privilegeGentryClubListItemImageView, privilegeGentryClubListItemLocationContainer,
          privilegeGentryClubListItemLocationTextView, privilegeGentryClubListItemNameTextView,
          privilegeGentryClubListItemPhoneContainer, privilegeGentryClubListItemPhoneImageView,
          privilegeGentryClubListItemPhoneTextView);
    }
    // Looks up the resource name of the failing ID, which is used only in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
