/*
 * Wraps the loading view layout. bind looks up the icon and text children by ID under a
 * LinearLayout root and packs them into a holder with final fields, and both inflate methods end
 * in bind.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.home.R;

public final class TheForestLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loLoading;

  @NonNull
  public final ImageView loadingIconView;

  @NonNull
  public final TextView loadingTextView;

  public TheForestLoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loLoading, @NonNull ImageView loadingIconView,
      @NonNull TextView loadingTextView) {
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
  public static TheForestLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheForestLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but never attaches here. Attachment happens
    // through addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.the_forest_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheForestLoadingViewBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. It fills both rootView and loLoading, so those two fields
    // refer to the same view.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    // Each lookup stores its ID in id before checking, so breaking out of the block leaves the ID
    // of the first missing view for the error message.
    missingId: {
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

      return new TheForestLoadingViewBinding((LinearLayout) rootView, rootLayout, loadingIconView,
          loadingTextView);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
