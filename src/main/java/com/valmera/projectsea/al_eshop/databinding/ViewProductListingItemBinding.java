/*
 * Declares the product listing item binding: one GenericProductItemView, which is the layout's
 * root, and a bindable ProductAdapterItem.Item variable. The setter is left to the implementation,
 * while getItem reads the protected mItem field directly. The static factories fill in the default
 * component and route through ViewDataBinding with the view_product_listing_item layout id.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.common.view.GenericProductItemView;
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem;

public abstract class ViewProductListingItemBinding extends ViewDataBinding {
  /**
   * Protected so that the implementation's setItem can write it; getItem returns whatever was last
   * stored, or null before any set.
   */
  @Bindable
  protected ProductAdapterItem.Item mItem;

  @NonNull
  public final GenericProductItemView itemView;

  public ViewProductListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericProductItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  /**
   * Nullable, so callers may clear the item by passing null.
   */
  public abstract void setItem(@Nullable ProductAdapterItem.Item item);

  @Nullable
  public ProductAdapterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewProductListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProductListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through unchanged, together with the layout id.
    return ViewDataBinding.<ViewProductListingItemBinding>inflateInternal(inflater, R.layout.view_product_listing_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProductListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductListingItemBinding>inflateInternal(inflater, R.layout.view_product_listing_item, null, false, component);
  }

  public static ViewProductListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductListingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_product_listing_item.
    return (ViewProductListingItemBinding)bind(component, view, R.layout.view_product_listing_item);
  }
}
