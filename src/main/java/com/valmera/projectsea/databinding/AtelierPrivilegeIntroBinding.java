/*
 * Binds the atelier_privilege_intro layout, whose FrameLayout root holds a single WebView. inflate
 * builds the layout and passes its root to bind, which finds the WebView and throws a
 * NullPointerException naming the id if it is absent.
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

public final class AtelierPrivilegeIntroBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout loAtelierPrivilegeIntro;

  @NonNull
  public final WebView wvAtelierPrivilegeIntro;

  /**
   * loAtelierPrivilegeIntro and rootView receive the same object from bind, so both fields name
   * one FrameLayout.
   */
  public AtelierPrivilegeIntroBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loAtelierPrivilegeIntro, @NonNull WebView wvAtelierPrivilegeIntro) {
    this.rootView = rootView;
    this.loAtelierPrivilegeIntro = loAtelierPrivilegeIntro;
    this.wvAtelierPrivilegeIntro = wvAtelierPrivilegeIntro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtelierPrivilegeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added by calling
   * parent.addView directly.
   */
  @NonNull
  public static AtelierPrivilegeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.atelier_privilege_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtelierPrivilegeIntroBinding bind(@NonNull View rootView) {
    // The root view itself serves as the layout field, so no lookup is made for it. The cast
    // throws ClassCastException if the root is not a FrameLayout.
    FrameLayout loAtelierPrivilegeIntro = (FrameLayout) rootView;

    // With only one view to find, a direct check replaces the labeled-block pattern used for
    // several lookups.
    int id = R.id.wv_atelier_privilege_intro;
    WebView wvAtelierPrivilegeIntro = ViewBindings.findChildViewById(rootView, id);
    if (wvAtelierPrivilegeIntro == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AtelierPrivilegeIntroBinding((FrameLayout) rootView, loAtelierPrivilegeIntro,
        wvAtelierPrivilegeIntro);
  }
}
