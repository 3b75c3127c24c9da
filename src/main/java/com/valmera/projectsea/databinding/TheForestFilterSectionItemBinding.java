/*
 * Binds the filter option row layout with plain view lookups, without data binding. inflate
 * creates the view and hands it to bind. bind looks up the card, check icon and title by id inside
 * the root and wraps them together with the root. The lookups stop at the first missing view and
 * report its resource name. The root itself must be a ConstraintLayout for the final cast to
 * succeed.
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

public final class TheForestFilterSectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView filterOptionItemCardView;

  @NonNull
  public final ImageView filterOptionItemCheckImageView;

  @NonNull
  public final TextView filterOptionItemTitleTextView;

  public TheForestFilterSectionItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView filterOptionItemCardView, @NonNull ImageView filterOptionItemCheckImageView,
      @NonNull TextView filterOptionItemTitleTextView) {
    this.rootLayout = rootLayout;
    this.filterOptionItemCardView = filterOptionItemCardView;
    this.filterOptionItemCheckImageView = filterOptionItemCheckImageView;
    this.filterOptionItemTitleTextView = filterOptionItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TheForestFilterSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container layout parameters apply, and the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheForestFilterSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view can be returned for binding, and attaching
    // happens below only if asked. parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.the_forest_filter_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheForestFilterSectionItemBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path, and a run where every lookup
    // succeeds returns from inside it.
    missingId: {
      id = R.id.filterOptionItemCardView;
      CardView filterOptionItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionItemCardView == null) {
        break missingId;
      }

      id = R.id.filterOptionItemCheckImageView;
      ImageView filterOptionItemCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionItemCheckImageView == null) {
        break missingId;
      }

      id = R.id.filterOptionItemTitleTextView;
      TextView filterOptionItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionItemTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TheForestFilterSectionItemBinding((ConstraintLayout) rootView,
          filterOptionItemCardView, filterOptionItemCheckImageView, filterOptionItemTitleTextView);
    }
    // Example: if the card is found but the check icon is not, id still holds the check icon's id,
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
