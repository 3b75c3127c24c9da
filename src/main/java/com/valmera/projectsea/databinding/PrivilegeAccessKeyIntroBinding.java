/*
 * Exposes the privilege_access_key_intro layout as a FrameLayout root and the WebView inside it.
 * inflate turns the layout resource into views and hands the root to bind. Only bind checks that
 * the WebView is present and that the root is a FrameLayout.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class PrivilegeAccessKeyIntroBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only a reference is held; this class does no WebView configuration or loading.
   */
  @NonNull
  public final WebView wvPrivilegeAccessKeyIntro;

  public PrivilegeAccessKeyIntroBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvPrivilegeAccessKeyIntro) {
    this.rootView = rootView;
    this.wvPrivilegeAccessKeyIntro = wvPrivilegeAccessKeyIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeAccessKeyIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeAccessKeyIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own FrameLayout; attaching, if
    // requested, follows with addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.privilege_access_key_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeAccessKeyIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_privilege_access_key_intro;
      WebView wvPrivilegeAccessKeyIntro = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivilegeAccessKeyIntro == null) {
        break missingId;
      }

      return new PrivilegeAccessKeyIntroBinding((FrameLayout) rootView, wvPrivilegeAccessKeyIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the WebView lookup can reach this line, so the message always carries that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
