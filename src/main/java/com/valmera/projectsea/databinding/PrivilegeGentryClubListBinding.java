/*
 * Binds the privilege_gentry_club_list layout: a FrameLayout root holding a TextView, a
 * LoadingView and a RecyclerView, exposed as final fields. Both inflate overloads end in bind,
 * which resolves the three IDs in order and, before any object exists, throws with the name of the
 * first absent one.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class PrivilegeGentryClubListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeGentryClubListEmptyTextView;

  @NonNull
  public final LoadingView privilegeGentryClubListLoadingView;

  @NonNull
  public final RecyclerView privilegeGentryClubListRecyclerView;

  /**
   * Stores references without checks; bind calls it only after all three lookups succeeded.
   */
  public PrivilegeGentryClubListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeGentryClubListEmptyTextView,
      @NonNull LoadingView privilegeGentryClubListLoadingView,
      @NonNull RecyclerView privilegeGentryClubListRecyclerView) {
    this.rootView = rootView;
    this.privilegeGentryClubListEmptyTextView = privilegeGentryClubListEmptyTextView;
    this.privilegeGentryClubListLoadingView = privilegeGentryClubListLoadingView;
    this.privilegeGentryClubListRecyclerView = privilegeGentryClubListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeGentryClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeGentryClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only shapes the root's layout parameters, and
    // attachment happens below only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.privilege_gentry_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run text view, loading view, recycler view; if the first two are both absent, the
   * message names only the text view's ID.
   */
  @NonNull
  public static PrivilegeGentryClubListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.privilegeGentryClubListEmptyTextView;
      TextView privilegeGentryClubListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListLoadingView;
      LoadingView privilegeGentryClubListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeGentryClubListRecyclerView;
      RecyclerView privilegeGentryClubListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeGentryClubListRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new PrivilegeGentryClubListBinding((FrameLayout) rootView,
          privilegeGentryClubListEmptyTextView, privilegeGentryClubListLoadingView,
          privilegeGentryClubListRecyclerView);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
