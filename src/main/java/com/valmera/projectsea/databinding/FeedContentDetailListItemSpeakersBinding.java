/*
 * Binds the speakers section of a feed detail item: a title TextView, a LinearLayout container for
 * the speaker list and a plain View used as a field line, all under a LinearLayout root. bind
 * looks the three up in that fixed order and leaves the labeled block on the first miss. The id
 * left in the local variable then names that view in the thrown exception.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the feed_content_detail_list_item_speakers layout.
 */
public final class FeedContentDetailListItemSpeakersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemSpeakersTitleTextView;

  /**
   * Typed as LinearLayout rather than View, so callers get its ViewGroup methods without casting.
   */
  @NonNull
  public final LinearLayout feedContentDetailListItemSpeakersListContainer;

  /**
   * Kept as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View feedContentDetailListItemSpeakersFieldLine;

  private FeedContentDetailListItemSpeakersBinding(@NonNull LinearLayout rootView, @NonNull TextView feedContentDetailListItemSpeakersTitleTextView, @NonNull LinearLayout feedContentDetailListItemSpeakersListContainer, @NonNull View feedContentDetailListItemSpeakersFieldLine) {
    this.rootView = rootView;
    this.feedContentDetailListItemSpeakersTitleTextView = feedContentDetailListItemSpeakersTitleTextView;
    this.feedContentDetailListItemSpeakersListContainer = feedContentDetailListItemSpeakersListContainer;
    this.feedContentDetailListItemSpeakersFieldLine = feedContentDetailListItemSpeakersFieldLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemSpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_speakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemSpeakersBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the container is absent, the title lookup succeeds and id is then set to the
    // container's id. The break leaves the block with that id, so the message names the container,
    // and the field line is never searched.
    missingId: {
      id = R.id.feedContentDetailListItemSpeakersTitleTextView;
      TextView feedContentDetailListItemSpeakersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersTitleTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSpeakersListContainer;
      LinearLayout feedContentDetailListItemSpeakersListContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersListContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSpeakersFieldLine;
      View feedContentDetailListItemSpeakersFieldLine = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersFieldLine == null) {
        break missingId;
      }

      return new FeedContentDetailListItemSpeakersBinding((LinearLayout) rootView, feedContentDetailListItemSpeakersTitleTextView, feedContentDetailListItemSpeakersListContainer, feedContentDetailListItemSpeakersFieldLine);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
