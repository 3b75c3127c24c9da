/*
 * Gives typed access to the views of one gentry_club_facility_list_item row: a category label, a
 * title label, an image and the card that wraps the image. inflate creates the row and hands its
 * top view to bind. bind can also be called on a row that is already inflated, for example one a
 * list adapter reuses. bind checks four child IDs in a fixed order and fails on the first one it
 * cannot find. It casts the root to ConstraintLayout and stores everything in final fields that
 * never change afterwards.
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

public final class GentryClubFacilityListItemBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot, and the same instance bind was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView gentryClubFacilityListItemCategoryTextView;

  /**
   * Looked up by its own ID, apart from the image view, so the layout must define both IDs or bind
   * fails.
   */
  @NonNull
  public final CardView gentryClubFacilityListItemImageContainer;

  @NonNull
  public final ImageView gentryClubFacilityListItemImageView;

  @NonNull
  public final TextView gentryClubFacilityListItemTitleTextView;

  public GentryClubFacilityListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gentryClubFacilityListItemCategoryTextView,
      @NonNull CardView gentryClubFacilityListItemImageContainer,
      @NonNull ImageView gentryClubFacilityListItemImageView,
      @NonNull TextView gentryClubFacilityListItemTitleTextView) {
    this.rootView = rootView;
    this.gentryClubFacilityListItemCategoryTextView = gentryClubFacilityListItemCategoryTextView;
    this.gentryClubFacilityListItemImageContainer = gentryClubFacilityListItemImageContainer;
    this.gentryClubFacilityListItemImageView = gentryClubFacilityListItemImageView;
    this.gentryClubFacilityListItemTitleTextView = gentryClubFacilityListItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GentryClubFacilityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GentryClubFacilityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the row itself. Passing parent still lets the
    // inflater build layout params for it, and addView then attaches it only when asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gentry_club_facility_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GentryClubFacilityListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id; a null result breaks out of the block with id still
    // set, and the code after the block turns it into the error.
    missingId: {
      id = R.id.gentryClubFacilityListItemCategoryTextView;
      // A view found under this ID that is not a TextView throws ClassCastException at this
      // assignment, not the missing-view error.
      TextView gentryClubFacilityListItemCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListItemCategoryTextView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityListItemImageContainer;
      CardView gentryClubFacilityListItemImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListItemImageContainer == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityListItemImageView;
      ImageView gentryClubFacilityListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListItemImageView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityListItemTitleTextView;
      TextView gentryClubFacilityListItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListItemTitleTextView == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if the row's top
      // view is not a ConstraintLayout.
      return new GentryClubFacilityListItemBinding((ConstraintLayout) rootView,
          gentryClubFacilityListItemCategoryTextView, gentryClubFacilityListItemImageContainer,
          gentryClubFacilityListItemImageView, gentryClubFacilityListItemTitleTextView);
    }
    // Example: if the image view ID is the first one missing, the category and container lookups
    // pass and id stays at R.id.gentryClubFacilityListItemImageView, so the message names that
    // entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
