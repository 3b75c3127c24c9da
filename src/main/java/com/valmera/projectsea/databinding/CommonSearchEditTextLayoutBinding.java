/*
 * Binds the search field layout, a ConstraintLayout holding a text input, a clear button and an
 * icon. The inflate overloads create it from R.layout.common_search_edit_text_layout and call
 * bind. Bind checks that the three children exist before building the binding, and otherwise
 * throws with the missing id's name. The root is stored as both rootView and clRoot.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CommonSearchEditTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView when built by bind; it comes from casting the root, not from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageButton searchEditTextClearImageView;

  @NonNull
  public final ImageView searchEditTextIconImageView;

  public CommonSearchEditTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText searchEditText,
      @NonNull ImageButton searchEditTextClearImageView,
      @NonNull ImageView searchEditTextIconImageView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.searchEditText = searchEditText;
    this.searchEditTextClearImageView = searchEditTextClearImageView;
    this.searchEditTextIconImageView = searchEditTextIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets this layout's root; a given parent only shapes
    // layout params until addView below, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.common_search_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that isn't a ConstraintLayout throws ClassCastException before any
      // id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id tracks the lookup in progress, so the error below can name whichever view was missing
      // first.
      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchEditTextClearImageView;
      ImageButton searchEditTextClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextClearImageView == null) {
        break missingId;
      }

      id = R.id.searchEditTextIconImageView;
      ImageView searchEditTextIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchEditTextIconImageView == null) {
        break missingId;
      }

      return new CommonSearchEditTextLayoutBinding((ConstraintLayout) rootView, clRoot,
          searchEditText, searchEditTextClearImageView, searchEditTextIconImageView);
    }
    // For example, if the clear button is absent, the message ends in
    // id/searchEditTextClearImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
