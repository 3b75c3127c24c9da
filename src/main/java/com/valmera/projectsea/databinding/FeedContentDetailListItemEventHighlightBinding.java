/*
 * Binds the feed_content_detail_list_item_event_highlight layout, whose root is a CardView, to
 * typed final fields for sixteen of its child views: buttons, text views, containers, a
 * LoopingViewPager with a CustomShapePagerIndicator, and four ImageViews. The two inflate
 * overloads inflate the layout and hand the root to bind, and bind can also be called on a root
 * inflated elsewhere. bind looks the children up one by one in a fixed order and, at the first one
 * absent, throws a NullPointerException naming it by resource name. If all are found, it passes
 * them, with the cast root, to the constructor. The binding only holds references and adds no
 * behaviour to the views.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances come either from bind, which checks each view first, or from the public constructor,
 * which checks nothing.
 */
public final class FeedContentDetailListItemEventHighlightBinding implements ViewBinding {
  /**
   * The CardView root returned by getRoot; bind gets it by casting its argument, so a layout whose
   * root is another view type fails with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton feedContentDetailListItemEventHighlightActionButton;

  @NonNull
  public final RelativeLayout feedContentDetailListItemEventHighlightActionButtonContainer;

  @NonNull
  public final TextView feedContentDetailListItemEventHighlightDateTimeTextView;

  /**
   * Paired by name with the pager field; this class only stores both views and does not connect
   * them, so any linking is left to the holder of the binding.
   */
  @NonNull
  public final CustomShapePagerIndicator feedContentDetailListItemEventHighlightIndicator;

  @NonNull
  public final LinearLayout feedContentDetailListItemEventHighlightInfoContainer;

  @NonNull
  public final ImageButton feedContentDetailListItemEventHighlightLikeImageButton;

  @NonNull
  public final TextView feedContentDetailListItemEventHighlightLocationTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventHighlightPriceTextView;

  @NonNull
  public final ImageButton feedContentDetailListItemEventHighlightShareImageButton;

  @NonNull
  public final TextView feedContentDetailListItemEventHighlightTagTextView;

  @NonNull
  public final TextView feedContentDetailListItemEventHighlightTitleTextView;

  /**
   * A view from the LoopingViewPager library; bind only checks that it is present and leaves all
   * of its setup to whoever holds the binding.
   */
  @NonNull
  public final LoopingViewPager feedContentDetailListItemEventHighlightViewPager;

  /**
   * These four ImageView fields carry the ivEventHighLight prefix rather than the layout-name
   * prefix of the others, but bind treats them the same way and checks them last.
   */
  @NonNull
  public final ImageView ivEventHighLightClock;

  @NonNull
  public final ImageView ivEventHighLightDollarCircle;

  @NonNull
  public final ImageView ivEventHighLightPin;

  @NonNull
  public final ImageView ivEventHighLightTag;

  /**
   * Assigns all seventeen arguments as given; it does not check for null, so a direct caller must
   * supply real views to keep the NonNull contract.
   */
  public FeedContentDetailListItemEventHighlightBinding(@NonNull CardView rootView,
      @NonNull MaterialButton feedContentDetailListItemEventHighlightActionButton,
      @NonNull RelativeLayout feedContentDetailListItemEventHighlightActionButtonContainer,
      @NonNull TextView feedContentDetailListItemEventHighlightDateTimeTextView,
      @NonNull CustomShapePagerIndicator feedContentDetailListItemEventHighlightIndicator,
      @NonNull LinearLayout feedContentDetailListItemEventHighlightInfoContainer,
      @NonNull ImageButton feedContentDetailListItemEventHighlightLikeImageButton,
      @NonNull TextView feedContentDetailListItemEventHighlightLocationTextView,
      @NonNull TextView feedContentDetailListItemEventHighlightPriceTextView,
      @NonNull ImageButton feedContentDetailListItemEventHighlightShareImageButton,
      @NonNull TextView feedContentDetailListItemEventHighlightTagTextView,
      @NonNull TextView feedContentDetailListItemEventHighlightTitleTextView,
      @NonNull LoopingViewPager feedContentDetailListItemEventHighlightViewPager,
      @NonNull ImageView ivEventHighLightClock, @NonNull ImageView ivEventHighLightDollarCircle,
      @NonNull ImageView ivEventHighLightPin, @NonNull ImageView ivEventHighLightTag) {
    this.rootView = rootView;
    this.feedContentDetailListItemEventHighlightActionButton = feedContentDetailListItemEventHighlightActionButton;
    this.feedContentDetailListItemEventHighlightActionButtonContainer = feedContentDetailListItemEventHighlightActionButtonContainer;
    this.feedContentDetailListItemEventHighlightDateTimeTextView = feedContentDetailListItemEventHighlightDateTimeTextView;
    this.feedContentDetailListItemEventHighlightIndicator = feedContentDetailListItemEventHighlightIndicator;
    this.feedContentDetailListItemEventHighlightInfoContainer = feedContentDetailListItemEventHighlightInfoContainer;
    this.feedContentDetailListItemEventHighlightLikeImageButton = feedContentDetailListItemEventHighlightLikeImageButton;
    this.feedContentDetailListItemEventHighlightLocationTextView = feedContentDetailListItemEventHighlightLocationTextView;
    this.feedContentDetailListItemEventHighlightPriceTextView = feedContentDetailListItemEventHighlightPriceTextView;
    this.feedContentDetailListItemEventHighlightShareImageButton = feedContentDetailListItemEventHighlightShareImageButton;
    this.feedContentDetailListItemEventHighlightTagTextView = feedContentDetailListItemEventHighlightTagTextView;
    this.feedContentDetailListItemEventHighlightTitleTextView = feedContentDetailListItemEventHighlightTitleTextView;
    this.feedContentDetailListItemEventHighlightViewPager = feedContentDetailListItemEventHighlightViewPager;
    this.ivEventHighLightClock = ivEventHighLightClock;
    this.ivEventHighLightDollarCircle = ivEventHighLightDollarCircle;
    this.ivEventHighLightPin = ivEventHighLightPin;
    this.ivEventHighLightTag = ivEventHighLightTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailListItemEventHighlightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailListItemEventHighlightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false lets the inflater build the root's layout
    // params from parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.feed_content_detail_list_item_event_highlight, parent, false);
    // With attachToParent true the parent must be non-null despite its Nullable mark, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailListItemEventHighlightBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so that its last value, the id of the failed lookup, is
    // still in scope after a break.
    int id;
    missingId: {
      // Lookups search rootView's descendants in this order, and the first missing view ends the
      // block; if the action button and the pin image were both absent, only the action button
      // would be named.
      id = R.id.feedContentDetailListItemEventHighlightActionButton;
      MaterialButton feedContentDetailListItemEventHighlightActionButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightActionButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightActionButtonContainer;
      RelativeLayout feedContentDetailListItemEventHighlightActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightActionButtonContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightDateTimeTextView;
      TextView feedContentDetailListItemEventHighlightDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightDateTimeTextView == null) {
        break missingId;
      }

      // Each assignment casts the found view to the declared type, so an id on a view of a
      // different class throws ClassCastException here instead of taking the missing-view path.
      id = R.id.feedContentDetailListItemEventHighlightIndicator;
      CustomShapePagerIndicator feedContentDetailListItemEventHighlightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightIndicator == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightInfoContainer;
      LinearLayout feedContentDetailListItemEventHighlightInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightInfoContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightLikeImageButton;
      ImageButton feedContentDetailListItemEventHighlightLikeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightLikeImageButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightLocationTextView;
      TextView feedContentDetailListItemEventHighlightLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightLocationTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightPriceTextView;
      TextView feedContentDetailListItemEventHighlightPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightPriceTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightShareImageButton;
      ImageButton feedContentDetailListItemEventHighlightShareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightShareImageButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightTagTextView;
      TextView feedContentDetailListItemEventHighlightTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightTagTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListItemEventHighlightTitleTextView;
      TextView feedContentDetailListItemEventHighlightTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightTitleTextView == null) {
        break missingId;
      }

      // Like every other lookup this only checks presence; a null here skips the remaining four
      // image lookups.
      id = R.id.feedContentDetailListItemEventHighlightViewPager;
      LoopingViewPager feedContentDetailListItemEventHighlightViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListItemEventHighlightViewPager == null) {
        break missingId;
      }

      // The last four lookups use the ivEventHighLight ids and run only after all twelve earlier
      // views were found.
      id = R.id.ivEventHighLightClock;
      ImageView ivEventHighLightClock = ViewBindings.findChildViewById(rootView, id);
      if (ivEventHighLightClock == null) {
        break missingId;
      }

      id = R.id.ivEventHighLightDollarCircle;
      ImageView ivEventHighLightDollarCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivEventHighLightDollarCircle == null) {
        break missingId;
      }

      id = R.id.ivEventHighLightPin;
      ImageView ivEventHighLightPin = ViewBindings.findChildViewById(rootView, id);
      if (ivEventHighLightPin == null) {
        break missingId;
      }

      id = R.id.ivEventHighLightTag;
      ImageView ivEventHighLightTag = ViewBindings.findChildViewById(rootView, id);
      if (ivEventHighLightTag == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, so every field of the result is
      // non-null.
      return new FeedContentDetailListItemEventHighlightBinding((CardView) rootView,
          feedContentDetailListItemEventHighlightActionButton,
          feedContentDetailListItemEventHighlightActionButtonContainer,
          feedContentDetailListItemEventHighlightDateTimeTextView,
          feedContentDetailListItemEventHighlightIndicator,
          feedContentDetailListItemEventHighlightInfoContainer,
          feedContentDetailListItemEventHighlightLikeImageButton,
          feedContentDetailListItemEventHighlightLocationTextView,
          feedContentDetailListItemEventHighlightPriceTextView,
          feedContentDetailListItemEventHighlightShareImageButton,
          feedContentDetailListItemEventHighlightTagTextView,
          feedContentDetailListItemEventHighlightTitleTextView,
          feedContentDetailListItemEventHighlightViewPager, ivEventHighLightClock,
          ivEventHighLightDollarCircle, ivEventHighLightPin, ivEventHighLightTag);
    }
    // getResourceName yields e.g. "com.valmera.projectsea:id/ivEventHighLightPin". The
    // NullPointerException therefore carries the layout name of the missing view rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resource name; the exception is not caught here
    // and propagates to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
