/*
 * Binds the favourite_list_story_item layout to five typed view fields, two images and three text
 * views, under a LinearLayout root. inflate builds the view tree and passes its root to bind. bind
 * finds each view by id and stops at the first one missing with an exception naming it; otherwise
 * it passes all five to the private constructor.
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
import com.valmera.projectsea.R;

/**
 * Generated code that the tree lacks (the view binding build step writes it): typed references to the
 * views of the favourite_list_story_item layout.
 */
public final class FavouriteListStoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favouriteListStoryItemImageView;

  @NonNull
  public final ImageView favouriteListStoryItemLikeImageView;

  @NonNull
  public final TextView favouriteListStoryItemTypeTextView;

  @NonNull
  public final TextView favouriteListStoryItemTitleTextView;

  @NonNull
  public final TextView favouriteListStoryItemSubtitleTextView;

  /**
   * Reached only from bind, which has checked each view, so no field is ever null.
   */
  private FavouriteListStoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView favouriteListStoryItemImageView, @NonNull ImageView favouriteListStoryItemLikeImageView, @NonNull TextView favouriteListStoryItemTypeTextView, @NonNull TextView favouriteListStoryItemTitleTextView, @NonNull TextView favouriteListStoryItemSubtitleTextView) {
    this.rootView = rootView;
    this.favouriteListStoryItemImageView = favouriteListStoryItemImageView;
    this.favouriteListStoryItemLikeImageView = favouriteListStoryItemLikeImageView;
    this.favouriteListStoryItemTypeTextView = favouriteListStoryItemTypeTextView;
    this.favouriteListStoryItemTitleTextView = favouriteListStoryItemTitleTextView;
    this.favouriteListStoryItemSubtitleTextView = favouriteListStoryItemSubtitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteListStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: nothing is attached, and the root's layout_
    // attributes are not applied because the inflater has no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavouriteListStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, which bind
    // needs. A given parent still supplies the layout params, and the view is added afterwards
    // only on request.
    View root = inflater.inflate(R.layout.favourite_list_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteListStoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break leave the missing view's id for the error
    // message.
    missingId: {
      id = R.id.favouriteListStoryItemImageView;
      // Looks among the root's children and their descendants, not at the root itself; a view of
      // the wrong class under this id throws ClassCastException at this assignment.
      ImageView favouriteListStoryItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListStoryItemImageView == null) {
        break missingId;
      }

      id = R.id.favouriteListStoryItemLikeImageView;
      ImageView favouriteListStoryItemLikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListStoryItemLikeImageView == null) {
        break missingId;
      }

      id = R.id.favouriteListStoryItemTypeTextView;
      TextView favouriteListStoryItemTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListStoryItemTypeTextView == null) {
        break missingId;
      }

      id = R.id.favouriteListStoryItemTitleTextView;
      TextView favouriteListStoryItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListStoryItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.favouriteListStoryItemSubtitleTextView;
      TextView favouriteListStoryItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteListStoryItemSubtitleTextView == null) {
        break missingId;
      }

      return new FavouriteListStoryItemBinding((LinearLayout) rootView, favouriteListStoryItemImageView, favouriteListStoryItemLikeImageView, favouriteListStoryItemTypeTextView, favouriteListStoryItemTitleTextView, favouriteListStoryItemSubtitleTextView);
    }
    // For a missing subtitle view, the message ends in id/favouriteListStoryItemSubtitleTextView,
    // the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
