/*
 * Gives typed access to the two image views of the view pager image layout: a ShapeableImageView
 * and a plain ImageView under a ConstraintLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds both views under the root and wraps them together with the
 * root, or throws naming the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;

/**
 * The fields are final and are only filled by the constructor, which bind calls once both views
 * have been found.
 */
public final class FeedContentDetailListItemViewPagerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView feedContentDetailListItemViewPagerImageView;

  @NonNull
  public final ImageView feedContentDetailListItemViewPagerPlayVideoButtonImageView;

  public FeedContentDetailListItemViewPagerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView feedContentDetailListItemViewPagerImageView,
      @NonNull ImageView feedContentDetailListItemViewPagerPlayVideoButtonImageView) {
    this.rootView = rootView;
    this.feedContentDetailListItemViewPagerImageView = feedContentDetailListItemViewPagerImageView;
    this.feedContentDetailListItemViewPagerPlayVideoButtonImageView = feedContentDetailListItemViewPagerPlayVideoButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemViewPagerImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemViewPagerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachment happens below; with
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_view_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemViewPagerImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ShapeableImageView is checked first, so if both views are missing the error names it and
    // the second lookup never runs.
    missingId: {
      id = R.id.feedContentDetailListItemViewPagerImageView;
      ShapeableImageView feedContentDetailListItemViewPagerImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemViewPagerImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemViewPagerPlayVideoButtonImageView;
      ImageView feedContentDetailListItemViewPagerPlayVideoButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemViewPagerPlayVideoButtonImageView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is of another type.
      return new FeedContentDetailListItemViewPagerImageBinding((ConstraintLayout) rootView,
          feedContentDetailListItemViewPagerImageView,
          feedContentDetailListItemViewPagerPlayVideoButtonImageView);
    }
    // getResourceName gives the full resource name, for example
    // "com.valmera.projectsea:id/feedContentDetailListItemViewPagerPlayVideoButtonImageView" when
    // only the second view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
