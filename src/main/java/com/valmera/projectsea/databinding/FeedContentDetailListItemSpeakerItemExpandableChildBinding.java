/*
 * Holds the two TextViews of the expandable speaker child row, the close text and the description,
 * together with its LinearLayout root. Callers either inflate the layout, which then calls bind,
 * or pass an already inflated view to bind directly. bind resolves each id in turn and either
 * returns a fully populated holder or throws, so a returned instance never carries a null view.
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
 * views of the feed_content_detail_list_item_speaker_item_expandable_child layout.
 */
public final class FeedContentDetailListItemSpeakerItemExpandableChildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout only after both children are
   * found, so a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemSpeakersItemCloseTextView;

  @NonNull
  public final TextView feedContentDetailListItemSpeakersItemDescTextView;

  /**
   * Private so that instances only come from bind, which has already checked every view.
   */
  private FeedContentDetailListItemSpeakerItemExpandableChildBinding(@NonNull LinearLayout rootView, @NonNull TextView feedContentDetailListItemSpeakersItemCloseTextView, @NonNull TextView feedContentDetailListItemSpeakersItemDescTextView) {
    this.rootView = rootView;
    this.feedContentDetailListItemSpeakersItemCloseTextView = feedContentDetailListItemSpeakersItemCloseTextView;
    this.feedContentDetailListItemSpeakersItemDescTextView = feedContentDetailListItemSpeakersItemDescTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added afterwards so that root is the
   * inflated layout itself; inflating with attach true would return the parent instead. Passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FeedContentDetailListItemSpeakerItemExpandableChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_speaker_item_expandable_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemExpandableChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedContentDetailListItemSpeakersItemCloseTextView;
      TextView feedContentDetailListItemSpeakersItemCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersItemCloseTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemSpeakersItemDescTextView;
      TextView feedContentDetailListItemSpeakersItemDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersItemDescTextView == null) {
        break missingId;
      }

      return new FeedContentDetailListItemSpeakerItemExpandableChildBinding((LinearLayout) rootView, feedContentDetailListItemSpeakersItemCloseTextView, feedContentDetailListItemSpeakersItemDescTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
