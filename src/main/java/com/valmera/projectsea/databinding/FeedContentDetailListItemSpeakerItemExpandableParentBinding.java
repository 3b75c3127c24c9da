/*
 * Works like the child row binding but with a single view: bind finds the expand TextView under
 * the given root and pairs it with the root cast to LinearLayout. inflate builds the layout from
 * its resource and routes through bind, so both entry points enforce the same check.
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
 * views of the feed_content_detail_list_item_speaker_item_expandable_parent layout.
 */
public final class FeedContentDetailListItemSpeakerItemExpandableParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemSpeakersItemExpandTextView;

  private FeedContentDetailListItemSpeakerItemExpandableParentBinding(@NonNull LinearLayout rootView, @NonNull TextView feedContentDetailListItemSpeakersItemExpandTextView) {
    this.rootView = rootView;
    this.feedContentDetailListItemSpeakersItemExpandTextView = feedContentDetailListItemSpeakersItemExpandTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemExpandableParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to be resolved
    // against, so a caller that adds the view later must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemExpandableParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_speaker_item_expandable_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemSpeakerItemExpandableParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedContentDetailListItemSpeakersItemExpandTextView;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast at this assignment, so a view with this id that is not a TextView fails
      // with ClassCastException rather than reaching the missingId path.
      TextView feedContentDetailListItemSpeakersItemExpandTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpeakersItemExpandTextView == null) {
        break missingId;
      }

      return new FeedContentDetailListItemSpeakerItemExpandableParentBinding((LinearLayout) rootView, feedContentDetailListItemSpeakersItemExpandTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
