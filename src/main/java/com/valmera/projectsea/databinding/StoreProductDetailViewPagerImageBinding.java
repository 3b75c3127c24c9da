/*
 * Keeps references to the two ImageViews in the store_product_detail_view_pager_image layout. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds both images by ID and
 * builds the binding around the ConstraintLayout root, or throws an exception that names whichever
 * ID was missing first.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductDetailViewPagerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView storeProductDetailViewPagerImageView;

  /**
   * Separate ImageView from storeProductDetailViewPagerImageView; both must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final ImageView storeProductDetailViewPagerPlayVideoButtonImageView;

  public StoreProductDetailViewPagerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView storeProductDetailViewPagerImageView,
      @NonNull ImageView storeProductDetailViewPagerPlayVideoButtonImageView) {
    this.rootView = rootView;
    this.storeProductDetailViewPagerImageView = storeProductDetailViewPagerImageView;
    this.storeProductDetailViewPagerPlayVideoButtonImageView = storeProductDetailViewPagerPlayVideoButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the page's own root, which bind requires.
    // Attachment is done afterwards and only when asked for.
    View root = inflater.inflate(R.layout.store_product_detail_view_pager_image, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailViewPagerImageBinding bind(@NonNull View rootView) {
    int id;
    // If the first image is missing, id still holds its ID and the second lookup never runs. If
    // only the play-button image is missing, id holds that second ID.
    missingId: {
      id = R.id.storeProductDetailViewPagerImageView;
      ImageView storeProductDetailViewPagerImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailViewPagerImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailViewPagerPlayVideoButtonImageView;
      ImageView storeProductDetailViewPagerPlayVideoButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailViewPagerPlayVideoButtonImageView == null) {
        break missingId;
      }

      return new StoreProductDetailViewPagerImageBinding((ConstraintLayout) rootView,
          storeProductDetailViewPagerImageView, storeProductDetailViewPagerPlayVideoButtonImageView);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
