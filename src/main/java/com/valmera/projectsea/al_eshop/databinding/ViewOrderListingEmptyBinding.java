/*
 * Typed handle for the empty order-listing layout, exposing its icon and text views as final
 * fields. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id. When no component is given, the default from DataBindingUtil is
 * used. The constructor only stores the views a subclass passes in.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewOrderListingEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView iconText;

  /**
   * _localFieldCount is the number of observed fields; the subclass shown passes 0.
   */
  public ViewOrderListingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, TextView iconText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.iconText = iconText;
  }

  @NonNull
  public static ViewOrderListingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOrderListingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding created for the empty-listing layout is returned typed as this class.
    return ViewDataBinding.<ViewOrderListingEmptyBinding>inflateInternal(inflater, R.layout.view_order_listing_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOrderListingEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This gives a detached view: no parent and no parent layout params.
    return ViewDataBinding.<ViewOrderListingEmptyBinding>inflateInternal(inflater, R.layout.view_order_listing_empty, null, false, component);
  }

  public static ViewOrderListingEmptyBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderListingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout's id is cast to this type.
    return (ViewOrderListingEmptyBinding)bind(component, view, R.layout.view_order_listing_empty);
  }
}
