/*
 * Wraps one item layout whose root also serves as a named container field. It gives typed access
 * to an image, a title text, three corner images, a card and a tag label with its background view.
 * inflate builds the tree and passes the root to bind, which checks eight children by id in order
 * and throws with the resource name of the first missing one. The container field is never looked
 * up: it is the root itself cast to ConstraintLayout, so bind cannot fail on it.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;

public final class FeedContentDetailListItemMoreProductsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so any change made through either field affects the one
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView feedContentItemStoryImageView;

  @NonNull
  public final TextView feedContentItemStoryTitleTextView;

  @NonNull
  public final ImageView ivCornerLeftTop;

  @NonNull
  public final ImageView ivCornerRightBottom;

  @NonNull
  public final ImageView ivCornerRightTop;

  @NonNull
  public final MaterialCardView moreProductsCardView;

  /**
   * Declared as a plain View, so bind checks only that it exists, not its widget type.
   */
  @NonNull
  public final View tagRightBackgroundView;

  @NonNull
  public final TextView tvTag;

  /**
   * Takes rootView and container separately, though bind passes the same object for both.
   */
  public FeedContentDetailListItemMoreProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView feedContentItemStoryImageView,
      @NonNull TextView feedContentItemStoryTitleTextView, @NonNull ImageView ivCornerLeftTop,
      @NonNull ImageView ivCornerRightBottom, @NonNull ImageView ivCornerRightTop,
      @NonNull MaterialCardView moreProductsCardView, @NonNull View tagRightBackgroundView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.container = container;
    this.feedContentItemStoryImageView = feedContentItemStoryImageView;
    this.feedContentItemStoryTitleTextView = feedContentItemStoryTitleTextView;
    this.ivCornerLeftTop = ivCornerLeftTop;
    this.ivCornerRightBottom = ivCornerRightBottom;
    this.ivCornerRightTop = ivCornerRightTop;
    this.moreProductsCardView = moreProductsCardView;
    this.tagRightBackgroundView = tagRightBackgroundView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemMoreProductsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemMoreProductsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that the inflated root, not parent, is what bind receives. Any
    // attach happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_more_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemMoreProductsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting here, before any lookup, means a root that is not a ConstraintLayout fails with
      // ClassCastException at once, before the missing-id checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // For example, if the image and the title are found but ivCornerLeftTop is not, the break
      // leaves id at R.id.ivCornerLeftTop and the later lookups never run.
      id = R.id.feedContentItemStoryImageView;
      ShapeableImageView feedContentItemStoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentItemStoryImageView == null) {
        break missingId;
      }

      id = R.id.feedContentItemStoryTitleTextView;
      TextView feedContentItemStoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentItemStoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.ivCornerLeftTop;
      ImageView ivCornerLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerLeftTop == null) {
        break missingId;
      }

      id = R.id.ivCornerRightBottom;
      ImageView ivCornerRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerRightBottom == null) {
        break missingId;
      }

      id = R.id.ivCornerRightTop;
      ImageView ivCornerRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerRightTop == null) {
        break missingId;
      }

      id = R.id.moreProductsCardView;
      MaterialCardView moreProductsCardView = ViewBindings.findChildViewById(rootView, id);
      if (moreProductsCardView == null) {
        break missingId;
      }

      id = R.id.tagRightBackgroundView;
      View tagRightBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (tagRightBackgroundView == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in container.
      return new FeedContentDetailListItemMoreProductsItemBinding((ConstraintLayout) rootView,
          container, feedContentItemStoryImageView, feedContentItemStoryTitleTextView,
          ivCornerLeftTop, ivCornerRightBottom, ivCornerRightTop, moreProductsCardView,
          tagRightBackgroundView, tvTag);
    }
    // id holds the first failed lookup, and getResourceName expands it into the full
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
