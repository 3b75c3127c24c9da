/*
 * Exposes the views of the live story detail screen: a ViewPager, two plain Views and two
 * Guidelines, all under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up the five children in a fixed order and builds the binding only when each one is found. The
 * guidelines are bound like any other view, so removing either of them from the layout makes bind
 * throw.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;

public final class FeedLiveStoryDetailActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View feedLiveStoryDetailLeftEdgeView;

  /**
   * Like the left edge view, this field is typed as plain View, so any view class under this id is
   * accepted.
   */
  @NonNull
  public final View feedLiveStoryDetailRightEdgeView;

  @NonNull
  public final ViewPager feedLiveStoryDetailViewPager;

  @NonNull
  public final Guideline guideLine08;

  @NonNull
  public final Guideline guideLine92;

  public FeedLiveStoryDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View feedLiveStoryDetailLeftEdgeView, @NonNull View feedLiveStoryDetailRightEdgeView,
      @NonNull ViewPager feedLiveStoryDetailViewPager, @NonNull Guideline guideLine08,
      @NonNull Guideline guideLine92) {
    this.rootView = rootView;
    this.feedLiveStoryDetailLeftEdgeView = feedLiveStoryDetailLeftEdgeView;
    this.feedLiveStoryDetailRightEdgeView = feedLiveStoryDetailRightEdgeView;
    this.feedLiveStoryDetailViewPager = feedLiveStoryDetailViewPager;
    this.guideLine08 = guideLine08;
    this.guideLine92 = guideLine92;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLiveStoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLiveStoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is done by hand below;
    // calling with attachToParent true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.feed_live_story_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLiveStoryDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so id names the earliest missing view in this order: left
    // edge, right edge, pager, then the two guidelines.
    missingId: {
      id = R.id.feedLiveStoryDetailLeftEdgeView;
      View feedLiveStoryDetailLeftEdgeView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailLeftEdgeView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailRightEdgeView;
      View feedLiveStoryDetailRightEdgeView = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailRightEdgeView == null) {
        break missingId;
      }

      id = R.id.feedLiveStoryDetailViewPager;
      ViewPager feedLiveStoryDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedLiveStoryDetailViewPager == null) {
        break missingId;
      }

      // The Guideline type is enforced by the assignment, so a different view class under this id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.guideLine08;
      Guideline guideLine08 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine08 == null) {
        break missingId;
      }

      id = R.id.guideLine92;
      Guideline guideLine92 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine92 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeedLiveStoryDetailActivityBinding((ConstraintLayout) rootView,
          feedLiveStoryDetailLeftEdgeView, feedLiveStoryDetailRightEdgeView,
          feedLiveStoryDetailViewPager, guideLine08, guideLine92);
    }
    // For example, a layout lacking only the last guideline gives "Missing required view with ID:
    // com.valmera.projectsea:id/guideLine92".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
