/*
 * Binds the store_landing_recommended_product_see_all layout, a FrameLayout root holding one
 * MaterialButton, through the same inflate-then-bind path, failing with the button's resource name
 * if the layout lacks it.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class StoreLandingRecommendedProductSeeAllBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton storeLandingRecommendedProductSeeAllButton;

  public StoreLandingRecommendedProductSeeAllBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton storeLandingRecommendedProductSeeAllButton) {
    this.rootView = rootView;
    this.storeLandingRecommendedProductSeeAllButton = storeLandingRecommendedProductSeeAllButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLandingRecommendedProductSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLandingRecommendedProductSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_landing_recommended_product_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLandingRecommendedProductSeeAllBinding bind(@NonNull View rootView) {
    // The lookup records its ID first so a missing view can be reported.
    int id;
    missingId: {
      // With only one lookup, a break here always reports this button's ID.
      id = R.id.storeLandingRecommendedProductSeeAllButton;
      MaterialButton storeLandingRecommendedProductSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingRecommendedProductSeeAllButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws
      // ClassCastException here even though the button was found.
      return new StoreLandingRecommendedProductSeeAllBinding((FrameLayout) rootView,
          storeLandingRecommendedProductSeeAllButton);
    }
    // getResourceName gives the full name, such as package:id/entry, for the message and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so no binding exists without its button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
