/*
 * Gives typed access to the views of the feed_content_detail_list_item_product layout. inflate
 * builds the view tree and hands its root to bind, which looks up seven descendant views by id and
 * either wraps them, with the root, in a new instance or throws naming the first id it could not
 * find. An instance holds only final references set once, so callers read views straight from its
 * fields, and getRoot returns the CardView that was inflated or passed in. Calling the constructor
 * directly skips every lookup and check.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class FeedContentDetailListItemProductBinding implements ViewBinding {
  /**
   * The view given to bind, cast to CardView. The cast runs only after all seven lookups succeed,
   * so a root that is missing a child reports the missing id before any ClassCastException for a
   * wrong root type.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton feedContentDetailListItemProductActionButton;

  @NonNull
  public final RelativeLayout feedContentDetailListItemProductActionButtonContainer;

  @NonNull
  public final TextView feedContentDetailListItemProductCaptionTextView;

  @NonNull
  public final CustomShapePagerIndicator feedContentDetailListItemProductIndicator;

  @NonNull
  public final ImageButton feedContentDetailListItemProductLikeImageButton;

  @NonNull
  public final ImageButton feedContentDetailListItemProductShareImageButton;

  @NonNull
  public final LoopingViewPager feedContentDetailListItemProductViewPager;

  public FeedContentDetailListItemProductBinding(@NonNull CardView rootView,
      @NonNull MaterialButton feedContentDetailListItemProductActionButton,
      @NonNull RelativeLayout feedContentDetailListItemProductActionButtonContainer,
      @NonNull TextView feedContentDetailListItemProductCaptionTextView,
      @NonNull CustomShapePagerIndicator feedContentDetailListItemProductIndicator,
      @NonNull ImageButton feedContentDetailListItemProductLikeImageButton,
      @NonNull ImageButton feedContentDetailListItemProductShareImageButton,
      @NonNull LoopingViewPager feedContentDetailListItemProductViewPager) {
    this.rootView = rootView;
    this.feedContentDetailListItemProductActionButton = feedContentDetailListItemProductActionButton;
    this.feedContentDetailListItemProductActionButtonContainer = feedContentDetailListItemProductActionButtonContainer;
    this.feedContentDetailListItemProductCaptionTextView = feedContentDetailListItemProductCaptionTextView;
    this.feedContentDetailListItemProductIndicator = feedContentDetailListItemProductIndicator;
    this.feedContentDetailListItemProductLikeImageButton = feedContentDetailListItemProductLikeImageButton;
    this.feedContentDetailListItemProductShareImageButton = feedContentDetailListItemProductShareImageButton;
    this.feedContentDetailListItemProductViewPager = feedContentDetailListItemProductViewPager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout params from, so layout_
    // attributes on the layout's root are ignored until the view is added somewhere with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater fit layout params to parent without attaching.
    // The addView below attaches instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemProductBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every lookup one shared exit. A full run returns from inside it, so
    // control reaches the code after the block only when some lookup came back null.
    missingId: {
      // Lookups run in this fixed order, so if both the caption text view and the view pager are
      // missing, the message names the caption, the earlier of the two.
      id = R.id.feedContentDetailListItemProductActionButton;
      // Searches the root's descendants, not the root itself. The result is cast to MaterialButton
      // on assignment, so a view with this id of another class throws ClassCastException here
      // instead of breaking out.
      MaterialButton feedContentDetailListItemProductActionButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemProductActionButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemProductActionButtonContainer;
      RelativeLayout feedContentDetailListItemProductActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemProductActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemProductCaptionTextView;
      TextView feedContentDetailListItemProductCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemProductCaptionTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemProductIndicator;
      CustomShapePagerIndicator feedContentDetailListItemProductIndicator = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemProductIndicator == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemProductLikeImageButton;
      ImageButton feedContentDetailListItemProductLikeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemProductLikeImageButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemProductShareImageButton;
      ImageButton feedContentDetailListItemProductShareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemProductShareImageButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemProductViewPager;
      LoopingViewPager feedContentDetailListItemProductViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemProductViewPager == null) {
        break missingId;
      }

      return new FeedContentDetailListItemProductBinding((CardView) rootView,
          feedContentDetailListItemProductActionButton,
          feedContentDetailListItemProductActionButtonContainer,
          feedContentDetailListItemProductCaptionTextView,
          feedContentDetailListItemProductIndicator, feedContentDetailListItemProductLikeImageButton,
          feedContentDetailListItemProductShareImageButton, feedContentDetailListItemProductViewPager);
    }
    // The local reuses the label's name, which Java allows because labels live in their own
    // namespace. getResourceName turns the int id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
