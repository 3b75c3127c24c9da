/*
 * Inflates or wraps the general_content layout and exposes its ten required child views as typed
 * final fields, so callers skip repeated id lookups. Both inflate overloads inflate the layout,
 * optionally attach it to a parent, and pass the root to bind. bind can also be called directly on
 * a view inflated elsewhere. It looks up each child in a fixed order and constructs the object
 * only when all ten are found; otherwise it throws, naming the first absent id. Once built, the
 * object keeps no other state and does no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

/**
 * Presence of every view is checked only in bind; the public constructor stores whatever it is
 * given, so direct callers must pass non-null views themselves.
 */
public final class GeneralContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView generalContentActionBarTitleView;

  @NonNull
  public final MaterialButton generalContentActionButton;

  @NonNull
  public final ImageView generalContentActionButtonOverlay;

  @NonNull
  public final ImageView generalContentBannerView;

  @NonNull
  public final LoadingView generalContentLoadingView;

  @NonNull
  public final ObservableScrollView generalContentScrollView;

  @NonNull
  public final RelativeLayout generalContentSolidActionBar;

  @NonNull
  public final ImageButton generalContentSolidActionBarBackButton;

  @NonNull
  public final TextView generalContentTitleView;

  @NonNull
  public final WebView generalContentWebView;

  /**
   * Each argument goes to the field of the same name; nothing is checked or copied.
   */
  public GeneralContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView generalContentActionBarTitleView,
      @NonNull MaterialButton generalContentActionButton,
      @NonNull ImageView generalContentActionButtonOverlay,
      @NonNull ImageView generalContentBannerView, @NonNull LoadingView generalContentLoadingView,
      @NonNull ObservableScrollView generalContentScrollView,
      @NonNull RelativeLayout generalContentSolidActionBar,
      @NonNull ImageButton generalContentSolidActionBarBackButton,
      @NonNull TextView generalContentTitleView, @NonNull WebView generalContentWebView) {
    this.rootView = rootView;
    this.generalContentActionBarTitleView = generalContentActionBarTitleView;
    this.generalContentActionButton = generalContentActionButton;
    this.generalContentActionButtonOverlay = generalContentActionButtonOverlay;
    this.generalContentBannerView = generalContentBannerView;
    this.generalContentLoadingView = generalContentLoadingView;
    this.generalContentScrollView = generalContentScrollView;
    this.generalContentSolidActionBar = generalContentSolidActionBar;
    this.generalContentSolidActionBarBackButton = generalContentSolidActionBarBackButton;
    this.generalContentTitleView = generalContentTitleView;
    this.generalContentWebView = generalContentWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false so the inflater can still build suitable layout
    // params from the root's attributes, while actual attachment happens only below and only on
    // request.
    View root = inflater.inflate(R.layout.general_content, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static GeneralContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookups follow field order, and the first null ends the block. For example, if both
      // the banner view and the web view are absent, only the banner id is reported.
      id = R.id.generalContentActionBarTitleView;
      TextView generalContentActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (generalContentActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.generalContentActionButton;
      MaterialButton generalContentActionButton = ViewBindings.findChildViewById(rootView, id);
      if (generalContentActionButton == null) {
        break missingId;
      }

      id = R.id.generalContentActionButtonOverlay;
      ImageView generalContentActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (generalContentActionButtonOverlay == null) {
        break missingId;
      }

      id = R.id.generalContentBannerView;
      ImageView generalContentBannerView = ViewBindings.findChildViewById(rootView, id);
      if (generalContentBannerView == null) {
        break missingId;
      }

      id = R.id.generalContentLoadingView;
      LoadingView generalContentLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (generalContentLoadingView == null) {
        break missingId;
      }

      id = R.id.generalContentScrollView;
      ObservableScrollView generalContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (generalContentScrollView == null) {
        break missingId;
      }

      id = R.id.generalContentSolidActionBar;
      RelativeLayout generalContentSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (generalContentSolidActionBar == null) {
        break missingId;
      }

      id = R.id.generalContentSolidActionBarBackButton;
      ImageButton generalContentSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (generalContentSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.generalContentTitleView;
      TextView generalContentTitleView = ViewBindings.findChildViewById(rootView, id);
      if (generalContentTitleView == null) {
        break missingId;
      }

      id = R.id.generalContentWebView;
      WebView generalContentWebView = ViewBindings.findChildViewById(rootView, id);
      if (generalContentWebView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; arguments follow the constructor's
      // parameter order.
      return new GeneralContentBinding((FrameLayout) rootView, generalContentActionBarTitleView,
          generalContentActionButton, generalContentActionButtonOverlay, generalContentBannerView,
          generalContentLoadingView, generalContentScrollView, generalContentSolidActionBar,
          generalContentSolidActionBarBackButton, generalContentTitleView, generalContentWebView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
