/*
 * Binds the directory_shop_detail_feature_product_item layout, whose ConstraintLayout root holds
 * one required StoreProductItemView. inflate loads the layout, and bind either returns the binding
 * or throws with the missing child's resource name.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.store.StoreProductItemView;

public final class DirectoryShopDetailFeatureProductItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The single product cell, which bind finds under R.id.directoryShopDetailFeatureProductItem.
   */
  @NonNull
  public final StoreProductItemView directoryShopDetailFeatureProductItem;

  public DirectoryShopDetailFeatureProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StoreProductItemView directoryShopDetailFeatureProductItem) {
    this.rootView = rootView;
    this.directoryShopDetailFeatureProductItem = directoryShopDetailFeatureProductItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryShopDetailFeatureProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailFeatureProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root itself is returned; attaching, when asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_shop_detail_feature_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailFeatureProductItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.directoryShopDetailFeatureProductItem;
      // The assignment checks the found view's type, so a view under this ID that is not a
      // StoreProductItemView throws ClassCastException instead of breaking out.
      StoreProductItemView directoryShopDetailFeatureProductItem = ViewBindings.findChildViewById(rootView, id);
      if (directoryShopDetailFeatureProductItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new DirectoryShopDetailFeatureProductItemBinding((ConstraintLayout) rootView,
          directoryShopDetailFeatureProductItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
