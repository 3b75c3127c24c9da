/*
 * Declares the processing-order binding: seven view references fixed at construction, plus static
 * factories that inflate or attach the view_order_listing_processing_order layout. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards. As a
 * result, every inflate path ends in ViewDataBinding.inflateInternal, and both bind overloads end
 * in ViewDataBinding.bind, all with the same layout id. The concrete subclass supplies the views
 * and the styling.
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

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewOrderListingProcessingOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final ImageView orderAmountIcon;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final LinearLayout orderItemContainer;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView orderStatusIcon;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  public ViewOrderListingProcessingOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderAmount, ImageView orderAmountIcon, TextView orderDate,
      LinearLayout orderItemContainer, TextView orderNumber, TextView orderStatus,
      ImageView orderStatusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderAmount = orderAmount;
    this.orderAmountIcon = orderAmountIcon;
    this.orderDate = orderDate;
    this.orderItemContainer = orderItemContainer;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderStatusIcon = orderStatusIcon;
  }

  @NonNull
  public static ViewOrderListingProcessingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderListingProcessingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingProcessingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed on unchanged, together with the layout id that selects this
    // binding type.
    return ViewDataBinding.<ViewOrderListingProcessingOrderBinding>inflateInternal(inflater, R.layout.view_order_listing_processing_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingProcessingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ViewOrderListingProcessingOrderBinding>inflateInternal(inflater, R.layout.view_order_listing_processing_order, null, false, component);
  }

  public static ViewOrderListingProcessingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderListingProcessingOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since ViewDataBinding.bind is told
    // to use this layout id.
    return (ViewOrderListingProcessingOrderBinding)bind(component, view, R.layout.view_order_listing_processing_order);
  }
}
