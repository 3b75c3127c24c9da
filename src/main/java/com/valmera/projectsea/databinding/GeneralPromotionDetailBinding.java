/*
 * Inflates or wraps the general_promotion_detail layout and exposes its thirteen required child
 * views as typed final fields. These include a banner area built from a frame, a ViewPager and a
 * pager-indicator layout, plus a separate overlay back button. Both inflate overloads inflate the
 * layout, optionally attach it to a parent, and hand the root to bind. bind can also be used on a
 * view inflated elsewhere. It looks up each child in declaration order and returns a binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first id it could
 * not find. After construction no more lookups happen and the fields never change.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * bind is the only place that verifies each view exists; the public constructor accepts its
 * arguments unchecked, so a direct caller owns the non-null guarantee.
 */
public final class GeneralPromotionDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView generalPromotionActionBarTitleView;

  @NonNull
  public final MaterialButton generalPromotionActionButton;

  @NonNull
  public final ImageView generalPromotionActionButtonOverlay;

  @NonNull
  public final FrameLayout generalPromotionBannerLayout;

  @NonNull
  public final LinearLayout generalPromotionBannerPagerIndicatorLayout;

  @NonNull
  public final ViewPager generalPromotionBannerViewPager;

  @NonNull
  public final LoadingView generalPromotionLoadingView;

  @NonNull
  public final ObservableScrollView generalPromotionScrollView;

  @NonNull
  public final RelativeLayout generalPromotionSolidActionBar;

  @NonNull
  public final ImageButton generalPromotionSolidActionBarBackButton;

  @NonNull
  public final TextView generalPromotionTitleView;

  @NonNull
  public final WebView generalPromotionWebView;

  @NonNull
  public final ImageView overlayBackButton;

  /**
   * Stores each argument in the field of the same name, in declaration order, without checks or
   * copies.
   */
  public GeneralPromotionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView generalPromotionActionBarTitleView,
      @NonNull MaterialButton generalPromotionActionButton,
      @NonNull ImageView generalPromotionActionButtonOverlay,
      @NonNull FrameLayout generalPromotionBannerLayout,
      @NonNull LinearLayout generalPromotionBannerPagerIndicatorLayout,
      @NonNull ViewPager generalPromotionBannerViewPager,
      @NonNull LoadingView generalPromotionLoadingView,
      @NonNull ObservableScrollView generalPromotionScrollView,
      @NonNull RelativeLayout generalPromotionSolidActionBar,
      @NonNull ImageButton generalPromotionSolidActionBarBackButton,
      @NonNull TextView generalPromotionTitleView, @NonNull WebView generalPromotionWebView,
      @NonNull ImageView overlayBackButton) {
    this.rootView = rootView;
    this.generalPromotionActionBarTitleView = generalPromotionActionBarTitleView;
    this.generalPromotionActionButton = generalPromotionActionButton;
    this.generalPromotionActionButtonOverlay = generalPromotionActionButtonOverlay;
    this.generalPromotionBannerLayout = generalPromotionBannerLayout;
    this.generalPromotionBannerPagerIndicatorLayout = generalPromotionBannerPagerIndicatorLayout;
    this.generalPromotionBannerViewPager = generalPromotionBannerViewPager;
    this.generalPromotionLoadingView = generalPromotionLoadingView;
    this.generalPromotionScrollView = generalPromotionScrollView;
    this.generalPromotionSolidActionBar = generalPromotionSolidActionBar;
    this.generalPromotionSolidActionBarBackButton = generalPromotionSolidActionBarBackButton;
    this.generalPromotionTitleView = generalPromotionTitleView;
    this.generalPromotionWebView = generalPromotionWebView;
    this.overlayBackButton = overlayBackButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params from the root's
    // attributes; false defers attachment to the explicit step below.
    View root = inflater.inflate(R.layout.general_promotion_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it; the root is
    // appended after parent's current children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens after attaching, so a failed bind still leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static GeneralPromotionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Thirteen lookups run in field order, and the first null ends the block. For example, if
      // both the pager-indicator layout and overlayBackButton are absent, the block ends at the
      // indicator check and the overlay is never looked up.
      id = R.id.generalPromotionActionBarTitleView;
      TextView generalPromotionActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.generalPromotionActionButton;
      MaterialButton generalPromotionActionButton = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionActionButton == null) {
        break missingId;
      }

      id = R.id.generalPromotionActionButtonOverlay;
      ImageView generalPromotionActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.generalPromotionBannerLayout;
      FrameLayout generalPromotionBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionBannerLayout == null) {
        break missingId;
      }

      id = R.id.generalPromotionBannerPagerIndicatorLayout;
      LinearLayout generalPromotionBannerPagerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionBannerPagerIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.generalPromotionBannerViewPager;
      ViewPager generalPromotionBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionBannerViewPager == null) {
        break missingId;
      }

      id = R.id.generalPromotionLoadingView;
      LoadingView generalPromotionLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionLoadingView == null) {
        break missingId;
      }

      id = R.id.generalPromotionScrollView;
      ObservableScrollView generalPromotionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionScrollView == null) {
        break missingId;
      }

      id = R.id.generalPromotionSolidActionBar;
      RelativeLayout generalPromotionSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionSolidActionBar == null) {
        break missingId;
      }

      id = R.id.generalPromotionSolidActionBarBackButton;
      ImageButton generalPromotionSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.generalPromotionTitleView;
      TextView generalPromotionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionTitleView == null) {
        break missingId;
      }

      id = R.id.generalPromotionWebView;
      WebView generalPromotionWebView = ViewBindings.findChildViewById(rootView, id);
      if (generalPromotionWebView == null) {
        break missingId;
      }

      // overlayBackButton is the last lookup, so it is reported only when all twelve earlier views
      // were present.
      id = R.id.overlayBackButton;
      ImageView overlayBackButton = ViewBindings.findChildViewById(rootView, id);
      if (overlayBackButton == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; arguments follow the constructor's
      // parameter order.
      return new GeneralPromotionDetailBinding((FrameLayout) rootView,
          generalPromotionActionBarTitleView, generalPromotionActionButton,
          generalPromotionActionButtonOverlay, generalPromotionBannerLayout,
          generalPromotionBannerPagerIndicatorLayout, generalPromotionBannerViewPager,
          generalPromotionLoadingView, generalPromotionScrollView, generalPromotionSolidActionBar,
          generalPromotionSolidActionBarBackButton, generalPromotionTitleView, generalPromotionWebView,
          overlayBackButton);
    }
    // getResourceName converts the numeric id into a name of the form package:type/entry, which is
    // far easier to match against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
