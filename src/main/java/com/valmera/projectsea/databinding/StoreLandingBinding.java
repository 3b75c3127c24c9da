/*
 * Binds the store_landing layout to typed references for its root FrameLayout and seventeen child
 * views, so callers reach each view through a final field instead of repeated ID lookups. Either
 * inflate builds the view tree from the layout resource and hands its root to bind, or a caller
 * passes an existing root straight to bind. bind looks up every required ID under that root and
 * stops at the first one it cannot find, reporting it by resource name. Only when all are present
 * does it call the constructor, and the resulting object holds view references and no other state.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.AlertMessageView;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.base.ui.view.TouchSafeSwipeRefreshLayout;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;
import com.valmera.projectsea.common.view.scrollview.SnappingHorizontalScrollView;
import com.rd.PageIndicatorView;

/**
 * Instances are immutable holders: every field is final and is set once, in the constructor.
 */
public final class StoreLandingBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned unchanged by getRoot; bind gets it by casting the view
   * it was given, so it is the same object the caller supplied.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View storeLandingActionBarBgView;

  @NonNull
  public final RelativeLayout storeLandingActionBarLayout;

  @NonNull
  public final LinearLayout storeLandingAdditionalInfoLayout;

  @NonNull
  public final AlertMessageView storeLandingAlertMessageView;

  @NonNull
  public final View storeLandingBottomView;

  @NonNull
  public final ImageButton storeLandingLikeButton;

  @NonNull
  public final LoadingView storeLandingLoadingView;

  @NonNull
  public final TextView storeLandingRecommendationTitleView;

  @NonNull
  public final LinearLayout storeLandingRecommendedItemLayout;

  @NonNull
  public final SnappingHorizontalScrollView storeLandingRecommendedItemScrollView;

  @NonNull
  public final ObservableScrollView storeLandingScrollView;

  @NonNull
  public final ImageButton storeLandingSearchButton;

  @NonNull
  public final BadgeIconView storeLandingShoppingBagButton;

  @NonNull
  public final TouchSafeSwipeRefreshLayout storeLandingSwipeRefreshLayout;

  @NonNull
  public final TextView storeLandingTitleView;

  @NonNull
  public final ViewPager storeLandingViewPager;

  @NonNull
  public final PageIndicatorView storeLandingViewPagerIndicatorView;

  /**
   * Copies each argument into its field and does no lookup or null check of its own; bind only
   * reaches this call after all seventeen lookups have returned non-null views.
   */
  public StoreLandingBinding(@NonNull FrameLayout rootView,
      @NonNull View storeLandingActionBarBgView,
      @NonNull RelativeLayout storeLandingActionBarLayout,
      @NonNull LinearLayout storeLandingAdditionalInfoLayout,
      @NonNull AlertMessageView storeLandingAlertMessageView, @NonNull View storeLandingBottomView,
      @NonNull ImageButton storeLandingLikeButton, @NonNull LoadingView storeLandingLoadingView,
      @NonNull TextView storeLandingRecommendationTitleView,
      @NonNull LinearLayout storeLandingRecommendedItemLayout,
      @NonNull SnappingHorizontalScrollView storeLandingRecommendedItemScrollView,
      @NonNull ObservableScrollView storeLandingScrollView,
      @NonNull ImageButton storeLandingSearchButton,
      @NonNull BadgeIconView storeLandingShoppingBagButton,
      @NonNull TouchSafeSwipeRefreshLayout storeLandingSwipeRefreshLayout,
      @NonNull TextView storeLandingTitleView, @NonNull ViewPager storeLandingViewPager,
      @NonNull PageIndicatorView storeLandingViewPagerIndicatorView) {
    this.rootView = rootView;
    this.storeLandingActionBarBgView = storeLandingActionBarBgView;
    this.storeLandingActionBarLayout = storeLandingActionBarLayout;
    this.storeLandingAdditionalInfoLayout = storeLandingAdditionalInfoLayout;
    this.storeLandingAlertMessageView = storeLandingAlertMessageView;
    this.storeLandingBottomView = storeLandingBottomView;
    this.storeLandingLikeButton = storeLandingLikeButton;
    this.storeLandingLoadingView = storeLandingLoadingView;
    this.storeLandingRecommendationTitleView = storeLandingRecommendationTitleView;
    this.storeLandingRecommendedItemLayout = storeLandingRecommendedItemLayout;
    this.storeLandingRecommendedItemScrollView = storeLandingRecommendedItemScrollView;
    this.storeLandingScrollView = storeLandingScrollView;
    this.storeLandingSearchButton = storeLandingSearchButton;
    this.storeLandingShoppingBagButton = storeLandingShoppingBagButton;
    this.storeLandingSwipeRefreshLayout = storeLandingSwipeRefreshLayout;
    this.storeLandingTitleView = storeLandingTitleView;
    this.storeLandingViewPager = storeLandingViewPager;
    this.storeLandingViewPagerIndicatorView = storeLandingViewPagerIndicatorView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast to use the root as
   * its concrete class.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static StoreLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent from the root's layout attributes without adding the view yet; adding is left to the
    // branch below.
    View root = inflater.inflate(R.layout.store_landing, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; with false, parent only supplies layout params and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that now sits in the
    // parent.
    return bind(root);
  }

  /**
   * Expects the root of a tree inflated from store_landing, and that root must be a FrameLayout:
   * the successful path casts it, and any other class throws ClassCastException even after every
   * child lookup has passed.
   */
  @NonNull
  public static StoreLandingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // Every failed lookup leaves this labeled block through break and skips the return, so
    // reaching the code after the block means a view was missing and id still holds its ID.
    missingId: {
      // IDs are checked in alphabetical order of their names, not layout order. If both
      // storeLandingLikeButton and storeLandingTitleView are absent, the break happens at
      // storeLandingLikeButton, the later lookups never run, and the error names only that one.
      id = R.id.storeLandingActionBarBgView;
      // findChildViewById searches the views under rootView and yields null when none has the ID.
      // Its generic result is cast to the declared variable type, so a view with this ID but
      // another class fails with ClassCastException rather than null.
      View storeLandingActionBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingActionBarBgView == null) {
        break missingId;
      }

      id = R.id.storeLandingActionBarLayout;
      RelativeLayout storeLandingActionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingActionBarLayout == null) {
        break missingId;
      }

      id = R.id.storeLandingAdditionalInfoLayout;
      LinearLayout storeLandingAdditionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingAdditionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.storeLandingAlertMessageView;
      AlertMessageView storeLandingAlertMessageView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingAlertMessageView == null) {
        break missingId;
      }

      id = R.id.storeLandingBottomView;
      View storeLandingBottomView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingBottomView == null) {
        break missingId;
      }

      id = R.id.storeLandingLikeButton;
      ImageButton storeLandingLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingLikeButton == null) {
        break missingId;
      }

      id = R.id.storeLandingLoadingView;
      LoadingView storeLandingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingLoadingView == null) {
        break missingId;
      }

      id = R.id.storeLandingRecommendationTitleView;
      TextView storeLandingRecommendationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingRecommendationTitleView == null) {
        break missingId;
      }

      id = R.id.storeLandingRecommendedItemLayout;
      LinearLayout storeLandingRecommendedItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingRecommendedItemLayout == null) {
        break missingId;
      }

      id = R.id.storeLandingRecommendedItemScrollView;
      SnappingHorizontalScrollView storeLandingRecommendedItemScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingRecommendedItemScrollView == null) {
        break missingId;
      }

      id = R.id.storeLandingScrollView;
      ObservableScrollView storeLandingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingScrollView == null) {
        break missingId;
      }

      id = R.id.storeLandingSearchButton;
      ImageButton storeLandingSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingSearchButton == null) {
        break missingId;
      }

      id = R.id.storeLandingShoppingBagButton;
      BadgeIconView storeLandingShoppingBagButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingShoppingBagButton == null) {
        break missingId;
      }

      id = R.id.storeLandingSwipeRefreshLayout;
      TouchSafeSwipeRefreshLayout storeLandingSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.storeLandingTitleView;
      TextView storeLandingTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingTitleView == null) {
        break missingId;
      }

      id = R.id.storeLandingViewPager;
      ViewPager storeLandingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingViewPager == null) {
        break missingId;
      }

      id = R.id.storeLandingViewPagerIndicatorView;
      PageIndicatorView storeLandingViewPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingViewPagerIndicatorView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The argument order must match the
      // constructor's parameter order; several parameters share a type, such as the two Views, two
      // ImageButtons and two TextViews, so a swap would still compile.
      return new StoreLandingBinding((FrameLayout) rootView, storeLandingActionBarBgView,
          storeLandingActionBarLayout, storeLandingAdditionalInfoLayout,
          storeLandingAlertMessageView, storeLandingBottomView, storeLandingLikeButton,
          storeLandingLoadingView, storeLandingRecommendationTitleView,
          storeLandingRecommendedItemLayout, storeLandingRecommendedItemScrollView,
          storeLandingScrollView, storeLandingSearchButton, storeLandingShoppingBagButton,
          storeLandingSwipeRefreshLayout, storeLandingTitleView, storeLandingViewPager,
          storeLandingViewPagerIndicatorView);
    }
    // getResourceName turns the numeric ID back into its full name, of the form package:id/entry,
    // so the message names the view instead of a number; it throws Resources.NotFoundException if
    // these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object; the
    // message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
