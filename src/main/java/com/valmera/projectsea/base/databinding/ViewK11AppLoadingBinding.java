/*
 * View binding for the view_k11_app_loading layout, whose root LinearLayout is exposed twice, as
 * rootView and as loLoading, alongside an icon and a text view. inflate inflates without
 * attaching, optionally adds the root to the parent, then calls bind. bind casts the root and
 * looks up the two children by ID, throwing with the missing ID's resource name if either is
 * absent.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.base.R;

public final class ViewK11AppLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loLoading;

  @NonNull
  public final ImageView loadingIconView;

  @NonNull
  public final TextView loadingTextView;

  public ViewK11AppLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loLoading,
      @NonNull ImageView loadingIconView, @NonNull TextView loadingTextView) {
    this.rootView = rootView;
    this.loLoading = loLoading;
    this.loadingIconView = loadingIconView;
    this.loadingTextView = loadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewK11AppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewK11AppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_k11_app_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewK11AppLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loLoading is the root view itself, cast before any ID lookup; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout loLoading = (LinearLayout) rootView;

      id = R.id.loadingIconView;
      // A null result means the icon is not under rootView and ends the block with id still naming
      // it.
      ImageView loadingIconView = ViewBindings.findChildViewById(rootView, id);
      if (loadingIconView == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      // rootView and loLoading end up as the same object.
      return new ViewK11AppLoadingBinding((LinearLayout) rootView, loLoading, loadingIconView,
          loadingTextView);
    }
    // Reached only through a break, with id holding the last ID looked up, for example
    // loadingTextView when the icon was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
