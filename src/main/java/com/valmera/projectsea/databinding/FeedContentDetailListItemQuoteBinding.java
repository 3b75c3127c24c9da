/*
 * Gives typed access to the feed_content_detail_list_item_quote layout. inflate builds the tree
 * and passes its root to bind, which finds the content text view and the start and end image views
 * among the root's descendants. It then wraps them with the root, or throws naming the first id it
 * did not find.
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

import com.valmera.projectsea.R;

public final class FeedContentDetailListItemQuoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemQuoteContentTextView;

  @NonNull
  public final ImageView feedContentDetailListItemQuoteEndImageView;

  @NonNull
  public final ImageView feedContentDetailListItemQuoteStartImageView;

  /**
   * Stores the views as given, without null checks; only bind looks each one up first.
   */
  public FeedContentDetailListItemQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedContentDetailListItemQuoteContentTextView,
      @NonNull ImageView feedContentDetailListItemQuoteEndImageView,
      @NonNull ImageView feedContentDetailListItemQuoteStartImageView) {
    this.rootView = rootView;
    this.feedContentDetailListItemQuoteContentTextView = feedContentDetailListItemQuoteContentTextView;
    this.feedContentDetailListItemQuoteEndImageView = feedContentDetailListItemQuoteEndImageView;
    this.feedContentDetailListItemQuoteStartImageView = feedContentDetailListItemQuoteStartImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for parent. The
    // manual addView means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemQuoteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedContentDetailListItemQuoteContentTextView;
      TextView feedContentDetailListItemQuoteContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemQuoteContentTextView == null) {
        break missingId;
      }

      // The end image is checked before the start image, so if both are missing the message names
      // the end image's id.
      id = R.id.feedContentDetailListItemQuoteEndImageView;
      ImageView feedContentDetailListItemQuoteEndImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemQuoteEndImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemQuoteStartImageView;
      ImageView feedContentDetailListItemQuoteStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemQuoteStartImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a missing
      // child is reported ahead of a wrong root type.
      return new FeedContentDetailListItemQuoteBinding((ConstraintLayout) rootView,
          feedContentDetailListItemQuoteContentTextView, feedContentDetailListItemQuoteEndImageView,
          feedContentDetailListItemQuoteStartImageView);
    }
    // getResourceName turns the int id into its full package:type/entry name. The local shares the
    // label's name without conflict, since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
