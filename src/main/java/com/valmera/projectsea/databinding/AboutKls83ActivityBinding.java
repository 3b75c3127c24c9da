/*
 * Binds the about_kls83_activity layout, whose only named view is its ConstraintLayout root, so
 * bind needs no child lookups and the same object fills both fields.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmera.projectsea.R;

public final class AboutKls83ActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  public AboutKls83ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutKls83ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutKls83ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_kls83_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutKls83ActivityBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with a clear message, since no id lookup
    // exists here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, cast to ConstraintLayout. A different root type throws
    // ClassCastException here, and rootView and container always refer to one object.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new AboutKls83ActivityBinding((ConstraintLayout) rootView, container);
  }
}
