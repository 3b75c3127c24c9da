/*
 * Holds typed references to the root and five child views of the privilege_promotion_list layout:
 * a content container, an empty-state text, a filter badge icon, a loading view and a
 * RecyclerView. Either inflate overload inflates the layout unattached, optionally adds it to a
 * parent, and passes the root to bind. bind finds each child by ID and either builds the binding
 * or throws if a view is absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class PrivilegePromotionListBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this layout must keep a FrameLayout at its top.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout privilegePromotionListContentLayout;

  @NonNull
  public final TextView privilegePromotionListEmptyTextView;

  @NonNull
  public final BadgeIconView privilegePromotionListFilterBadgeIconView;

  @NonNull
  public final LoadingView privilegePromotionListLoadingView;

  @NonNull
  public final RecyclerView privilegePromotionListRecyclerView;

  public PrivilegePromotionListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout privilegePromotionListContentLayout,
      @NonNull TextView privilegePromotionListEmptyTextView,
      @NonNull BadgeIconView privilegePromotionListFilterBadgeIconView,
      @NonNull LoadingView privilegePromotionListLoadingView,
      @NonNull RecyclerView privilegePromotionListRecyclerView) {
    this.rootView = rootView;
    this.privilegePromotionListContentLayout = privilegePromotionListContentLayout;
    this.privilegePromotionListEmptyTextView = privilegePromotionListEmptyTextView;
    this.privilegePromotionListFilterBadgeIconView = privilegePromotionListFilterBadgeIconView;
    this.privilegePromotionListLoadingView = privilegePromotionListLoadingView;
    this.privilegePromotionListRecyclerView = privilegePromotionListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegePromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegePromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root. When a parent is given, it
    // only supplies layout params until the addView below. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.privilege_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegePromotionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privilegePromotionListContentLayout;
      LinearLayout privilegePromotionListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListContentLayout == null) {
        break missingId;
      }

      id = R.id.privilegePromotionListEmptyTextView;
      TextView privilegePromotionListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionListFilterBadgeIconView;
      BadgeIconView privilegePromotionListFilterBadgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListFilterBadgeIconView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionListLoadingView;
      LoadingView privilegePromotionListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionListRecyclerView;
      RecyclerView privilegePromotionListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a non-FrameLayout root fails here with
      // ClassCastException.
      return new PrivilegePromotionListBinding((FrameLayout) rootView,
          privilegePromotionListContentLayout, privilegePromotionListEmptyTextView,
          privilegePromotionListFilterBadgeIconView, privilegePromotionListLoadingView,
          privilegePromotionListRecyclerView);
    }
    // For example, if only the RecyclerView is missing, the first four checks pass and the message
    // carries the RecyclerView's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
