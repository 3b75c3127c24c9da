/*
 * Binds the store_product_list_item layout, whose root is itself a StoreProductItemView, and looks
 * up no child views by id. inflate passes the inflated root straight to bind, which only checks it
 * for null and casts it.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmera.projectsea.R;
import com.valmera.projectsea.core.store.StoreProductItemView;

public final class StoreProductListItemBinding implements ViewBinding {
  @NonNull
  public final StoreProductItemView rootView;

  public StoreProductListItemBinding(@NonNull StoreProductItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StoreProductItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductListItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only validation: a null root
    // throws with the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new StoreProductListItemBinding((StoreProductItemView) rootView);
  }
}
