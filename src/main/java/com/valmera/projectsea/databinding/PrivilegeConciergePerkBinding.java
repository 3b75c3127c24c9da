/*
 * Gives typed access to the single WebView of the privilege_concierge_perk layout, whose root must
 * be a FrameLayout. inflate adds the tree to a parent only when asked, and then passes it to bind.
 * bind returns an instance once the WebView is found, or throws NullPointerException naming the
 * missing id.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class PrivilegeConciergePerkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView wvPrivilegeConciergePerk;

  public PrivilegeConciergePerkBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvPrivilegeConciergePerk) {
    this.rootView = rootView;
    this.wvPrivilegeConciergePerk = wvPrivilegeConciergePerk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeConciergePerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeConciergePerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the new root itself, and attaching is done by
    // addView below. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.privilege_concierge_perk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeConciergePerkBinding bind(@NonNull View rootView) {
    int id;
    // The break leads to the error path, and only a found WebView reaches the return.
    missingId: {
      id = R.id.wv_privilege_concierge_perk;
      // Searches below the root. A view with this id that is not a WebView fails with
      // ClassCastException rather than the null path.
      WebView wvPrivilegeConciergePerk = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivilegeConciergePerk == null) {
        break missingId;
      }

      return new PrivilegeConciergePerkBinding((FrameLayout) rootView, wvPrivilegeConciergePerk);
    }
    // Converts the id into its resource name, so the message names wv_privilege_concierge_perk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
