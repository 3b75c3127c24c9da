/*
 * Wraps the single content TextView of the text list item and its LinearLayout root. inflate, with
 * or without a parent, ends in bind, which either returns both references or throws with the
 * missing id's resource name.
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
 * views of the feed_content_detail_list_item_text layout.
 */
public final class FeedContentDetailListItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemTextContentTextView;

  /**
   * Stores the views as given; the non-null guarantee comes from bind, its only caller.
   */
  private FeedContentDetailListItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView feedContentDetailListItemTextContentTextView) {
    this.rootView = rootView;
    this.feedContentDetailListItemTextContentTextView = feedContentDetailListItemTextContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params during inflation. Attaching is left
    // to the addView below, so the returned root is this layout and not the parent.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit path for a missing view: break jumps past the return
    // to the reporting code, where id still holds the id last looked up.
    missingId: {
      id = R.id.feedContentDetailListItemTextContentTextView;
      TextView feedContentDetailListItemTextContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemTextContentTextView == null) {
        break missingId;
      }

      return new FeedContentDetailListItemTextBinding((LinearLayout) rootView, feedContentDetailListItemTextContentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
