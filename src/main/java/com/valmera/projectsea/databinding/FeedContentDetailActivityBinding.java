/*
 * Gathers typed, final references to the views of the feed_content_detail_activity layout, whose
 * root is a ConstraintLayout. Callers either use one of the inflate overloads, which inflate that
 * layout and pass the new root to bind, or call bind directly on a view tree that already exists.
 * bind looks up each required child by id in a fixed order, stops at the first one absent and
 * throws a NullPointerException naming it. Otherwise it passes every found view to the
 * constructor. The fields are set once in the constructor, so one binding always points at the
 * views of one inflated tree.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * Instances come either from bind, which checks that each view exists first, or from the public
 * constructor, which checks nothing.
 */
public final class FeedContentDetailActivityBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind obtains it by casting the view it was given,
   * so a layout whose root is not a ConstraintLayout fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedContentDetailActionBar;

  @NonNull
  public final ImageButton feedContentDetailActionBarArrowBackImageButton;

  @NonNull
  public final View feedContentDetailActionBarBackground;

  @NonNull
  public final TextView feedContentDetailActionBarTitleTextView;

  @NonNull
  public final ImageButton feedContentDetailArrowBackImageButton;

  @NonNull
  public final FrameLayout feedContentDetailFullScreenVideoContainer;

  @NonNull
  public final ConstraintLayout feedContentDetailListParentLayout;

  @NonNull
  public final LoadingView feedContentDetailLoadingView;

  @NonNull
  public final RecyclerView feedContentDetailRecyclerView;

  /**
   * Same object as rootView: bind fills both from the one cast, because the id lookups only search
   * the root's descendants.
   */
  @NonNull
  public final ConstraintLayout feedContentDetailRoot;

  /**
   * Stores the given views as they are without checking them; a caller that skips bind must pass
   * real views itself to keep the NonNull contract.
   */
  public FeedContentDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedContentDetailActionBar,
      @NonNull ImageButton feedContentDetailActionBarArrowBackImageButton,
      @NonNull View feedContentDetailActionBarBackground,
      @NonNull TextView feedContentDetailActionBarTitleTextView,
      @NonNull ImageButton feedContentDetailArrowBackImageButton,
      @NonNull FrameLayout feedContentDetailFullScreenVideoContainer,
      @NonNull ConstraintLayout feedContentDetailListParentLayout,
      @NonNull LoadingView feedContentDetailLoadingView,
      @NonNull RecyclerView feedContentDetailRecyclerView,
      @NonNull ConstraintLayout feedContentDetailRoot) {
    this.rootView = rootView;
    this.feedContentDetailActionBar = feedContentDetailActionBar;
    this.feedContentDetailActionBarArrowBackImageButton = feedContentDetailActionBarArrowBackImageButton;
    this.feedContentDetailActionBarBackground = feedContentDetailActionBarBackground;
    this.feedContentDetailActionBarTitleTextView = feedContentDetailActionBarTitleTextView;
    this.feedContentDetailArrowBackImageButton = feedContentDetailArrowBackImageButton;
    this.feedContentDetailFullScreenVideoContainer = feedContentDetailFullScreenVideoContainer;
    this.feedContentDetailListParentLayout = feedContentDetailListParentLayout;
    this.feedContentDetailLoadingView = feedContentDetailLoadingView;
    this.feedContentDetailRecyclerView = feedContentDetailRecyclerView;
    this.feedContentDetailRoot = feedContentDetailRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and
    // carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.feed_content_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentDetailActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      // Each step sets id before looking up its view; the checks run in this order, so when
      // several views are missing only the first, here the action bar, is reported.
      id = R.id.feedContentDetailActionBar;
      ConstraintLayout feedContentDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailActionBar == null) {
        break missingId;
      }

      id = R.id.feedContentDetailActionBarArrowBackImageButton;
      ImageButton feedContentDetailActionBarArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailActionBarArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailActionBarBackground;
      View feedContentDetailActionBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailActionBarBackground == null) {
        break missingId;
      }

      id = R.id.feedContentDetailActionBarTitleTextView;
      TextView feedContentDetailActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailActionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailArrowBackImageButton;
      ImageButton feedContentDetailArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.feedContentDetailFullScreenVideoContainer;
      FrameLayout feedContentDetailFullScreenVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailFullScreenVideoContainer == null) {
        break missingId;
      }

      id = R.id.feedContentDetailListParentLayout;
      ConstraintLayout feedContentDetailListParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailListParentLayout == null) {
        break missingId;
      }

      id = R.id.feedContentDetailLoadingView;
      LoadingView feedContentDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.feedContentDetailRecyclerView;
      RecyclerView feedContentDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedContentDetailRecyclerView == null) {
        break missingId;
      }

      // The root is not looked up by id: findChildViewById searches only among rootView's
      // descendants, so the root itself is reached through this cast.
      ConstraintLayout feedContentDetailRoot = (ConstraintLayout) rootView;

      return new FeedContentDetailActivityBinding((ConstraintLayout) rootView,
          feedContentDetailActionBar, feedContentDetailActionBarArrowBackImageButton,
          feedContentDetailActionBarBackground, feedContentDetailActionBarTitleTextView,
          feedContentDetailArrowBackImageButton, feedContentDetailFullScreenVideoContainer,
          feedContentDetailListParentLayout, feedContentDetailLoadingView,
          feedContentDetailRecyclerView, feedContentDetailRoot);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // "com.valmera.projectsea:id/feedContentDetailRecyclerView", so the message names the view by
    // its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, which returns as soon as all nine lookups have
    // succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
