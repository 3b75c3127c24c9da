/*
 * Binds the views of the use_k_dollar_success_dialog layout to typed fields, so callers reach the
 * MaterialButton, the two TextViews and the ImageView without repeated lookups. Callers either use
 * an inflate overload, which ends in bind, or pass an already-inflated root to bind directly. bind
 * checks that every required child exists before it calls the constructor, so an instance never
 * holds a missing view.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class UseKDollarSuccessDialogBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; bind casts the layout root to FrameLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton useKDollarSuccessBackButton;

  @NonNull
  public final TextView useKDollarSuccessCountDownView;

  @NonNull
  public final ImageView useKDollarSuccessIconView;

  @NonNull
  public final TextView useKDollarSuccessTitleView;

  public UseKDollarSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton useKDollarSuccessBackButton,
      @NonNull TextView useKDollarSuccessCountDownView, @NonNull ImageView useKDollarSuccessIconView,
      @NonNull TextView useKDollarSuccessTitleView) {
    this.rootView = rootView;
    this.useKDollarSuccessBackButton = useKDollarSuccessBackButton;
    this.useKDollarSuccessCountDownView = useKDollarSuccessCountDownView;
    this.useKDollarSuccessIconView = useKDollarSuccessIconView;
    this.useKDollarSuccessTitleView = useKDollarSuccessTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseKDollarSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseKDollarSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.use_k_dollar_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseKDollarSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so a break leaves id naming the
    // first missing view, checked in the order back button, countdown, icon, title.
    missingId: {
      id = R.id.useKDollarSuccessBackButton;
      MaterialButton useKDollarSuccessBackButton = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarSuccessBackButton == null) {
        break missingId;
      }

      id = R.id.useKDollarSuccessCountDownView;
      TextView useKDollarSuccessCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarSuccessCountDownView == null) {
        break missingId;
      }

      id = R.id.useKDollarSuccessIconView;
      ImageView useKDollarSuccessIconView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarSuccessIconView == null) {
        break missingId;
      }

      id = R.id.useKDollarSuccessTitleView;
      TextView useKDollarSuccessTitleView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarSuccessTitleView == null) {
        break missingId;
      }

      return new UseKDollarSuccessDialogBinding((FrameLayout) rootView,
          useKDollarSuccessBackButton, useKDollarSuccessCountDownView, useKDollarSuccessIconView,
          useKDollarSuccessTitleView);
    }
    // Turns the numeric ID into its resource name, for example
    // com.valmera.projectsea:id/useKDollarSuccessTitleView, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
