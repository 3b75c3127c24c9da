/*
 * Wraps a view tree inflated from the privilege_promotion_detail layout and exposes its root and
 * eleven child views as typed, final fields, so callers reach them without repeated lookups. Both
 * inflate overloads lead into bind, which finds every required view by ID and passes them all to
 * the constructor in one call. The binding holds no state beyond these references, which are fixed
 * once built. getRoot returns the FrameLayout that callers place on screen. A tree lacking any
 * expected ID never yields a binding, because bind throws instead.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * When built through bind, every field holds a view found under the same rootView.
 */
public final class PrivilegePromotionDetailBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's top element must stay a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegePromotionDetailActionBarTitleView;

  @NonNull
  public final CustomShapePagerIndicator privilegePromotionDetailImageIndicator;

  @NonNull
  public final ConstraintLayout privilegePromotionDetailImageIndicatorContainer;

  @NonNull
  public final LoopingViewPager privilegePromotionDetailImageViewPager;

  @NonNull
  public final LoadingView privilegePromotionDetailLoadingView;

  @NonNull
  public final ObservableScrollView privilegePromotionDetailScrollView;

  @NonNull
  public final RelativeLayout privilegePromotionDetailSolidActionBar;

  @NonNull
  public final ImageButton privilegePromotionDetailSolidActionBarBackButton;

  @NonNull
  public final TextView privilegePromotionDetailTagTextView;

  @NonNull
  public final TextView privilegePromotionDetailTitleTextView;

  @NonNull
  public final WebView privilegePromotionDetailWebView;

  public PrivilegePromotionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegePromotionDetailActionBarTitleView,
      @NonNull CustomShapePagerIndicator privilegePromotionDetailImageIndicator,
      @NonNull ConstraintLayout privilegePromotionDetailImageIndicatorContainer,
      @NonNull LoopingViewPager privilegePromotionDetailImageViewPager,
      @NonNull LoadingView privilegePromotionDetailLoadingView,
      @NonNull ObservableScrollView privilegePromotionDetailScrollView,
      @NonNull RelativeLayout privilegePromotionDetailSolidActionBar,
      @NonNull ImageButton privilegePromotionDetailSolidActionBarBackButton,
      @NonNull TextView privilegePromotionDetailTagTextView,
      @NonNull TextView privilegePromotionDetailTitleTextView,
      @NonNull WebView privilegePromotionDetailWebView) {
    this.rootView = rootView;
    this.privilegePromotionDetailActionBarTitleView = privilegePromotionDetailActionBarTitleView;
    this.privilegePromotionDetailImageIndicator = privilegePromotionDetailImageIndicator;
    this.privilegePromotionDetailImageIndicatorContainer = privilegePromotionDetailImageIndicatorContainer;
    this.privilegePromotionDetailImageViewPager = privilegePromotionDetailImageViewPager;
    this.privilegePromotionDetailLoadingView = privilegePromotionDetailLoadingView;
    this.privilegePromotionDetailScrollView = privilegePromotionDetailScrollView;
    this.privilegePromotionDetailSolidActionBar = privilegePromotionDetailSolidActionBar;
    this.privilegePromotionDetailSolidActionBarBackButton = privilegePromotionDetailSolidActionBarBackButton;
    this.privilegePromotionDetailTagTextView = privilegePromotionDetailTagTextView;
    this.privilegePromotionDetailTitleTextView = privilegePromotionDetailTitleTextView;
    this.privilegePromotionDetailWebView = privilegePromotionDetailWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container until something adds it.
   */
  @NonNull
  public static PrivilegePromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout attributes resolve for that container, but always
   * with attachToRoot false, so that inflate returns the layout's own root rather than parent;
   * attaching is done explicitly below.
   */
  @NonNull
  public static PrivilegePromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilege_promotion_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the root is left added to parent.
    return bind(root);
  }

  /**
   * Assigns id before each lookup, so when a lookup returns null, id still names the view that was
   * missing.
   */
  @NonNull
  public static PrivilegePromotionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the error path below; a complete run never falls out of
    // the block, because the return at its end exits the method.
    missingId: {
      id = R.id.privilegePromotionDetailActionBarTitleView;
      TextView privilegePromotionDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailImageIndicator;
      CustomShapePagerIndicator privilegePromotionDetailImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailImageIndicator == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailImageIndicatorContainer;
      ConstraintLayout privilegePromotionDetailImageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailImageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailImageViewPager;
      LoopingViewPager privilegePromotionDetailImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailImageViewPager == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailLoadingView;
      LoadingView privilegePromotionDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailScrollView;
      ObservableScrollView privilegePromotionDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailScrollView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailSolidActionBar;
      RelativeLayout privilegePromotionDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailSolidActionBarBackButton;
      ImageButton privilegePromotionDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailTagTextView;
      TextView privilegePromotionDetailTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailTagTextView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailTitleTextView;
      TextView privilegePromotionDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.privilegePromotionDetailWebView;
      WebView privilegePromotionDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegePromotionDetailWebView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, even when all eleven child IDs
      // were found.
      return new PrivilegePromotionDetailBinding((FrameLayout) rootView,
          privilegePromotionDetailActionBarTitleView, privilegePromotionDetailImageIndicator,
          privilegePromotionDetailImageIndicatorContainer, privilegePromotionDetailImageViewPager,
          privilegePromotionDetailLoadingView, privilegePromotionDetailScrollView,
          privilegePromotionDetailSolidActionBar, privilegePromotionDetailSolidActionBarBackButton,
          privilegePromotionDetailTagTextView, privilegePromotionDetailTitleTextView,
          privilegePromotionDetailWebView);
    }
    // Reached only by a break. id is the first missing view in lookup order: a tree lacking both
    // the tag view and the WebView reports the tag view's ID, since it is checked first.
    // getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
