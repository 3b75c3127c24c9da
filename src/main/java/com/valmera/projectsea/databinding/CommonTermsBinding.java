/*
 * Binds the terms layout: a FrameLayout root with a title TextView and a WebView. The inflate
 * overloads build it from R.layout.common_terms and call bind. Bind requires both children by id
 * and otherwise throws with the missing id's name; the root itself is stored as both rootView and
 * loCommonTerms.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CommonTermsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView when built by bind, taken from the root rather than looked up by id.
   */
  @NonNull
  public final FrameLayout loCommonTerms;

  @NonNull
  public final TextView tvCommonTermsTitle;

  @NonNull
  public final WebView wvCommonTerms;

  public CommonTermsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loCommonTerms,
      @NonNull TextView tvCommonTermsTitle, @NonNull WebView wvCommonTerms) {
    this.rootView = rootView;
    this.loCommonTerms = loCommonTerms;
    this.tvCommonTermsTitle = tvCommonTermsTitle;
    this.wvCommonTerms = wvCommonTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so bind gets this layout's root rather than the parent; addView below
    // attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.common_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException ahead of the
      // missing-view checks.
      FrameLayout loCommonTerms = (FrameLayout) rootView;

      id = R.id.tv_common_terms_title;
      TextView tvCommonTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTermsTitle == null) {
        break missingId;
      }

      id = R.id.wv_common_terms;
      WebView wvCommonTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvCommonTerms == null) {
        break missingId;
      }

      return new CommonTermsBinding((FrameLayout) rootView, loCommonTerms, tvCommonTermsTitle,
          wvCommonTerms);
    }
    // For example, a missing WebView yields a message ending in id/wv_common_terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
