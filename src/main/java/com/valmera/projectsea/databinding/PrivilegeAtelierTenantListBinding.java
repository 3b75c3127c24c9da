/*
 * Holds typed references to the five child views of the privilege_atelier_tenant_list layout, plus
 * its FrameLayout root. inflate builds R.layout.privilege_atelier_tenant_list and passes the root
 * to bind. bind looks up each child by id, in field order, and throws on the first one that is
 * absent. So every instance carries all five views, and getRoot returns the root bind was given.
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

public final class PrivilegeAtelierTenantListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout privilegeAtelierTenantListContentLayout;

  @NonNull
  public final TextView privilegeAtelierTenantListEmptyTextView;

  /**
   * Typed as the project's BadgeIconView, so the layout element with this id must be that class
   * for bind to succeed.
   */
  @NonNull
  public final BadgeIconView privilegeAtelierTenantListFilterBadgeIconView;

  @NonNull
  public final LoadingView privilegeAtelierTenantListLoadingView;

  @NonNull
  public final RecyclerView privilegeAtelierTenantListRecyclerView;

  /**
   * Copies the references without checking them; bind guarantees non-null values before calling
   * it.
   */
  public PrivilegeAtelierTenantListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout privilegeAtelierTenantListContentLayout,
      @NonNull TextView privilegeAtelierTenantListEmptyTextView,
      @NonNull BadgeIconView privilegeAtelierTenantListFilterBadgeIconView,
      @NonNull LoadingView privilegeAtelierTenantListLoadingView,
      @NonNull RecyclerView privilegeAtelierTenantListRecyclerView) {
    this.rootView = rootView;
    this.privilegeAtelierTenantListContentLayout = privilegeAtelierTenantListContentLayout;
    this.privilegeAtelierTenantListEmptyTextView = privilegeAtelierTenantListEmptyTextView;
    this.privilegeAtelierTenantListFilterBadgeIconView = privilegeAtelierTenantListFilterBadgeIconView;
    this.privilegeAtelierTenantListLoadingView = privilegeAtelierTenantListLoadingView;
    this.privilegeAtelierTenantListRecyclerView = privilegeAtelierTenantListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeAtelierTenantListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeAtelierTenantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout parameters. With attachToRoot false the inflated
    // root comes back, and attaching is left to the next step, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.privilege_atelier_tenant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeAtelierTenantListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id set to the failed lookup; only when all five views are
    // found does it return.
    missingId: {
      id = R.id.privilegeAtelierTenantListContentLayout;
      LinearLayout privilegeAtelierTenantListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListContentLayout == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListEmptyTextView;
      TextView privilegeAtelierTenantListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListFilterBadgeIconView;
      BadgeIconView privilegeAtelierTenantListFilterBadgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListFilterBadgeIconView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierTenantListLoadingView;
      LoadingView privilegeAtelierTenantListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListLoadingView == null) {
        break missingId;
      }

      // The RecyclerView is the last lookup, so a missing RecyclerView is reported only after the
      // other four have been found.
      id = R.id.privilegeAtelierTenantListRecyclerView;
      RecyclerView privilegeAtelierTenantListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierTenantListRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new PrivilegeAtelierTenantListBinding((FrameLayout) rootView,
          privilegeAtelierTenantListContentLayout, privilegeAtelierTenantListEmptyTextView,
          privilegeAtelierTenantListFilterBadgeIconView, privilegeAtelierTenantListLoadingView,
          privilegeAtelierTenantListRecyclerView);
    }
    // Converts the failed id into its package:type/entry resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
