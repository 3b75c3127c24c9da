/*
 * Wraps one inflated header layout as a set of typed view references, so callers reach its
 * children without repeated lookups. Both inflate overloads end in bind, which looks up thirteen
 * child views by id in a fixed order. bind builds the instance only when every one of them is
 * found. The first missing id stops the lookups and is reported by its resource name in a
 * NullPointerException. The root must be a ConstraintLayout because bind casts it, and every field
 * is final and set once by the constructor.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.R;

/**
 * Stores only the root and its thirteen children; nothing in this class reads or changes what the
 * views show.
 */
public final class FeedContentDetailListItemMainHeaderBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedContentDetailListItemMainCategoryTextView;

  @NonNull
  public final CardView feedContentDetailListItemMainEditorAvatarCardView;

  @NonNull
  public final ImageView feedContentDetailListItemMainEditorAvatarImageView;

  @NonNull
  public final TextView feedContentDetailListItemMainEditorNameTextView;

  @NonNull
  public final CustomShapePagerIndicator feedContentDetailListItemMainHeaderIndicator;

  @NonNull
  public final ImageView feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner;

  @NonNull
  public final ImageView feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner;

  /**
   * The tag container is looked up separately from the tag text view and corner images; bind does
   * not check how they are nested.
   */
  @NonNull
  public final RelativeLayout feedContentDetailListItemMainHeaderTagContainer;

  @NonNull
  public final TextView feedContentDetailListItemMainHeaderTagTextView;

  @NonNull
  public final LoopingViewPager feedContentDetailListItemMainHeaderViewPager;

  @NonNull
  public final TextView feedContentDetailListItemMainPublishDateTextView;

  @NonNull
  public final TextView feedContentDetailListItemMainSubtitleTextView;

  @NonNull
  public final TextView feedContentDetailListItemMainTitleTextView;

  public FeedContentDetailListItemMainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedContentDetailListItemMainCategoryTextView,
      @NonNull CardView feedContentDetailListItemMainEditorAvatarCardView,
      @NonNull ImageView feedContentDetailListItemMainEditorAvatarImageView,
      @NonNull TextView feedContentDetailListItemMainEditorNameTextView,
      @NonNull CustomShapePagerIndicator feedContentDetailListItemMainHeaderIndicator,
      @NonNull ImageView feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner,
      @NonNull ImageView feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner,
      @NonNull RelativeLayout feedContentDetailListItemMainHeaderTagContainer,
      @NonNull TextView feedContentDetailListItemMainHeaderTagTextView,
      @NonNull LoopingViewPager feedContentDetailListItemMainHeaderViewPager,
      @NonNull TextView feedContentDetailListItemMainPublishDateTextView,
      @NonNull TextView feedContentDetailListItemMainSubtitleTextView,
      @NonNull TextView feedContentDetailListItemMainTitleTextView) {
    this.rootView = rootView;
    this.feedContentDetailListItemMainCategoryTextView = feedContentDetailListItemMainCategoryTextView;
    this.feedContentDetailListItemMainEditorAvatarCardView = feedContentDetailListItemMainEditorAvatarCardView;
    this.feedContentDetailListItemMainEditorAvatarImageView = feedContentDetailListItemMainEditorAvatarImageView;
    this.feedContentDetailListItemMainEditorNameTextView = feedContentDetailListItemMainEditorNameTextView;
    this.feedContentDetailListItemMainHeaderIndicator = feedContentDetailListItemMainHeaderIndicator;
    this.feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner = feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner;
    this.feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner = feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner;
    this.feedContentDetailListItemMainHeaderTagContainer = feedContentDetailListItemMainHeaderTagContainer;
    this.feedContentDetailListItemMainHeaderTagTextView = feedContentDetailListItemMainHeaderTagTextView;
    this.feedContentDetailListItemMainHeaderViewPager = feedContentDetailListItemMainHeaderViewPager;
    this.feedContentDetailListItemMainPublishDateTextView = feedContentDetailListItemMainPublishDateTextView;
    this.feedContentDetailListItemMainSubtitleTextView = feedContentDetailListItemMainSubtitleTextView;
    this.feedContentDetailListItemMainTitleTextView = feedContentDetailListItemMainTitleTextView;
  }

  /**
   * Satisfies ViewBinding with the typed root, so callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from, and the root is attached nowhere.
   */
  @NonNull
  public static FeedContentDetailListItemMainHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemMainHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so parent is only used to build layout
    // params. With true, inflate would return parent, and bind would then receive parent instead
    // of the inflated root.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_main_header, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemMainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the remaining
    // lookups and the constructor. Control never falls off the end, because the block ends in a
    // return.
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first is reported. For
      // example, if the category text view is found but the avatar card view is not, id still
      // holds R.id.feedContentDetailListItemMainEditorAvatarCardView when the break fires, and
      // that name goes into the message.
      id = R.id.feedContentDetailListItemMainCategoryTextView;
      TextView feedContentDetailListItemMainCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainCategoryTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainEditorAvatarCardView;
      CardView feedContentDetailListItemMainEditorAvatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainEditorAvatarCardView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainEditorAvatarImageView;
      ImageView feedContentDetailListItemMainEditorAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainEditorAvatarImageView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainEditorNameTextView;
      TextView feedContentDetailListItemMainEditorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainEditorNameTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainHeaderIndicator;
      CustomShapePagerIndicator feedContentDetailListItemMainHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner;
      ImageView feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner;
      ImageView feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainHeaderTagContainer;
      RelativeLayout feedContentDetailListItemMainHeaderTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainHeaderTagContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainHeaderTagTextView;
      TextView feedContentDetailListItemMainHeaderTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainHeaderTagTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainHeaderViewPager;
      LoopingViewPager feedContentDetailListItemMainHeaderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainHeaderViewPager == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainPublishDateTextView;
      TextView feedContentDetailListItemMainPublishDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainPublishDateTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainSubtitleTextView;
      TextView feedContentDetailListItemMainSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemMainTitleTextView;
      TextView feedContentDetailListItemMainTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemMainTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all thirteen child lookups have succeeded.
      return new FeedContentDetailListItemMainHeaderBinding((ConstraintLayout) rootView,
          feedContentDetailListItemMainCategoryTextView, feedContentDetailListItemMainEditorAvatarCardView,
          feedContentDetailListItemMainEditorAvatarImageView, feedContentDetailListItemMainEditorNameTextView,
          feedContentDetailListItemMainHeaderIndicator, feedContentDetailListItemMainHeaderTagBottomLeftLowerCorner,
          feedContentDetailListItemMainHeaderTagBottomLeftUpperCorner,
          feedContentDetailListItemMainHeaderTagContainer, feedContentDetailListItemMainHeaderTagTextView,
          feedContentDetailListItemMainHeaderViewPager, feedContentDetailListItemMainPublishDateTextView,
          feedContentDetailListItemMainSubtitleTextView, feedContentDetailListItemMainTitleTextView);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName turns it into
    // the full package:type/entry name, which reads better in a crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
