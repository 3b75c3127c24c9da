/*
 * Binds the views of the video list item layout to typed final fields, so callers can reach them
 * without looking them up. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up five child views in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * Holds the root and the five views found under it; each field is final and is set once in the
 * constructor.
 */
public final class FeedContentDetailListItemVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemVideoCaptionTextView;

  @NonNull
  public final FrameLayout feedContentDetailListItemVideoImageContainer;

  @NonNull
  public final ImageView feedContentDetailListItemVideoImageView;

  @NonNull
  public final FrameLayout feedContentDetailListItemVideoParentFrameLayout;

  @NonNull
  public final FrameLayout feedContentDetailListItemVideoPlayerContainer;

  /**
   * Stores the given views without checking them; it is bind that makes sure each one was actually
   * found in the layout.
   */
  public FeedContentDetailListItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedContentDetailListItemVideoCaptionTextView,
      @NonNull FrameLayout feedContentDetailListItemVideoImageContainer,
      @NonNull ImageView feedContentDetailListItemVideoImageView,
      @NonNull FrameLayout feedContentDetailListItemVideoParentFrameLayout,
      @NonNull FrameLayout feedContentDetailListItemVideoPlayerContainer) {
    this.rootView = rootView;
    this.feedContentDetailListItemVideoCaptionTextView = feedContentDetailListItemVideoCaptionTextView;
    this.feedContentDetailListItemVideoImageContainer = feedContentDetailListItemVideoImageContainer;
    this.feedContentDetailListItemVideoImageView = feedContentDetailListItemVideoImageView;
    this.feedContentDetailListItemVideoParentFrameLayout = feedContentDetailListItemVideoParentFrameLayout;
    this.feedContentDetailListItemVideoPlayerContainer = feedContentDetailListItemVideoPlayerContainer;
  }

  /**
   * Returns the same ConstraintLayout that bind cast the inflated root to, which is the view
   * callers attach to a window or a list.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static FeedContentDetailListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the parent supply layout params during
    // inflation while attachToParent alone decides attachment; if attachToParent is true and
    // parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block ends at the first missing view, so id then holds that view's id and the
    // views after it are never looked up.
    missingId: {
      id = R.id.feedContentDetailListItemVideoCaptionTextView;
      TextView feedContentDetailListItemVideoCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemVideoCaptionTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemVideoImageContainer;
      FrameLayout feedContentDetailListItemVideoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemVideoImageContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemVideoImageView;
      ImageView feedContentDetailListItemVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemVideoImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemVideoParentFrameLayout;
      FrameLayout feedContentDetailListItemVideoParentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemVideoParentFrameLayout == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemVideoPlayerContainer;
      FrameLayout feedContentDetailListItemVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemVideoPlayerContainer == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here instead of a missing-view error.
      return new FeedContentDetailListItemVideoBinding((ConstraintLayout) rootView,
          feedContentDetailListItemVideoCaptionTextView, feedContentDetailListItemVideoImageContainer,
          feedContentDetailListItemVideoImageView, feedContentDetailListItemVideoParentFrameLayout,
          feedContentDetailListItemVideoPlayerContainer);
    }
    // For example, the message reads "Missing required view with ID:
    // com.valmera.projectsea:id/feedContentDetailListItemVideoImageView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
