/*
 * Binds the like-and-share list item, whose only bound child is an included layout exposed as a
 * nested ShareAndLikeViewBinding. inflate builds
 * R.layout.feed_content_detail_list_item_like_and_share and passes its root to bind. bind finds
 * the include by ID and wraps it, or throws naming the ID if it is absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FeedContentDetailListItemLikeAndShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The include's binding rather than a view; its inner views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final ShareAndLikeViewBinding feedContentDetailListItemLikeAndShareLayout;

  public FeedContentDetailListItemLikeAndShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShareAndLikeViewBinding feedContentDetailListItemLikeAndShareLayout) {
    this.rootView = rootView;
    this.feedContentDetailListItemLikeAndShareLayout = feedContentDetailListItemLikeAndShareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemLikeAndShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemLikeAndShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_like_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemLikeAndShareBinding bind(@NonNull View rootView) {
    // The lookup records its ID first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.feedContentDetailListItemLikeAndShareLayout;
      // Found as a plain View, since its typed access comes from the nested bind call below, not
      // from a cast.
      View feedContentDetailListItemLikeAndShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemLikeAndShareLayout == null) {
        break missingId;
      }
      // An exception thrown by the nested bind is not caught here and reaches the caller
      // unchanged.
      ShareAndLikeViewBinding binding_feedContentDetailListItemLikeAndShareLayout = ShareAndLikeViewBinding.bind(feedContentDetailListItemLikeAndShareLayout);

      return new FeedContentDetailListItemLikeAndShareBinding((ConstraintLayout) rootView,
          binding_feedContentDetailListItemLikeAndShareLayout);
    }
    // Reached only if the include is absent; the message then names it by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
