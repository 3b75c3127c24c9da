/*
 * Gives typed references to the image list item's caption, its looping image pager, the pager's
 * shape indicator and a corner image. inflate builds R.layout.feed_content_detail_list_item_image,
 * optionally attaches it, and passes the root to bind. bind resolves the four children by ID and
 * throws, naming the first one missing.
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

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.R;

public final class FeedContentDetailListItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemCaptionTextView;

  /**
   * Page indicator from the looping-viewpager library; bind only finds it, and nothing in this
   * class links it to the pager below.
   */
  @NonNull
  public final CustomShapePagerIndicator feedContentDetailListItemImageIndicator;

  @NonNull
  public final LoopingViewPager feedContentDetailListItemImageViewPager;

  @NonNull
  public final ImageView feedContentDetailListItemTopLeftCornersImageView;

  /**
   * Assigns the four views as given, with no runtime null check; bind calls this only once all
   * lookups have succeeded.
   */
  public FeedContentDetailListItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedContentDetailListItemCaptionTextView,
      @NonNull CustomShapePagerIndicator feedContentDetailListItemImageIndicator,
      @NonNull LoopingViewPager feedContentDetailListItemImageViewPager,
      @NonNull ImageView feedContentDetailListItemTopLeftCornersImageView) {
    this.rootView = rootView;
    this.feedContentDetailListItemCaptionTextView = feedContentDetailListItemCaptionTextView;
    this.feedContentDetailListItemImageIndicator = feedContentDetailListItemImageIndicator;
    this.feedContentDetailListItemImageViewPager = feedContentDetailListItemImageViewPager;
    this.feedContentDetailListItemTopLeftCornersImageView = feedContentDetailListItemTopLeftCornersImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other item bindings, attachToRoot stays false so the returned view is the item
    // root that bind needs, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the error code, with id left at the ID that
    // was not found; the caption is checked first, so it is the one reported if several are
    // absent.
    missingId: {
      id = R.id.feedContentDetailListItemCaptionTextView;
      TextView feedContentDetailListItemCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemCaptionTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemImageIndicator;
      CustomShapePagerIndicator feedContentDetailListItemImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemImageIndicator == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemImageViewPager;
      LoopingViewPager feedContentDetailListItemImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemImageViewPager == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemTopLeftCornersImageView;
      ImageView feedContentDetailListItemTopLeftCornersImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemTopLeftCornersImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new FeedContentDetailListItemImageBinding((ConstraintLayout) rootView,
          feedContentDetailListItemCaptionTextView, feedContentDetailListItemImageIndicator,
          feedContentDetailListItemImageViewPager,
          feedContentDetailListItemTopLeftCornersImageView);
    }
    // getResourceName turns the failing ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
