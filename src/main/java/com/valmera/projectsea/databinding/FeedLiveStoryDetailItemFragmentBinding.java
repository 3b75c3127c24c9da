/*
 * Holds typed references to the views of the feed_live_story_detail_item_fragment layout, so
 * callers reach them as fields instead of searching by id. Either inflate overload builds the view
 * tree from that layout and hands its root to bind. bind looks up each of the nineteen required
 * child views by id in a fixed order, then passes the root and every found view to the
 * constructor. If any lookup fails, bind throws instead of returning a partly filled object, so
 * every field of a built instance is set.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;

/**
 * All fields are final and assigned once in the constructor, so an instance stays tied to the one
 * view tree it was built from; a fresh tree needs a new call to inflate or bind.
 */
public final class FeedLiveStoryDetailItemFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the other fields are views found beneath it by bind, and getRoot
   * returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as PlayerView, so the view with id exoplayer must be that class or a subclass, or bind
   * fails with a ClassCastException where the lookup result is assigned.
   */
  @NonNull
  public final PlayerView exoplayer;

  @NonNull
  public final MaterialButton feedLiveStoryDetailItemActionButton;

  /**
   * Typed only as View, so any widget type in the layout can carry this id.
   */
  @NonNull
  public final View feedLiveStoryDetailItemBackgroundBottomView;

  @NonNull
  public final ImageView feedLiveStoryDetailItemBackgroundImageView;

  @NonNull
  public final View feedLiveStoryDetailItemBackgroundTopView;

  @NonNull
  public final ImageButton feedLiveStoryDetailItemCloseImageButton;

  @NonNull
  public final RelativeLayout feedLiveStoryDetailItemDaysStateTagContainer;

  @NonNull
  public final TextView feedLiveStoryDetailItemDescTextView;

  @NonNull
  public final LinearLayout feedLiveStoryDetailItemEventIntoLayout;

  @NonNull
  public final TextView feedLiveStoryDetailItemEventTimeTextView;

  @NonNull
  public final ShapeableImageView feedLiveStoryDetailItemLogoImageView;

  @NonNull
  public final TextView feedLiveStoryDetailItemLogoTitleTextView;

  @NonNull
  public final ImageButton feedLiveStoryDetailItemShareImageButton;

  @NonNull
  public final TextView feedLiveStoryDetailItemStateTagTextView;

  @NonNull
  public final FrameLayout feedLiveStoryDetailItemVideoPlayerContainer;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field shows or hides those views together.
   */
  @NonNull
  public final Group feedLiveStoryDetailItemViewCountGroup;

  @NonNull
  public final TextView feedLiveStoryDetailItemWatchCountTextView;

  @NonNull
  public final ImageView feedLiveStoryDetailItemWatchIconImageView;

  /**
   * A layout guide that draws nothing, but it is still a view with an id, so bind requires it like
   * every other field.
   */
  @NonNull
  public final Guideline guideLine08;

  public FeedLiveStoryDetailItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoplayer, @NonNull MaterialButton feedLiveStoryDetailItemActionButton,
      @NonNull View feedLiveStoryDetailItemBackgroundBottomView,
      @NonNull ImageView feedLiveStoryDetailItemBackgroundImageView,
      @NonNull View feedLiveStoryDetailItemBackgroundTopView,
      @NonNull ImageButton feedLiveStoryDetailItemCloseImageButton,
      @NonNull RelativeLayout feedLiveStoryDetailItemDaysStateTagContainer,
      @NonNull TextView feedLiveStoryDetailItemDescTextView,
      @NonNull LinearLayout feedLiveStoryDetailItemEventIntoLayout,
      @NonNull TextView feedLiveStoryDetailItemEventTimeTextView,
      @NonNull ShapeableImageView feedLiveStoryDetailItemLogoImageView,
      @NonNull TextView feedLiveStoryDetailItemLogoTitleTextView,
      @NonNull ImageButton feedLiveStoryDetailItemShareImageButton,
      @NonNull TextView feedLiveStoryDetailItemStateTagTextView,
      @NonNull FrameLayout feedLiveStoryDetailItemVideoPlayerContainer,
      @NonNull Group feedLiveStoryDetailItemViewCountGroup,
      @NonNull TextView feedLiveStoryDetailItemWatchCountTextView,
      @NonNull ImageView feedLiveStoryDetailItemWatchIconImageView, @NonNull Guideline guideLine08) {
    this.rootView = rootView;
    this.exoplayer = exoplayer;
    this.feedLiveStoryDetailItemActionButton = feedLiveStoryDetailItemActionButton;
    this.feedLiveStoryDetailItemBackgroundBottomView = feedLiveStoryDetailItemBackgroundBottomView;
    this.feedLiveStoryDetailItemBackgroundImageView = feedLiveStoryDetailItemBackgroundImageView;
    this.feedLiveStoryDetailItemBackgroundTopView = feedLiveStoryDetailItemBackgroundTopView;
    this.feedLiveStoryDetailItemCloseImageButton = feedLiveStoryDetailItemCloseImageButton;
    this.feedLiveStoryDetailItemDaysStateTagContainer = feedLiveStoryDetailItemDaysStateTagContainer;
    this.feedLiveStoryDetailItemDescTextView = feedLiveStoryDetailItemDescTextView;
    this.feedLiveStoryDetailItemEventIntoLayout = feedLiveStoryDetailItemEventIntoLayout;
    this.feedLiveStoryDetailItemEventTimeTextView = feedLiveStoryDetailItemEventTimeTextView;
    this.feedLiveStoryDetailItemLogoImageView = feedLiveStoryDetailItemLogoImageView;
    this.feedLiveStoryDetailItemLogoTitleTextView = feedLiveStoryDetailItemLogoTitleTextView;
    this.feedLiveStoryDetailItemShareImageButton = feedLiveStoryDetailItemShareImageButton;
    this.feedLiveStoryDetailItemStateTagTextView = feedLiveStoryDetailItemStateTagTextView;
    this.feedLiveStoryDetailItemVideoPlayerContainer = feedLiveStoryDetailItemVideoPlayerContainer;
    this.feedLiveStoryDetailItemViewCountGroup = feedLiveStoryDetailItemViewCountGroup;
    this.feedLiveStoryDetailItemWatchCountTextView = feedLiveStoryDetailItemWatchCountTextView;
    this.feedLiveStoryDetailItemWatchIconImageView = feedLiveStoryDetailItemWatchIconImageView;
    this.guideLine08 = guideLine08;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so whoever adds the returned
   * root to a parent later must supply them.
   */
  @NonNull
  public static FeedLiveStoryDetailItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLiveStoryDetailItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply layout params; attaching happens only through the check below.
    View root = inflater.inflate(R.layout.feed_live_story_detail_item_fragment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry the listed ids, inflated here or elsewhere; the
   * lookups search below rootView, so an id on rootView itself does not count.
   */
  @NonNull
  public static FeedLiveStoryDetailItemFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so on a break id still names the view that
    // failed; if only the share button and state tag were missing, the break comes at the share
    // lookup and the message names the share button id.
    missingId: {
      id = R.id.exoplayer;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemActionButton;
      MaterialButton feedLiveStoryDetailItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemActionButton == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemBackgroundBottomView;
      View feedLiveStoryDetailItemBackgroundBottomView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemBackgroundBottomView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemBackgroundImageView;
      ImageView feedLiveStoryDetailItemBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemBackgroundTopView;
      View feedLiveStoryDetailItemBackgroundTopView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemBackgroundTopView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemCloseImageButton;
      ImageButton feedLiveStoryDetailItemCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemCloseImageButton == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemDaysStateTagContainer;
      RelativeLayout feedLiveStoryDetailItemDaysStateTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemDaysStateTagContainer == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemDescTextView;
      TextView feedLiveStoryDetailItemDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemDescTextView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemEventIntoLayout;
      LinearLayout feedLiveStoryDetailItemEventIntoLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemEventIntoLayout == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemEventTimeTextView;
      TextView feedLiveStoryDetailItemEventTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemEventTimeTextView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemLogoImageView;
      ShapeableImageView feedLiveStoryDetailItemLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemLogoImageView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemLogoTitleTextView;
      TextView feedLiveStoryDetailItemLogoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemLogoTitleTextView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemShareImageButton;
      ImageButton feedLiveStoryDetailItemShareImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemShareImageButton == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemStateTagTextView;
      TextView feedLiveStoryDetailItemStateTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemStateTagTextView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemVideoPlayerContainer;
      FrameLayout feedLiveStoryDetailItemVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemVideoPlayerContainer == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemViewCountGroup;
      // The Group is found by id like any other view, so it must be present in the layout even if
      // it references no views.
      Group feedLiveStoryDetailItemViewCountGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemViewCountGroup == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemWatchCountTextView;
      TextView feedLiveStoryDetailItemWatchCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemWatchCountTextView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailItemWatchIconImageView;
      ImageView feedLiveStoryDetailItemWatchIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailItemWatchIconImageView == null) {
        break missingId;
      }

      // Last lookup; getting past it means all nineteen views were found.
      id = R.id.guideLine08;
      Guideline guideLine08 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine08 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout, even after all lookups have passed.
      return new FeedLiveStoryDetailItemFragmentBinding((ConstraintLayout) rootView, exoplayer,
          feedLiveStoryDetailItemActionButton, feedLiveStoryDetailItemBackgroundBottomView,
          feedLiveStoryDetailItemBackgroundImageView, feedLiveStoryDetailItemBackgroundTopView,
          feedLiveStoryDetailItemCloseImageButton, feedLiveStoryDetailItemDaysStateTagContainer,
          feedLiveStoryDetailItemDescTextView, feedLiveStoryDetailItemEventIntoLayout,
          feedLiveStoryDetailItemEventTimeTextView, feedLiveStoryDetailItemLogoImageView,
          feedLiveStoryDetailItemLogoTitleTextView, feedLiveStoryDetailItemShareImageButton,
          feedLiveStoryDetailItemStateTagTextView, feedLiveStoryDetailItemVideoPlayerContainer,
          feedLiveStoryDetailItemViewCountGroup, feedLiveStoryDetailItemWatchCountTextView,
          feedLiveStoryDetailItemWatchIconImageView, guideLine08);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return true: a caller gets either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
