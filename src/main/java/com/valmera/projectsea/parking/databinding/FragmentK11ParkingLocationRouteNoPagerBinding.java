/*
 * Declares the typed handle for the route layout without a pager: the address, gate and mall
 * texts, the map image, the label card, one bindable K11ParkingItem slot, and static methods that
 * inflate the layout or bind an existing view. Callers pass an item to setItem, which the Impl
 * subclass implements to fill the views, and getItem returns the last item stored. The
 * component-free overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads, which make the actual inflateInternal or bind call.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem;

public abstract class FragmentK11ParkingLocationRouteNoPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLocationRouteAddress;

  @NonNull
  public final CardView clLabel;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvButtonLocationRouteGate;

  @NonNull
  public final TextView tvButtonLocationRouteMall;

  /**
   * Holds the item last passed to setItem. It may be null, in which case the Impl passes null
   * texts and a null image to the views.
   */
  @Bindable
  protected K11ParkingItem mItem;

  /**
   * Receives views already located in the inflated tree. The fields are final, so they refer to
   * the same widgets for the life of the binding.
   */
  public FragmentK11ParkingLocationRouteNoPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonLocationRouteAddress, CardView clLabel, ImageView ivMap,
      TextView tvButtonLocationRouteGate, TextView tvButtonLocationRouteMall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocationRouteAddress = buttonLocationRouteAddress;
    this.clLabel = clLabel;
    this.ivMap = ivMap;
    this.tvButtonLocationRouteGate = tvButtonLocationRouteGate;
    this.tvButtonLocationRouteMall = tvButtonLocationRouteMall;
  }

  public abstract void setItem(@Nullable K11ParkingItem item);

  @Nullable
  public K11ParkingItem getItem() {
    return mItem;
  }

  /**
   * Inflates fragment_k11_parking_location_route_no_pager under root. When attachToRoot is false,
   * the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentK11ParkingLocationRouteNoPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRouteNoPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRouteNoPagerBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_no_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentK11ParkingLocationRouteNoPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRouteNoPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRouteNoPagerBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_no_pager, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static FragmentK11ParkingLocationRouteNoPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingLocationRouteNoPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentK11ParkingLocationRouteNoPagerBinding)bind(component, view, R.layout.fragment_k11_parking_location_route_no_pager);
  }
}
