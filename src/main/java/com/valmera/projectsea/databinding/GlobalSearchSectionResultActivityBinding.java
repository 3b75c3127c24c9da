/*
 * Gives typed access to the views of the global_search_section_result_activity layout: an action
 * bar with a back button and a title label above a result list. inflate creates the layout and
 * calls bind. bind casts the root to ConstraintLayout, then finds four children in a fixed order
 * and fails on the first that is absent. The returned instance keeps the found views in final
 * fields, and getRoot returns the root they were found under.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class GlobalSearchSectionResultActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set from a cast made at the start of bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Looked up as its own required ID. The back button and title are searched from the root, not
   * from this bar, so bind accepts them wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout globalSearchSectionResultActionBar;

  @NonNull
  public final ImageButton globalSearchSectionResultActionBarBackImageButton;

  @NonNull
  public final TextView globalSearchSectionResultActionBarBackTitleTextView;

  @NonNull
  public final RecyclerView globalSearchSectionResultRecyclerView;

  public GlobalSearchSectionResultActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout globalSearchSectionResultActionBar,
      @NonNull ImageButton globalSearchSectionResultActionBarBackImageButton,
      @NonNull TextView globalSearchSectionResultActionBarBackTitleTextView,
      @NonNull RecyclerView globalSearchSectionResultRecyclerView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.globalSearchSectionResultActionBar = globalSearchSectionResultActionBar;
    this.globalSearchSectionResultActionBarBackImageButton = globalSearchSectionResultActionBarBackImageButton;
    this.globalSearchSectionResultActionBarBackTitleTextView = globalSearchSectionResultActionBarBackTitleTextView;
    this.globalSearchSectionResultRecyclerView = globalSearchSectionResultRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchSectionResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchSectionResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is this layout's own top view. parent is passed only so the
    // inflater can derive layout params, and it must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.global_search_section_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchSectionResultActivityBinding bind(@NonNull View rootView) {
    // This cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child is checked.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // Each lookup writes its ID into id before running, so a break leaves id naming the first
    // child not found. Later children are not checked.
    missingId: {
      id = R.id.globalSearchSectionResultActionBar;
      ConstraintLayout globalSearchSectionResultActionBar = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchSectionResultActionBar == null) {
        break missingId;
      }

      id = R.id.globalSearchSectionResultActionBarBackImageButton;
      // A view under this ID that is not an ImageButton throws ClassCastException on assignment
      // instead of reaching the missing-view error.
      ImageButton globalSearchSectionResultActionBarBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchSectionResultActionBarBackImageButton == null) {
        break missingId;
      }

      id = R.id.globalSearchSectionResultActionBarBackTitleTextView;
      TextView globalSearchSectionResultActionBarBackTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchSectionResultActionBarBackTitleTextView == null) {
        break missingId;
      }

      id = R.id.globalSearchSectionResultRecyclerView;
      RecyclerView globalSearchSectionResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchSectionResultRecyclerView == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast again here for rootView.
      return new GlobalSearchSectionResultActivityBinding((ConstraintLayout) rootView, clRoot,
          globalSearchSectionResultActionBar, globalSearchSectionResultActionBarBackImageButton,
          globalSearchSectionResultActionBarBackTitleTextView,
          globalSearchSectionResultRecyclerView);
    }
    // Example: if only the recycler view is absent, the three action bar lookups pass and id stays
    // at R.id.globalSearchSectionResultRecyclerView. The message then names that entry in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
