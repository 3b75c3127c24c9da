/*
 * Typed binding for a brand listing row whose single child is a GenericBrandItemView, with a
 * bindable BrandAdapterItem.Item variable. getItem returns mItem, which stays null until a
 * subclass assigns it. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.view_brand_listing_item, and the bind overloads cast the binding for an existing view.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.valmera.projectsea.al_eshop.brand.adapter.BrandAdapterItem;
import com.valmera.projectsea.al_eshop.common.view.GenericBrandItemView;

public abstract class ViewBrandListingItemBinding extends ViewDataBinding {
  @NonNull
  public final GenericBrandItemView itemView;

  /**
   * Protected so the subclass's setItem can write it; the Bindable mark lets observers be notified
   * for the item property.
   */
  @Bindable
  protected BrandAdapterItem.Item mItem;

  public ViewBrandListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericBrandItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  /**
   * Abstract, so the subclass decides how the item is stored and when a rebind is scheduled.
   */
  public abstract void setItem(@Nullable BrandAdapterItem.Item item);

  @Nullable
  public BrandAdapterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewBrandListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBrandListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached row that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBrandListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated root is added to root; the binding refers to the
    // layout's own root either way.
    return ViewDataBinding.<ViewBrandListingItemBinding>inflateInternal(inflater, R.layout.view_brand_listing_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewBrandListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewBrandListingItemBinding>inflateInternal(inflater, R.layout.view_brand_listing_item, null, false, bindingComponent);
  }

  public static ViewBrandListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBrandListingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from this layout.
    return (ViewBrandListingItemBinding)bind(bindingComponent, view, R.layout.view_brand_listing_item);
  }
}
