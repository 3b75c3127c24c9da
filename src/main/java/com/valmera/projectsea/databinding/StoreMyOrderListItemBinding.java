/*
 * Binds the store_my_order_list_item layout, whose ConstraintLayout root holds one required
 * LinearLayout. inflate inflates the layout and passes its root to bind, which looks that view up,
 * builds the holder, or throws a NullPointerException naming the missing ID.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreMyOrderListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout storeMyOrderListItemLayout;

  public StoreMyOrderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout storeMyOrderListItemLayout) {
    this.rootView = rootView;
    this.storeMyOrderListItemLayout = storeMyOrderListItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreMyOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreMyOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params matched to the parent
    // while still returning the root itself; attachment, if asked for, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.store_my_order_list_item, parent, false);
    // A null parent together with attachToParent set to true throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreMyOrderListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so id can only hold the layout's ID when the throw below is reached.
    missingId: {
      id = R.id.storeMyOrderListItemLayout;
      LinearLayout storeMyOrderListItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeMyOrderListItemLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with a ClassCastException here.
      return new StoreMyOrderListItemBinding((ConstraintLayout) rootView,
          storeMyOrderListItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
