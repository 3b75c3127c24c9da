/*
 * Binds the feed_content_detail_list_item_space layout, a LinearLayout root with one child view,
 * to a typed field; inflate builds the layout, and bind finds that child by id or throws.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the feed_content_detail_list_item_space layout.
 */
public final class FeedContentDetailListItemSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id.
   */
  @NonNull
  public final View feedContentDetailListItemSpaceView;

  private FeedContentDetailListItemSpaceBinding(@NonNull LinearLayout rootView, @NonNull View feedContentDetailListItemSpaceView) {
    this.rootView = rootView;
    this.feedContentDetailListItemSpaceView = feedContentDetailListItemSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind. The optional
    // addView comes after, and throws when asked to attach to a null parent.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemSpaceBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the error below is reached only when this view is absent under the
    // root.
    missingId: {
      id = R.id.feedContentDetailListItemSpaceView;
      View feedContentDetailListItemSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemSpaceView == null) {
        break missingId;
      }

      return new FeedContentDetailListItemSpaceBinding((LinearLayout) rootView, feedContentDetailListItemSpaceView);
    }
    // Produces the package:id/name form, ending in id/feedContentDetailListItemSpaceView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
