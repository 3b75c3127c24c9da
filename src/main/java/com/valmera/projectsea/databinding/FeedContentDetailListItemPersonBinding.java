/*
 * Binds a small layout whose ConstraintLayout root holds a description text view and an image
 * view. inflate creates the tree and passes its root to bind, which looks up both children by id,
 * the text view first. bind either builds the binding or throws a NullPointerException naming the
 * first missing id.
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

public final class FeedContentDetailListItemPersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemPersonDescTextView;

  @NonNull
  public final ImageView feedContentDetailListItemPersonImageView;

  /**
   * Stores the three views without checking them; bind supplies only non-null lookups.
   */
  public FeedContentDetailListItemPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedContentDetailListItemPersonDescTextView,
      @NonNull ImageView feedContentDetailListItemPersonImageView) {
    this.rootView = rootView;
    this.feedContentDetailListItemPersonDescTextView = feedContentDetailListItemPersonDescTextView;
    this.feedContentDetailListItemPersonImageView = feedContentDetailListItemPersonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and the inflater has no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the value passed to bind;
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both views are missing, only the description id is reported, because the break skips
      // the image lookup.
      id = R.id.feedContentDetailListItemPersonDescTextView;
      TextView feedContentDetailListItemPersonDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemPersonDescTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemPersonImageView;
      ImageView feedContentDetailListItemPersonImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemPersonImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after both
      // lookups succeed.
      return new FeedContentDetailListItemPersonBinding((ConstraintLayout) rootView,
          feedContentDetailListItemPersonDescTextView, feedContentDetailListItemPersonImageView);
    }
    // Only a break reaches this line, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
