/*
 * Typed handle for the completed-order row layout, exposing its nine views as final fields. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. When the caller supplies no component, the default component from
 * DataBindingUtil fills in. The constructor only stores the views, so a subclass must supply them
 * in parameter order.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewOrderListingCompletedOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final ImageView orderAmountIcon;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView orderStatusIcon;

  @NonNull
  public final TextView orderStatusText;

  /**
   * This image sits inside productImageCv. Both are looked up by id rather than by binding marker.
   */
  @NonNull
  public final ImageView productImage;

  @NonNull
  public final CardView productImageCv;

  @NonNull
  public final TextView productImageLabel;

  /**
   * The view parameters are in alphabetical order, not layout order. A subclass must pass matching
   * slots, and adding a view means updating this list and the subclass call together.
   */
  public ViewOrderListingCompletedOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderAmount, ImageView orderAmountIcon, TextView orderDate,
      TextView orderNumber, ImageView orderStatusIcon, TextView orderStatusText,
      ImageView productImage, CardView productImageCv, TextView productImageLabel) {
    // _localFieldCount is the number of observed fields; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderAmount = orderAmount;
    this.orderAmountIcon = orderAmountIcon;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.orderStatusIcon = orderStatusIcon;
    this.orderStatusText = orderStatusText;
    this.productImage = productImage;
    this.productImageCv = productImageCv;
    this.productImageLabel = productImageLabel;
  }

  @NonNull
  public static ViewOrderListingCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderListingCompletedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and forwards to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the completed-order layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ViewOrderListingCompletedOrderBinding>inflateInternal(inflater, R.layout.view_order_listing_completed_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingCompletedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view without parent layout params.
    return ViewDataBinding.<ViewOrderListingCompletedOrderBinding>inflateInternal(inflater, R.layout.view_order_listing_completed_order, null, false, component);
  }

  public static ViewOrderListingCompletedOrderBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderListingCompletedOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding the base bind finds for this layout's id is cast to this type.
    return (ViewOrderListingCompletedOrderBinding)bind(component, view, R.layout.view_order_listing_completed_order);
  }
}
