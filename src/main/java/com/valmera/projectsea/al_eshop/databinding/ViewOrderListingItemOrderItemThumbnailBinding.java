/*
 * Typed handle for the order item thumbnail layout, exposing a ShapeableImageView and a TextView
 * as final fields. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout's resource id. When the caller gives no component, the default
 * component from DataBindingUtil fills in. The constructor only stores the views handed to it, in
 * parameter order.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.R;

public abstract class ViewOrderListingItemOrderItemThumbnailBinding extends ViewDataBinding {
  /**
   * ShapeableImageView comes from the Material components library.
   */
  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final TextView thumbnailText;

  /**
   * _localFieldCount is the number of observed fields the subclass will track.
   */
  public ViewOrderListingItemOrderItemThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView thumbnailImage, TextView thumbnailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.thumbnailText = thumbnailText;
  }

  @NonNull
  public static ViewOrderListingItemOrderItemThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderListingItemOrderItemThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingItemOrderItemThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The binding created for the thumbnail layout is returned typed as this class. A parent is
    // used for layout params even when attachToRoot is false.
    return ViewDataBinding.<ViewOrderListingItemOrderItemThumbnailBinding>inflateInternal(inflater, R.layout.view_order_listing_item_order_item_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingItemOrderItemThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the thumbnail is inflated detached and gets no
    // parent layout params.
    return ViewDataBinding.<ViewOrderListingItemOrderItemThumbnailBinding>inflateInternal(inflater, R.layout.view_order_listing_item_order_item_thumbnail, null, false, component);
  }

  public static ViewOrderListingItemOrderItemThumbnailBinding bind(@NonNull View view) {
    // Binds an already inflated thumbnail view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderListingItemOrderItemThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method finds the binding for this layout's id, and the result is cast to this
    // type.
    return (ViewOrderListingItemOrderItemThumbnailBinding)bind(component, view, R.layout.view_order_listing_item_order_item_thumbnail);
  }
}
