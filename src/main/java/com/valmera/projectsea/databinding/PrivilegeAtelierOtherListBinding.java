/*
 * Holds typed references to the FrameLayout root and three views of the
 * privilege_atelier_other_list layout: a TextView, a LoadingView and a RecyclerView. inflate
 * builds the tree from that layout and hands its root to bind. bind looks up the three children by
 * id in a fixed order and throws if one is missing. Otherwise it returns a binding whose final
 * fields are all set.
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

public final class PrivilegeAtelierOtherListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeAtelierOtherListEmptyTextView;

  @NonNull
  public final LoadingView privilegeAtelierOtherListLoadingView;

  @NonNull
  public final RecyclerView privilegeAtelierOtherListRecyclerView;

  public PrivilegeAtelierOtherListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeAtelierOtherListEmptyTextView,
      @NonNull LoadingView privilegeAtelierOtherListLoadingView,
      @NonNull RecyclerView privilegeAtelierOtherListRecyclerView) {
    this.rootView = rootView;
    this.privilegeAtelierOtherListEmptyTextView = privilegeAtelierOtherListEmptyTextView;
    this.privilegeAtelierOtherListLoadingView = privilegeAtelierOtherListLoadingView;
    this.privilegeAtelierOtherListRecyclerView = privilegeAtelierOtherListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeAtelierOtherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeAtelierOtherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.privilege_atelier_other_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeAtelierOtherListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in the order text view, loading view, recycler view. If the last two are both
      // missing, the error names the loading view, because its check breaks out first.
      id = R.id.privilegeAtelierOtherListEmptyTextView;
      TextView privilegeAtelierOtherListEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherListEmptyTextView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherListLoadingView;
      LoadingView privilegeAtelierOtherListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherListLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeAtelierOtherListRecyclerView;
      RecyclerView privilegeAtelierOtherListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAtelierOtherListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The root must be a FrameLayout or this
      // cast fails.
      return new PrivilegeAtelierOtherListBinding((FrameLayout) rootView,
          privilegeAtelierOtherListEmptyTextView, privilegeAtelierOtherListLoadingView,
          privilegeAtelierOtherListRecyclerView);
    }
    // id still holds the value set just before the failing check, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
