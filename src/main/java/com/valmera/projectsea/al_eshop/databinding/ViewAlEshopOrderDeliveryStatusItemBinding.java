/*
 * Typed holder for an order-delivery status item row. It exposes a product image; brand, name,
 * variants and price text; an order status pair and a mall location pair, each an image plus text,
 * with their linear layouts; and a divider. Overloads without a component supply DataBindingUtil's
 * default component and forward to deprecated ones, which pass this layout's resource id to
 * ViewDataBinding. The constructor only stores the twelve references it receives, so each argument
 * must be the view meant for that field.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.R;

public abstract class ViewAlEshopOrderDeliveryStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMallLocation;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * This is a Material ShapeableImageView rather than a plain ImageView, so its shape can be
   * styled.
   */
  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final LinearLayout llMallLocation;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvMallLocation;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvVariants;

  /**
   * Twelve views arrive in the fixed order of this signature, and the subclass casts each slot to
   * fit its position.
   */
  public ViewAlEshopOrderDeliveryStatusItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivMallLocation, ImageView ivOrderStatus,
      ShapeableImageView ivProduct, LinearLayout llMallLocation, LinearLayout llOrderStatus,
      TextView tvBrand, TextView tvMallLocation, TextView tvOrderStatus, TextView tvPrice,
      TextView tvProductName, TextView tvVariants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivMallLocation = ivMallLocation;
    this.ivOrderStatus = ivOrderStatus;
    this.ivProduct = ivProduct;
    this.llMallLocation = llMallLocation;
    this.llOrderStatus = llOrderStatus;
    this.tvBrand = tvBrand;
    this.tvMallLocation = tvMallLocation;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvVariants = tvVariants;
  }

  @NonNull
  public static ViewAlEshopOrderDeliveryStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDeliveryStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chosen here decides what is inflated.
    return ViewDataBinding.<ViewAlEshopOrderDeliveryStatusItemBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_delivery_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlEshopOrderDeliveryStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDeliveryStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated row detached and without parent layout parameters.
    return ViewDataBinding.<ViewAlEshopOrderDeliveryStatusItemBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_delivery_status_item, null, false, component);
  }

  public static ViewAlEshopOrderDeliveryStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlEshopOrderDeliveryStatusItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (ViewAlEshopOrderDeliveryStatusItemBinding)bind(component, view, R.layout.view_al_eshop_order_delivery_status_item);
  }
}
