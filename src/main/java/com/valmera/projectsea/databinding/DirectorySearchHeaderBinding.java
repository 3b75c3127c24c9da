/*
 * Binds the directory_search_header layout to typed fields: a ConstraintLayout root holding an
 * EditText, an ImageButton and an ImageView. inflate inflates the layout and passes its root to
 * bind. bind finds the three children in order and either builds the binding or throws, naming the
 * first id it could not find.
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

public final class DirectorySearchHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageButton ivClear;

  @NonNull
  public final ImageView ivSearch;

  public DirectorySearchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageButton ivClear, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no parent-derived LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorySearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound. When a
    // parent is given it still supplies the LayoutParams, and addView attaches the root only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorySearchHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The code after this block runs only when a lookup fails. The order edtSearch, ivClear,
    // ivSearch decides which id is reported when several are absent.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivClear;
      // Typed as ImageButton, so a view with this id that is only an ImageView fails with
      // ClassCastException.
      ImageButton ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all three lookups succeed.
      return new DirectorySearchHeaderBinding((ConstraintLayout) rootView, edtSearch, ivClear,
          ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
