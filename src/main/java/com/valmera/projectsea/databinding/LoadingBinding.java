/*
 * Binds the loading layout to typed final fields: its LinearLayout root, which is also exposed as
 * loLoading, plus an icon and a text view. bind checks the two child ids in order and throws a
 * NullPointerException with the first missing id's resource name. The inflate overloads build the
 * tree and delegate to bind.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout loLoading;

  @NonNull
  public final ImageView loadingIconView;

  @NonNull
  public final TextView loadingTextView;

  public LoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loLoading,
      @NonNull ImageView loadingIconView, @NonNull TextView loadingTextView) {
    this.rootView = rootView;
    this.loLoading = loLoading;
    this.loadingIconView = loadingIconView;
    this.loadingTextView = loadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so it can never be reported missing; the
      // cast throws ClassCastException when the root is not a LinearLayout.
      LinearLayout loLoading = (LinearLayout) rootView;

      id = R.id.loadingIconView;
      ImageView loadingIconView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIconView == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as loLoading.
      return new LoadingBinding((LinearLayout) rootView, loLoading, loadingIconView,
          loadingTextView);
    }
    // With the icon present and loadingTextView absent, id holds R.id.loadingTextView, and its
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
