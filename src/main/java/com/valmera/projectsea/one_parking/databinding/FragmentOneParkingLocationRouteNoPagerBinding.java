/*
 * Declares the typed binding for the route layout without a pager. It exposes the laid-out views
 * as final fields and holds a nullable route item variable. Static inflate and bind factories go
 * through the data binding library for that layout. Subclasses supply setItem and the code that
 * writes the item into the views.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingLocationRouteNoPagerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonLocationRouteAddress;
  @NonNull
  public final androidx.cardview.widget.CardView clLabel;
  @NonNull
  public final android.widget.ImageView ivMap;
  @NonNull
  public final android.widget.TextView tvButtonLocationRouteGate;
  @NonNull
  public final android.widget.TextView tvButtonLocationRouteMall;

  @Bindable
  protected com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem mItem;

  /**
   * The views arrive already resolved from the layout, and the local field count is passed through
   * to the base class unchanged.
   */
  public FragmentOneParkingLocationRouteNoPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonLocationRouteAddress, androidx.cardview.widget.CardView clLabel,
      android.widget.ImageView ivMap, android.widget.TextView tvButtonLocationRouteGate,
      android.widget.TextView tvButtonLocationRouteMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocationRouteAddress = buttonLocationRouteAddress;
    this.clLabel = clLabel;
    this.ivMap = ivMap;
    this.tvButtonLocationRouteGate = tvButtonLocationRouteGate;
    this.tvButtonLocationRouteMall = tvButtonLocationRouteMall;
  }

  /**
   * Implementations store the item, which may be null, and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem Item);

  @Nullable
  public com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem getItem() {
    // Returns the last value set, which may not be on screen yet if a rebind is still pending.
    return mItem;
  }

  @NonNull
  public static FragmentOneParkingLocationRouteNoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingLocationRouteNoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingLocationRouteNoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating the no-pager layout into root with the usual
    // LayoutInflater meaning of attachToRoot.
    return ViewDataBinding.<FragmentOneParkingLocationRouteNoPagerBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route_no_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneParkingLocationRouteNoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentOneParkingLocationRouteNoPagerBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route_no_pager, null, false, component);
  }

  public static FragmentOneParkingLocationRouteNoPagerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingLocationRouteNoPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (FragmentOneParkingLocationRouteNoPagerBinding)bind(component, view, R.layout.fragment_one_parking_location_route_no_pager);
  }
}
