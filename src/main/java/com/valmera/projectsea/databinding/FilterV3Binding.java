/*
 * Inflates the filter_v3 layout, or wraps a view built from it, and exposes its ConstraintLayout
 * root, two containers, a nested toolbar binding and a MaterialButton. The toolbar is not kept as
 * a plain View: bind passes the view it finds to FilterV3ActionBarBinding.bind and stores the
 * returned binding, so the toolbar's own children are checked as part of binding this layout.
 * Lookups run in a fixed order and the first missing view ends binding with an exception.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class FilterV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout filterButtonContainer;

  @NonNull
  public final LinearLayout filterOptionsLayout;

  /**
   * Holds the nested binding rather than the view; its getRoot gives the toolbar's
   * ConstraintLayout.
   */
  @NonNull
  public final FilterV3ActionBarBinding filterToolBar;

  @NonNull
  public final MaterialButton filterViewResultButton;

  public FilterV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout filterButtonContainer, @NonNull LinearLayout filterOptionsLayout,
      @NonNull FilterV3ActionBarBinding filterToolBar,
      @NonNull MaterialButton filterViewResultButton) {
    this.rootView = rootView;
    this.filterButtonContainer = filterButtonContainer;
    this.filterOptionsLayout = filterOptionsLayout;
    this.filterToolBar = filterToolBar;
    this.filterViewResultButton = filterViewResultButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterV3Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so the code after this block can report
    // whichever view was missing.
    missingId: {
      id = R.id.filterButtonContainer;
      RelativeLayout filterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonContainer == null) {
        break missingId;
      }

      id = R.id.filterOptionsLayout;
      LinearLayout filterOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionsLayout == null) {
        break missingId;
      }

      id = R.id.filterToolBar;
      View filterToolBar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolBar == null) {
        break missingId;
      }
      // The nested bind can throw on its own before filterViewResultButton is checked, with a
      // message naming the toolbar child that is missing rather than an ID of this layout.
      FilterV3ActionBarBinding binding_filterToolBar = FilterV3ActionBarBinding.bind(filterToolBar);

      id = R.id.filterViewResultButton;
      MaterialButton filterViewResultButton = ViewBindings.findChildViewById(rootView, id);
      if (filterViewResultButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FilterV3Binding((ConstraintLayout) rootView, filterButtonContainer,
          filterOptionsLayout, binding_filterToolBar, filterViewResultButton);
    }
    // For example, if the toolbar binds but filterViewResultButton is absent, the last lookup
    // breaks and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
