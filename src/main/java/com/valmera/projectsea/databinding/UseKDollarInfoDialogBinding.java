/*
 * Binds the use_k_dollar_info_dialog layout: its FrameLayout root plus a MaterialButton and two
 * TextViews found by ID. Both inflate overloads end in bind, which looks the three views up in a
 * fixed order and either builds the binding or throws an exception naming the first missing ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class UseKDollarInfoDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton useKDollarInfoButton;

  @NonNull
  public final TextView useKDollarInfoDescView;

  @NonNull
  public final TextView useKDollarInfoTitleView;

  public UseKDollarInfoDialogBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton useKDollarInfoButton, @NonNull TextView useKDollarInfoDescView,
      @NonNull TextView useKDollarInfoTitleView) {
    this.rootView = rootView;
    this.useKDollarInfoButton = useKDollarInfoButton;
    this.useKDollarInfoDescView = useKDollarInfoDescView;
    this.useKDollarInfoTitleView = useKDollarInfoTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseKDollarInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseKDollarInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching is
    // done explicitly below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.use_k_dollar_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseKDollarInfoDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, with id still holding
    // the view that was missing; the return is reached only when all three views are found.
    missingId: {
      id = R.id.useKDollarInfoButton;
      MaterialButton useKDollarInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarInfoButton == null) {
        break missingId;
      }

      id = R.id.useKDollarInfoDescView;
      TextView useKDollarInfoDescView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarInfoDescView == null) {
        break missingId;
      }

      id = R.id.useKDollarInfoTitleView;
      TextView useKDollarInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (useKDollarInfoTitleView == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; a root of any other type throws
      // ClassCastException even when all three children are present.
      return new UseKDollarInfoDialogBinding((FrameLayout) rootView, useKDollarInfoButton,
          useKDollarInfoDescView, useKDollarInfoTitleView);
    }
    // getResourceName gives the full package:type/name form, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
