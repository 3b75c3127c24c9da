/*
 * Inflates the filter_v3_action_bar layout, or wraps a view built from it, and exposes its
 * ConstraintLayout root, back ImageButton and two TextViews as final fields. FilterV3Binding.bind
 * calls bind on its included toolbar view, so a change to this layout's IDs or root type also
 * affects how that screen binds. Lookups run in field order, and the first missing view stops the
 * binding with an exception.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class FilterV3ActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton filterActionBarArrowBackImageButton;

  @NonNull
  public final TextView filterActionBarRightTextView;

  @NonNull
  public final TextView filterActionBarTitleTextView;

  public FilterV3ActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton filterActionBarArrowBackImageButton,
      @NonNull TextView filterActionBarRightTextView,
      @NonNull TextView filterActionBarTitleTextView) {
    this.rootView = rootView;
    this.filterActionBarArrowBackImageButton = filterActionBarArrowBackImageButton;
    this.filterActionBarRightTextView = filterActionBarRightTextView;
    this.filterActionBarTitleTextView = filterActionBarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterV3ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterV3ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflation never attaches; attaching,
    // when requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_v3_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterV3ActionBarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a break out of this block leaves it pointing at the
    // missing view.
    missingId: {
      id = R.id.filterActionBarArrowBackImageButton;
      ImageButton filterActionBarArrowBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (filterActionBarArrowBackImageButton == null) {
        break missingId;
      }

      id = R.id.filterActionBarRightTextView;
      TextView filterActionBarRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterActionBarRightTextView == null) {
        break missingId;
      }

      id = R.id.filterActionBarTitleTextView;
      TextView filterActionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterActionBarTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, including when this class
      // binds the toolbar included by FilterV3Binding.
      return new FilterV3ActionBarBinding((ConstraintLayout) rootView,
          filterActionBarArrowBackImageButton, filterActionBarRightTextView,
          filterActionBarTitleTextView);
    }
    // If, say, the back button and right TextView are found but the title is not, id still holds
    // the title's ID and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
