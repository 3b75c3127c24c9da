/*
 * Plain view binding for the view_filter_section_item layout, with no variables or observers: it
 * holds the root ConstraintLayout and four required child views. inflate always inflates without
 * attaching, adds the view to the parent itself when asked, and passes the root to bind. bind
 * looks up each child by ID in a fixed order. It either returns a fully populated binding or
 * throws, naming the first ID it could not find.
 */
package com.valmera.projectsea.base.databinding;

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

import com.valmera.projectsea.base.R;

public final class ViewFilterSectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBorder;

  @NonNull
  public final CardView filterOptionItemCardView;

  @NonNull
  public final ImageView filterOptionItemCheckImageView;

  @NonNull
  public final TextView filterOptionItemTitleTextView;

  public ViewFilterSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBorder, @NonNull CardView filterOptionItemCardView,
      @NonNull ImageView filterOptionItemCheckImageView,
      @NonNull TextView filterOptionItemTitleTextView) {
    this.rootView = rootView;
    this.clBorder = clBorder;
    this.filterOptionItemCardView = filterOptionItemCardView;
    this.filterOptionItemCheckImageView = filterOptionItemCheckImageView;
    this.filterOptionItemTitleTextView = filterOptionItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout given as rootView, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static ViewFilterSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attachment in one place. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_filter_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves id naming the missing view
    // for the error message below.
    missingId: {
      id = R.id.clBorder;
      // findChildViewById searches the views under rootView; a null result ends the block at this
      // ID.
      ConstraintLayout clBorder = ViewBindings.findChildViewById(rootView, id);
      if (clBorder == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewFilterSectionItemBinding((ConstraintLayout) rootView, clBorder,
          filterOptionItemCardView, filterOptionItemCheckImageView, filterOptionItemTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so if clBorder is missing, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
