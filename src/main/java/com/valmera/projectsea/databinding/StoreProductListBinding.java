/*
 * Binds the store_product_list layout, whose ConstraintLayout root holds one required
 * RecyclerView. inflate builds the tree and passes its root to bind, which looks up the
 * RecyclerView by id. bind constructs the binding only if the RecyclerView is found; otherwise it
 * throws a NullPointerException carrying that id's resource name.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView storeProductListRecyclerView;

  public StoreProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView storeProductListRecyclerView) {
    this.rootView = rootView;
    this.storeProductListRecyclerView = storeProductListRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so root is always the
    // inflated layout and never the parent.
    View root = inflater.inflate(R.layout.store_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.storeProductListRecyclerView;
      RecyclerView storeProductListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductListRecyclerView == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a ConstraintLayout.
      return new StoreProductListBinding((ConstraintLayout) rootView, storeProductListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
