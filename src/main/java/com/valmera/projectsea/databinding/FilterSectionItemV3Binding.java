/*
 * Binds the filter_section_item_v3 layout, a ConstraintLayout root holding a card, a check image
 * and a title text, to final typed fields. inflate creates the tree from the layout and passes the
 * root to bind. bind finds the three views by id in order and throws a NullPointerException naming
 * the first missing one, so an instance is never partly bound.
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

public final class FilterSectionItemV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CardView, so the view with this id must be a CardView or subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CardView filterOptionItemCardView;

  @NonNull
  public final ImageView filterOptionItemCheckImageView;

  @NonNull
  public final TextView filterOptionItemTitleTextView;

  public FilterSectionItemV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView filterOptionItemCardView,
      @NonNull ImageView filterOptionItemCheckImageView,
      @NonNull TextView filterOptionItemTitleTextView) {
    this.rootView = rootView;
    this.filterOptionItemCardView = filterOptionItemCardView;
    this.filterOptionItemCheckImageView = filterOptionItemCheckImageView;
    this.filterOptionItemTitleTextView = filterOptionItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSectionItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSectionItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is left to the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_section_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSectionItemV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if the card and title are both missing, the message names
      // filterOptionItemCardView.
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

      // Last lookup; reaching the return below means every view was found.
      id = R.id.filterOptionItemTitleTextView;
      TextView filterOptionItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionItemTitleTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise, even though all lookups passed.
      return new FilterSectionItemV3Binding((ConstraintLayout) rootView, filterOptionItemCardView,
          filterOptionItemCheckImageView, filterOptionItemTitleTextView);
    }
    // Reached only through a break; getResourceName gives the failed id's package:type/entry name,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
