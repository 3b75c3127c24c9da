/*
 * Binds the static page screen: an action bar with a back button and a title, a LoadingView and a
 * WebView, all inside a ConstraintLayout root. Both inflate overloads build the tree from
 * R.layout.common_static_page_activity and call bind. Bind finds the five required children by id
 * in a fixed order, and if any is absent it throws, naming the first missing id. Once bound,
 * callers work with the page through the public fields, and getRoot gives the top view.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

public final class CommonStaticPageActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout commonStaticPageActionBar;

  @NonNull
  public final ImageButton commonStaticPageActionBarBackImageButton;

  @NonNull
  public final TextView commonStaticPageActionBarTitleTextView;

  @NonNull
  public final LoadingView commonStaticPageLoadingView;

  @NonNull
  public final WebView commonStaticPageWebView;

  /**
   * Assigns the views unchecked; bind verifies each one before calling.
   */
  public CommonStaticPageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonStaticPageActionBar,
      @NonNull ImageButton commonStaticPageActionBarBackImageButton,
      @NonNull TextView commonStaticPageActionBarTitleTextView,
      @NonNull LoadingView commonStaticPageLoadingView, @NonNull WebView commonStaticPageWebView) {
    this.rootView = rootView;
    this.commonStaticPageActionBar = commonStaticPageActionBar;
    this.commonStaticPageActionBarBackImageButton = commonStaticPageActionBarBackImageButton;
    this.commonStaticPageActionBarTitleTextView = commonStaticPageActionBarTitleTextView;
    this.commonStaticPageLoadingView = commonStaticPageLoadingView;
    this.commonStaticPageWebView = commonStaticPageWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonStaticPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonStaticPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached here, so the call returns this layout's root for bind rather than the parent;
    // the attach, when asked for, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_static_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonStaticPageActivityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it holds the id of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.commonStaticPageActionBar;
      ConstraintLayout commonStaticPageActionBar = ViewBindings.findChildViewById(rootView, id);
      if (commonStaticPageActionBar == null) {
        break missingId;
      }

      id = R.id.commonStaticPageActionBarBackImageButton;
      ImageButton commonStaticPageActionBarBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (commonStaticPageActionBarBackImageButton == null) {
        break missingId;
      }

      id = R.id.commonStaticPageActionBarTitleTextView;
      TextView commonStaticPageActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (commonStaticPageActionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.commonStaticPageLoadingView;
      // A view of another type under this id fails the implicit cast with ClassCastException.
      LoadingView commonStaticPageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commonStaticPageLoadingView == null) {
        break missingId;
      }

      id = R.id.commonStaticPageWebView;
      WebView commonStaticPageWebView = ViewBindings.findChildViewById(rootView, id);
      if (commonStaticPageWebView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to ConstraintLayout only at
      // this point.
      return new CommonStaticPageActivityBinding((ConstraintLayout) rootView,
          commonStaticPageActionBar, commonStaticPageActionBarBackImageButton,
          commonStaticPageActionBarTitleTextView, commonStaticPageLoadingView,
          commonStaticPageWebView);
    }
    // For example, a missing WebView gives a message ending in id/commonStaticPageWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
