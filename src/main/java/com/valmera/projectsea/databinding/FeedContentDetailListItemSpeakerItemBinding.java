/*
 * Binds the feed_content_detail_list_item_speaker_item layout to typed fields, thumbnail, name and
 * caption views and an ExpandableLayout, under a LinearLayout root. inflate creates the views and
 * calls bind. bind finds the four by id in field order, throws naming the first missing one, and
 * otherwise passes them to the private constructor.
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
import com.skydoves.expandablelayout.ExpandableLayout;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the feed_content_detail_list_item_speaker_item layout.
 */
public final class FeedContentDetailListItemSpeakerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedContentDetailListItemSpeakersItemThumbnailImageView;

  @NonNull
  public final TextView feedContentDetailListItemSpeakersItemNameTextView;

  @NonNull
  public final TextView feedContentDetailListItemSpeakersItemCaptionTextView;

  @NonNull
  public final ExpandableLayout feedContentDetailListItemSpeakersItemExpandable;

  /**
   * Only bind calls this, and only once all four views have been found.
   */
  private FeedContentDetailListItemSpeakerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView feedContentDetailListItemSpeakersItemThumbnailImageView, @NonNull TextView feedContentDetailListItemSpeakersItemNameTextView, @NonNull TextView feedContentDetailListItemSpeakersItemCaptionTextView, @NonNull ExpandableLayout feedContentDetailListItemSpeakersItemExpandable) {
    this.rootView = rootView;
    this.feedContentDetailListItemSpeakersItemThumbnailImageView = feedContentDetailListItemSpeakersItemThumbnailImageView;
    this.feedContentDetailListItemSpeakersItemNameTextView = feedContentDetailListItemSpeakersItemNameTextView;
    this.feedContentDetailListItemSpeakersItemCaptionTextView = feedContentDetailListItemSpeakersItemCaptionTextView;
    this.feedContentDetailListItemSpeakersItemExpandable = feedContentDetailListItemSpeakersItemExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach so that it returns this layout's root, which bind needs;
    // a non-null parent still shapes the root's layout params. Attaching happens afterwards, and
    // throws if requested with a null parent.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_speaker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id for the error path;
    // the lookups stop at the first miss.
    missingId: {
      id = R.id.feedContentDetailListItemSpeakersItemThumbnailImageView;
      ImageView feedContentDetailListItemSpeakersItemThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersItemThumbnailImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSpeakersItemNameTextView;
      TextView feedContentDetailListItemSpeakersItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersItemNameTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSpeakersItemCaptionTextView;
      TextView feedContentDetailListItemSpeakersItemCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersItemCaptionTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSpeakersItemExpandable;
      // The generic lookup result is cast to ExpandableLayout on assignment, so a different view
      // class under this id throws ClassCastException here, not the missing-view error.
      ExpandableLayout feedContentDetailListItemSpeakersItemExpandable = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersItemExpandable == null) {
        break missingId;
      }

      return new FeedContentDetailListItemSpeakerItemBinding((LinearLayout) rootView, feedContentDetailListItemSpeakersItemThumbnailImageView, feedContentDetailListItemSpeakersItemNameTextView, feedContentDetailListItemSpeakersItemCaptionTextView, feedContentDetailListItemSpeakersItemExpandable);
    }
    // With the expandable view missing, the message ends in
    // id/feedContentDetailListItemSpeakersItemExpandable, in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
