/*
 * Binds the FAQ screen layout, whose FrameLayout root contains a back button, a LoadingView, a
 * title text and a WebView, to typed fields. The inflate overloads create the view tree and pass
 * its root to bind, which looks up the four children in order and either builds the binding or
 * throws naming the first missing id. Because bind never returns a partial object, callers can use
 * every field without null checks.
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

public final class KDollarFaqBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton kDollarFaqBackButton;

  @NonNull
  public final LoadingView kDollarFaqLoadingView;

  @NonNull
  public final TextView kDollarFaqTitleView;

  @NonNull
  public final WebView kDollarFaqWebView;

  /**
   * Assigns the references without validation; direct callers must supply non-null views
   * themselves.
   */
  public KDollarFaqBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton kDollarFaqBackButton, @NonNull LoadingView kDollarFaqLoadingView,
      @NonNull TextView kDollarFaqTitleView, @NonNull WebView kDollarFaqWebView) {
    this.rootView = rootView;
    this.kDollarFaqBackButton = kDollarFaqBackButton;
    this.kDollarFaqLoadingView = kDollarFaqLoadingView;
    this.kDollarFaqTitleView = kDollarFaqTitleView;
    this.kDollarFaqWebView = kDollarFaqWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KDollarFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KDollarFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, when
    // requested, is done by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.k_dollar_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KDollarFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.kDollarFaqBackButton;
      ImageButton kDollarFaqBackButton = ViewBindings.findChildViewById(rootView, id);
      if (kDollarFaqBackButton == null) {
        break missingId;
      }

      id = R.id.kDollarFaqLoadingView;
      // Cast to the LoadingView type; a view of another class at this id throws ClassCastException
      // rather than counting as missing.
      LoadingView kDollarFaqLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarFaqLoadingView == null) {
        break missingId;
      }

      id = R.id.kDollarFaqTitleView;
      TextView kDollarFaqTitleView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarFaqTitleView == null) {
        break missingId;
      }

      id = R.id.kDollarFaqWebView;
      WebView kDollarFaqWebView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarFaqWebView == null) {
        break missingId;
      }

      return new KDollarFaqBinding((FrameLayout) rootView, kDollarFaqBackButton,
          kDollarFaqLoadingView, kDollarFaqTitleView, kDollarFaqWebView);
    }
    // If both the title and the web view were absent, id would hold the title's id, because the
    // title check runs first and breaks out before the web view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
