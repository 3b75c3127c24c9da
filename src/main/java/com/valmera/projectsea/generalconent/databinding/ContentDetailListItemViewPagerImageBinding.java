/*
 * View binding for the content_detail_list_item_view_pager_image layout, holding the
 * ConstraintLayout root, a shaped image view and a play-video image view. inflate builds the view
 * tree and passes it to bind. bind looks up both children by id and, if either is absent, fails at
 * once with that view's resource name.
 */
package com.valmera.projectsea.generalconent.databinding;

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
import com.valmera.projectsea.generalconent.R;

public final class ContentDetailListItemViewPagerImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView contentDetailListItemViewPagerImageView;

  @NonNull
  public final ImageView contentDetailListItemViewPagerPlayVideoButtonImageView;

  public ContentDetailListItemViewPagerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView contentDetailListItemViewPagerImageView,
      @NonNull ImageView contentDetailListItemViewPagerPlayVideoButtonImageView) {
    this.rootView = rootView;
    this.contentDetailListItemViewPagerImageView = contentDetailListItemViewPagerImageView;
    this.contentDetailListItemViewPagerPlayVideoButtonImageView = contentDetailListItemViewPagerPlayVideoButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailListItemViewPagerImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailListItemViewPagerImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which bind needs; the view is attached by hand just below.
    View root = inflater.inflate(R.layout.content_detail_list_item_view_pager_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailListItemViewPagerImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id names the view that was missing. Example:
    // if the image view is found but the play button is not, id is still the play button's id when
    // control leaves the block.
    missingId: {
      id = R.id.contentDetailListItemViewPagerImageView;
      ShapeableImageView contentDetailListItemViewPagerImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentDetailListItemViewPagerImageView == null) {
        break missingId;
      }

      id = R.id.contentDetailListItemViewPagerPlayVideoButtonImageView;
      ImageView contentDetailListItemViewPagerPlayVideoButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentDetailListItemViewPagerPlayVideoButtonImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentDetailListItemViewPagerImageBinding((ConstraintLayout) rootView,
          contentDetailListItemViewPagerImageView,
          contentDetailListItemViewPagerPlayVideoButtonImageView);
    }
    // Reached only through a break, after a required child lookup has returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
