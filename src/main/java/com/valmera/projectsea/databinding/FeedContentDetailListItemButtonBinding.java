/*
 * Binds the feed_content_detail_list_item_button layout to typed fields for its ConstraintLayout
 * root and four child views. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first one missing; otherwise it constructs the binding with all of them.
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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class FeedContentDetailListItemButtonBinding implements ViewBinding {
  /**
   * Taken by casting the view handed to bind, so a root of any other type fails with
   * ClassCastException before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton feedContentDetailListItemButton;

  @NonNull
  public final ConstraintLayout feedContentDetailListItemButtonContainer;

  @NonNull
  public final ImageView feedContentDetailListItemButtonIconView;

  @NonNull
  public final TextView feedContentDetailListItemButtonTextView;

  /**
   * Assigns the five arguments without any check; only bind verifies that the views exist.
   */
  public FeedContentDetailListItemButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton feedContentDetailListItemButton,
      @NonNull ConstraintLayout feedContentDetailListItemButtonContainer,
      @NonNull ImageView feedContentDetailListItemButtonIconView,
      @NonNull TextView feedContentDetailListItemButtonTextView) {
    this.rootView = rootView;
    this.feedContentDetailListItemButton = feedContentDetailListItemButton;
    this.feedContentDetailListItemButtonContainer = feedContentDetailListItemButtonContainer;
    this.feedContentDetailListItemButtonIconView = feedContentDetailListItemButtonIconView;
    this.feedContentDetailListItemButtonTextView = feedContentDetailListItemButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemButtonBinding bind(@NonNull View rootView) {
    // Held outside the labelled block so the failing id survives the break and can be turned into
    // the error message.
    int id;
    missingId: {
      // Lookups run in this order and search rootView's descendants; a missing button is reported
      // before a missing container, icon or text view.
      id = R.id.feedContentDetailListItemButton;
      MaterialButton feedContentDetailListItemButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemButtonContainer;
      ConstraintLayout feedContentDetailListItemButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemButtonContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemButtonIconView;
      ImageView feedContentDetailListItemButtonIconView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemButtonIconView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemButtonTextView;
      TextView feedContentDetailListItemButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemButtonTextView == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so every field of the new binding is non-null.
      return new FeedContentDetailListItemButtonBinding((ConstraintLayout) rootView,
          feedContentDetailListItemButton, feedContentDetailListItemButtonContainer,
          feedContentDetailListItemButtonIconView, feedContentDetailListItemButtonTextView);
    }
    // The message carries the full resource name, e.g.
    // "com.valmera.projectsea:id/feedContentDetailListItemButtonIconView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, so id here is always the id of a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
