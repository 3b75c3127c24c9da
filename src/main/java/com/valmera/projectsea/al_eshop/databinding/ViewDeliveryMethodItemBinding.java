/*
 * Declares the typed handle for the delivery-method row layout: its two views with ids,
 * infoContainer and tvPrice, plus the bindable item whose setter a subclass supplies. Each inflate
 * overload ends in inflateInternal with R.layout.view_delivery_method_item, and bind attaches to
 * an already inflated view of that layout. The forms without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter.DeliveryMethodAdapterItem;

public abstract class ViewDeliveryMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected DeliveryMethodAdapterItem.Item mItem;

  public ViewDeliveryMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoContainer, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoContainer = infoContainer;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable DeliveryMethodAdapterItem.Item item);

  @Nullable
  public DeliveryMethodAdapterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDeliveryMethodItemBinding>inflateInternal(inflater, R.layout.view_delivery_method_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDeliveryMethodItemBinding>inflateInternal(inflater, R.layout.view_delivery_method_item, null, false, component);
  }

  public static ViewDeliveryMethodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeliveryMethodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding for this layout is created or returned for the view,
    // then narrows it to this type.
    return (ViewDeliveryMethodItemBinding)bind(component, view, R.layout.view_delivery_method_item);
  }
}
