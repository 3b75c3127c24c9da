/*
 * Declares the typed handle for the favourite listing row, whose root is a GenericProductItemView
 * exposed as itemView, together with a bindable FavouriteAdapterItem. Subclasses supply setItem,
 * and getItem returns the stored mItem. The inflate and bind overloads all target
 * R.layout.view_favourite_listing_item, filling in DataBindingUtil's default component where none
 * is given.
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
import com.valmera.projectsea.al_eshop.favourite.adapter.FavouriteAdapterItem;

public abstract class ViewFavouriteListingItemBinding extends ViewDataBinding {
  @NonNull
  public final GenericProductItemView itemView;

  @Bindable
  protected FavouriteAdapterItem mItem;

  public ViewFavouriteListingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericProductItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  /**
   * Accepts null, which getItem then returns.
   */
  public abstract void setItem(@Nullable FavouriteAdapterItem item);

  @Nullable
  public FavouriteAdapterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewFavouriteListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFavouriteListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root lets the parent supply layout params without
    // adding the view, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFavouriteListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFavouriteListingItemBinding>inflateInternal(inflater, R.layout.view_favourite_listing_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFavouriteListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params from a container until it is
    // added.
    return ViewDataBinding.<ViewFavouriteListingItemBinding>inflateInternal(inflater, R.layout.view_favourite_listing_item, null, false, component);
  }

  public static ViewFavouriteListingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFavouriteListingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFavouriteListingItemBinding)bind(component, view, R.layout.view_favourite_listing_item);
  }
}
