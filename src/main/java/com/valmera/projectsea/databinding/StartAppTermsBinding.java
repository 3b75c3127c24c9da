/*
 * Binds the start_app_terms layout to four typed child views plus its FrameLayout root. inflate
 * builds the view tree and passes its root to bind. bind resolves the four ids in a fixed order
 * and hands them, with the root, to the constructor. It stops at the first absent id, so a failure
 * reports only one missing view.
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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class StartAppTermsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnStartAppTermsNext;

  @NonNull
  public final FrameLayout loStartAppTermsNext;

  @NonNull
  public final TextView tvStartAppTermsTitle;

  @NonNull
  public final WebView wvStartAppTerms;

  /**
   * Assigns the references as given; bind guarantees the values are non-null before calling it.
   */
  public StartAppTermsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnStartAppTermsNext, @NonNull FrameLayout loStartAppTermsNext,
      @NonNull TextView tvStartAppTermsTitle, @NonNull WebView wvStartAppTerms) {
    this.rootView = rootView;
    this.btnStartAppTermsNext = btnStartAppTermsNext;
    this.loStartAppTermsNext = loStartAppTermsNext;
    this.tvStartAppTermsTitle = tvStartAppTermsTitle;
    this.wvStartAppTerms = wvStartAppTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartAppTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartAppTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the optional attach happens in the next step.
    View root = inflater.inflate(R.layout.start_app_terms, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartAppTermsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.btn_start_app_terms_next;
      MaterialButton btnStartAppTermsNext = ViewBindings.findChildViewById(rootView, id);
      if (btnStartAppTermsNext == null) {
        break missingId;
      }

      id = R.id.lo_start_app_terms_next;
      FrameLayout loStartAppTermsNext = ViewBindings.findChildViewById(rootView, id);
      if (loStartAppTermsNext == null) {
        break missingId;
      }

      id = R.id.tv_start_app_terms_title;
      TextView tvStartAppTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAppTermsTitle == null) {
        break missingId;
      }

      id = R.id.wv_start_app_terms;
      WebView wvStartAppTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvStartAppTerms == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four children were found, so a root of the
      // wrong type surfaces after the id checks.
      return new StartAppTermsBinding((FrameLayout) rootView, btnStartAppTermsNext,
          loStartAppTermsNext, tvStartAppTermsTitle, wvStartAppTerms);
    }
    // If wv_start_app_terms is absent, for example, id still holds R.id.wv_start_app_terms and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
