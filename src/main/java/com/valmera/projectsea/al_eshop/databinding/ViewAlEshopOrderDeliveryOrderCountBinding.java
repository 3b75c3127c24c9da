/*
 * Typed holder for the order-count layout, exposing its one text view along with static inflate
 * and bind entry points. Overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts give ViewDataBinding this
 * layout's resource id to inflate or bind. The constructor stores the text view the subclass
 * picked from the mapped slots.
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

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewAlEshopOrderDeliveryOrderCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderCount;

  public ViewAlEshopOrderDeliveryOrderCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvOrderCount) {
    // The subclass passes zero as the local field count, since it tracks nothing observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderCount = tvOrderCount;
  }

  @NonNull
  public static ViewAlEshopOrderDeliveryOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDeliveryOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id here must match the layout this binding describes.
    return ViewDataBinding.<ViewAlEshopOrderDeliveryOrderCountBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_delivery_order_count, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlEshopOrderDeliveryOrderCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDeliveryOrderCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ViewAlEshopOrderDeliveryOrderCountBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_delivery_order_count, null, false, component);
  }

  public static ViewAlEshopOrderDeliveryOrderCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlEshopOrderDeliveryOrderCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is resolved by this layout id, and the result is cast to this type.
    return (ViewAlEshopOrderDeliveryOrderCountBinding)bind(component, view, R.layout.view_al_eshop_order_delivery_order_count);
  }
}
