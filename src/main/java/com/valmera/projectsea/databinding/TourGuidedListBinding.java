/*
 * Wraps the tour_guided_list layout, whose FrameLayout root holds one RecyclerView found by ID.
 * inflate builds the hierarchy from R.layout.tour_guided_list, adds it to parent only on request,
 * and passes the root to bind, which returns a new binding or throws naming the missing ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class TourGuidedListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvTourGuidedList;

  public TourGuidedListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvTourGuidedList) {
    this.rootView = rootView;
    this.rvTourGuidedList = rvTourGuidedList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourGuidedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourGuidedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done by addView below; parent, when given, still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.tour_guided_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourGuidedListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_tour_guided_list;
      RecyclerView rvTourGuidedList = ViewBindings.findChildViewById(rootView, id);
      if (rvTourGuidedList == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the RecyclerView is found, so an absent list is
      // reported before a wrong root type.
      return new TourGuidedListBinding((FrameLayout) rootView, rvTourGuidedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
