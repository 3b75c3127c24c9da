/*
 * Wraps the privilege detail layout in one object holding typed, non-null references to thirteen
 * views: a FrameLayout root plus twelve children, among them an image pager with its indicator, a
 * web view, a scroll view, an action bar with a back button, and a loading view. Callers either
 * inflate the layout through inflate, which passes the new view tree to bind, or pass an existing
 * tree to bind directly. bind looks up each child by id in a fixed order. It builds the binding
 * only when all twelve lookups succeed, and otherwise throws naming the first id that was not
 * found.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from; a new tree needs a new bind call.
 */
public final class AkPrivilegeDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView privilegeAkDetailActionBarTitleView;

  @NonNull
  public final MaterialButton privilegeAkDetailActionButton;

  @NonNull
  public final ImageView privilegeAkDetailActionButtonOverlay;

  @NonNull
  public final CustomShapePagerIndicator privilegeAkDetailImageIndicator;

  @NonNull
  public final ConstraintLayout privilegeAkDetailImageIndicatorContainer;

  @NonNull
  public final LoopingViewPager privilegeAkDetailImageViewPager;

  @NonNull
  public final LoadingView privilegeAkDetailLoadingView;

  @NonNull
  public final ObservableScrollView privilegeAkDetailScrollView;

  @NonNull
  public final RelativeLayout privilegeAkDetailSolidActionBar;

  @NonNull
  public final ImageButton privilegeAkDetailSolidActionBarBackButton;

  @NonNull
  public final TextView privilegeAkDetailTitleView;

  @NonNull
  public final WebView privilegeAkDetailWebView;

  /**
   * Stores the references exactly as passed, with no checks on them or on how they relate; only
   * the bind path ensures each one was found under rootView by its own id.
   */
  public AkPrivilegeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView privilegeAkDetailActionBarTitleView,
      @NonNull MaterialButton privilegeAkDetailActionButton,
      @NonNull ImageView privilegeAkDetailActionButtonOverlay,
      @NonNull CustomShapePagerIndicator privilegeAkDetailImageIndicator,
      @NonNull ConstraintLayout privilegeAkDetailImageIndicatorContainer,
      @NonNull LoopingViewPager privilegeAkDetailImageViewPager,
      @NonNull LoadingView privilegeAkDetailLoadingView,
      @NonNull ObservableScrollView privilegeAkDetailScrollView,
      @NonNull RelativeLayout privilegeAkDetailSolidActionBar,
      @NonNull ImageButton privilegeAkDetailSolidActionBarBackButton,
      @NonNull TextView privilegeAkDetailTitleView, @NonNull WebView privilegeAkDetailWebView) {
    this.rootView = rootView;
    this.privilegeAkDetailActionBarTitleView = privilegeAkDetailActionBarTitleView;
    this.privilegeAkDetailActionButton = privilegeAkDetailActionButton;
    this.privilegeAkDetailActionButtonOverlay = privilegeAkDetailActionButtonOverlay;
    this.privilegeAkDetailImageIndicator = privilegeAkDetailImageIndicator;
    this.privilegeAkDetailImageIndicatorContainer = privilegeAkDetailImageIndicatorContainer;
    this.privilegeAkDetailImageViewPager = privilegeAkDetailImageViewPager;
    this.privilegeAkDetailLoadingView = privilegeAkDetailLoadingView;
    this.privilegeAkDetailScrollView = privilegeAkDetailScrollView;
    this.privilegeAkDetailSolidActionBar = privilegeAkDetailSolidActionBar;
    this.privilegeAkDetailSolidActionBarBackButton = privilegeAkDetailSolidActionBarBackButton;
    this.privilegeAkDetailTitleView = privilegeAkDetailTitleView;
    this.privilegeAkDetailWebView = privilegeAkDetailWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent-supplied layout params and is left
    // unattached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater make layout params that suit
    // parent while still returning the layout's own root rather than parent. That matters because
    // bind must receive the FrameLayout root; the attach step is done separately below.
    View root = inflater.inflate(R.layout.ak_privilege_detail, parent, false);
    // attachToParent true requires a non-null parent, and the view is added before bind runs, so a
    // missing id still throws after the view has already joined parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkPrivilegeDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Each break leaves this labeled block, skipping the return and falling through to the throw
    // below; only a run where all twelve lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.privilegeAkDetailActionBarTitleView;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; its generic result is cast to the declared type, so a view of another class under that
      // id fails with ClassCastException rather than null.
      TextView privilegeAkDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailActionButton;
      MaterialButton privilegeAkDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailActionButton == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailActionButtonOverlay;
      ImageView privilegeAkDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailImageIndicator;
      CustomShapePagerIndicator privilegeAkDetailImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailImageIndicator == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailImageIndicatorContainer;
      ConstraintLayout privilegeAkDetailImageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailImageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailImageViewPager;
      LoopingViewPager privilegeAkDetailImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailImageViewPager == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailLoadingView;
      LoadingView privilegeAkDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailScrollView;
      ObservableScrollView privilegeAkDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailScrollView == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailSolidActionBar;
      RelativeLayout privilegeAkDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailSolidActionBarBackButton;
      ImageButton privilegeAkDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailTitleView;
      TextView privilegeAkDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailTitleView == null) {
        break missingId;
      }

      id = R.id.privilegeAkDetailWebView;
      WebView privilegeAkDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (privilegeAkDetailWebView == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a tree whose root is another class throws
      // ClassCastException even when every id was found.
      return new AkPrivilegeDetailBinding((FrameLayout) rootView, privilegeAkDetailActionBarTitleView,
          privilegeAkDetailActionButton, privilegeAkDetailActionButtonOverlay,
          privilegeAkDetailImageIndicator, privilegeAkDetailImageIndicatorContainer,
          privilegeAkDetailImageViewPager, privilegeAkDetailLoadingView, privilegeAkDetailScrollView,
          privilegeAkDetailSolidActionBar, privilegeAkDetailSolidActionBarBackButton,
          privilegeAkDetailTitleView, privilegeAkDetailWebView);
    }
    // getResourceName returns the full package:type/entry form; for example, a missing web view is
    // reported as com.valmera.projectsea:id/privilegeAkDetailWebView.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first absent id is reported; if both the action bar
    // title view and the web view are missing, the message names the action bar title view alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
