/*
 * Gives typed, direct access to the views of the gentry_club_facility_list layout, so callers do
 * not have to look them up again. Both inflate overloads inflate that layout and pass its top view
 * to bind. A caller that already holds an inflated tree calls bind directly. bind finds each
 * required child by ID, casts the root to FrameLayout and builds the instance. Every field is
 * final and set once in the constructor, so the binding keeps the views that existed when bind
 * ran.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class GentryClubFacilityListBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton gentryClubFacilityListBackButton;

  @NonNull
  public final LoadingView gentryClubFacilityListLoadingView;

  @NonNull
  public final RecyclerView gentryClubFacilityListRecyclerView;

  @NonNull
  public final TextView gentryClubFacilityListTitleView;

  public GentryClubFacilityListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton gentryClubFacilityListBackButton,
      @NonNull LoadingView gentryClubFacilityListLoadingView,
      @NonNull RecyclerView gentryClubFacilityListRecyclerView,
      @NonNull TextView gentryClubFacilityListTitleView) {
    this.rootView = rootView;
    this.gentryClubFacilityListBackButton = gentryClubFacilityListBackButton;
    this.gentryClubFacilityListLoadingView = gentryClubFacilityListLoadingView;
    this.gentryClubFacilityListRecyclerView = gentryClubFacilityListRecyclerView;
    this.gentryClubFacilityListTitleView = gentryClubFacilityListTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GentryClubFacilityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root is attached nowhere and gets no layout params built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GentryClubFacilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below, so root is this
    // layout's top view, which bind needs, rather than the parent. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gentry_club_facility_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GentryClubFacilityListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so breaking out of this block leaves it naming
    // the first missing view. Lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.gentryClubFacilityListBackButton;
      // The generic result is cast to ImageButton on assignment, so a view of another type under
      // this ID throws ClassCastException instead of reading as missing.
      ImageButton gentryClubFacilityListBackButton = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListBackButton == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityListLoadingView;
      LoadingView gentryClubFacilityListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListLoadingView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityListRecyclerView;
      RecyclerView gentryClubFacilityListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListRecyclerView == null) {
        break missingId;
      }

      id = R.id.gentryClubFacilityListTitleView;
      TextView gentryClubFacilityListTitleView = ViewBindings.findChildViewById(rootView, id);
      if (gentryClubFacilityListTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new GentryClubFacilityListBinding((FrameLayout) rootView,
          gentryClubFacilityListBackButton, gentryClubFacilityListLoadingView,
          gentryClubFacilityListRecyclerView, gentryClubFacilityListTitleView);
    }
    // Example: if only the title view is absent, the first three lookups succeed and id stays at
    // R.id.gentryClubFacilityListTitleView. The message then ends with a name of the form
    // package:id/gentryClubFacilityListTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
