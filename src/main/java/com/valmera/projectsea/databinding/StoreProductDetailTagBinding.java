/*
 * Keeps a reference to the single TextView in the store_product_detail_tag layout. The inflate
 * overloads inflate that layout and pass the root to bind. bind finds the TextView by ID and
 * either builds the binding around the ConstraintLayout root or throws an exception that names the
 * missing ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductDetailTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView storeProductDetailTagTextView;

  public StoreProductDetailTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeProductDetailTagTextView) {
    this.rootView = rootView;
    this.storeProductDetailTagTextView = storeProductDetailTagTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's root and not the parent;
    // attachment happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_product_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailTagBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means storeProductDetailTagTextView was not found, so
    // the exception below names that ID.
    missingId: {
      id = R.id.storeProductDetailTagTextView;
      TextView storeProductDetailTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailTagTextView == null) {
        break missingId;
      }

      return new StoreProductDetailTagBinding((ConstraintLayout) rootView,
          storeProductDetailTagTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
