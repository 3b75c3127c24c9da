/*
 * Wraps the about_wedding_coupon layout: a FrameLayout root holding a back button, a loading view,
 * a title and a WebView. inflate and bind both end in bind, which finds the four child views by id
 * and throws if any is missing.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

@SuppressWarnings("deprecation")
public final class AboutWeddingCouponBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton aboutWeddingCouponBackButton;

  @NonNull
  public final LoadingView aboutWeddingCouponLoadingView;

  @NonNull
  public final TextView aboutWeddingCouponTitleView;

  @NonNull
  public final WebView aboutWeddingCouponWebView;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final FrameLayout loAboutWeddingCoupon;

  public AboutWeddingCouponBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton aboutWeddingCouponBackButton,
      @NonNull LoadingView aboutWeddingCouponLoadingView,
      @NonNull TextView aboutWeddingCouponTitleView, @NonNull WebView aboutWeddingCouponWebView,
      @NonNull FrameLayout loAboutWeddingCoupon) {
    this.rootView = rootView;
    this.aboutWeddingCouponBackButton = aboutWeddingCouponBackButton;
    this.aboutWeddingCouponLoadingView = aboutWeddingCouponLoadingView;
    this.aboutWeddingCouponTitleView = aboutWeddingCouponTitleView;
    this.aboutWeddingCouponWebView = aboutWeddingCouponWebView;
    this.loAboutWeddingCoupon = loAboutWeddingCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutWeddingCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, a detached view is returned whose root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutWeddingCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the root itself, and attaching happens below. A
    // true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.about_wedding_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutWeddingCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first view that
    // was not found.
    missingId: {
      id = R.id.aboutWeddingCouponBackButton;
      ImageButton aboutWeddingCouponBackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeddingCouponBackButton == null) {
        break missingId;
      }

      id = R.id.aboutWeddingCouponLoadingView;
      LoadingView aboutWeddingCouponLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeddingCouponLoadingView == null) {
        break missingId;
      }

      id = R.id.aboutWeddingCouponTitleView;
      TextView aboutWeddingCouponTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeddingCouponTitleView == null) {
        break missingId;
      }

      id = R.id.aboutWeddingCouponWebView;
      WebView aboutWeddingCouponWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutWeddingCouponWebView == null) {
        break missingId;
      }

      // This view is not looked up, because the root itself fills the field and so it cannot be
      // missing. The cast fails with ClassCastException if the root is not a FrameLayout.
      FrameLayout loAboutWeddingCoupon = (FrameLayout) rootView;

      return new AboutWeddingCouponBinding((FrameLayout) rootView, aboutWeddingCouponBackButton,
          aboutWeddingCouponLoadingView, aboutWeddingCouponTitleView, aboutWeddingCouponWebView,
          loAboutWeddingCoupon);
    }
    // The resource name makes the exception identify the missing view, and only the first missing
    // one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
