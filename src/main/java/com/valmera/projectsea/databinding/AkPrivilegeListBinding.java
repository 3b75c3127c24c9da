/*
 * Binds the privilege list layout, a FrameLayout root holding a loading view and a RecyclerView.
 * inflate builds the layout, optionally adds it to a parent, then passes it to bind, which fetches
 * both children by id and throws if either is absent.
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
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class AkPrivilegeListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LoadingView privilegeAkListLoadingView;

  @NonNull
  public final RecyclerView privilegeAkListRecyclerView;

  public AkPrivilegeListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView privilegeAkListLoadingView,
      @NonNull RecyclerView privilegeAkListRecyclerView) {
    this.rootView = rootView;
    this.privilegeAkListLoadingView = privilegeAkListLoadingView;
    this.privilegeAkListRecyclerView = privilegeAkListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkPrivilegeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkPrivilegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout's own root; the addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ak_privilege_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkPrivilegeListBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id still holds the failed lookup; the loading view is checked
    // first, so when both are missing only its name is reported.
    missingId: {
      id = R.id.privilegeAkListLoadingView;
      LoadingView privilegeAkListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkListLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeAkListRecyclerView;
      RecyclerView privilegeAkListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root class throws
      // ClassCastException.
      return new AkPrivilegeListBinding((FrameLayout) rootView, privilegeAkListLoadingView,
          privilegeAkListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
