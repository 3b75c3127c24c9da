/*
 * Declares the typed holder for the fragment_k11_parking_location_route_detail layout, with seven
 * view fields and two bindable variables, a K11ParkingItem and a
 * K11ParkingLocationRouteDetailBundle. The static inflate and bind methods pass that layout to
 * ViewDataBinding, and the constructor stores each view. The abstract setters leave it to a
 * subclass to push new values into the views, while the getters return what was last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.locationroute.model.K11ParkingItem;
import com.valmera.projectsea.parking.k11.locationroute.pager.detail.K11ParkingLocationRouteDetailBundle;

public abstract class FragmentK11ParkingLocationRouteDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonLocationRouteAddress;

  /**
   * clLabel is typed CardView even though it shares the cl prefix with the ConstraintLayout field
   * below; go by the type when casting or styling it.
   */
  @NonNull
  public final CardView clLabel;

  @NonNull
  public final ConstraintLayout clWestLabel;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvButtonLocationRouteGate;

  @NonNull
  public final TextView tvButtonLocationRouteMall;

  @NonNull
  public final TextView tvWestLabel;

  /**
   * Both variables stay null until their setters run, so getItem and getBundle may return null.
   */
  @Bindable
  protected K11ParkingItem mItem;

  @Bindable
  protected K11ParkingLocationRouteDetailBundle mBundle;

  /**
   * The view arguments are positional and must follow the field order above; _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public FragmentK11ParkingLocationRouteDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonLocationRouteAddress, CardView clLabel,
      ConstraintLayout clWestLabel, ImageView ivMap, TextView tvButtonLocationRouteGate,
      TextView tvButtonLocationRouteMall, TextView tvWestLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLocationRouteAddress = buttonLocationRouteAddress;
    this.clLabel = clLabel;
    this.clWestLabel = clWestLabel;
    this.ivMap = ivMap;
    this.tvButtonLocationRouteGate = tvButtonLocationRouteGate;
    this.tvButtonLocationRouteMall = tvButtonLocationRouteMall;
    this.tvWestLabel = tvWestLabel;
  }

  /**
   * Abstract; a subclass decides how item reaches the views, and null is accepted.
   */
  public abstract void setItem(@Nullable K11ParkingItem item);

  @Nullable
  public K11ParkingItem getItem() {
    return mItem;
  }

  public abstract void setBundle(@Nullable K11ParkingLocationRouteDetailBundle bundle);

  @Nullable
  public K11ParkingLocationRouteDetailBundle getBundle() {
    return mBundle;
  }

  /**
   * Inflates with no parent and the default component through the two-argument overload.
   */
  @NonNull
  public static FragmentK11ParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentK11ParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the next one, where inflateInternal inflates
   * fragment_k11_parking_location_route_detail and casts the result.
   */
  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRouteDetailBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentK11ParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingLocationRouteDetailBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_location_route_detail, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of this layout for the cast in the next
   * overload to hold.
   */
  public static FragmentK11ParkingLocationRouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingLocationRouteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentK11ParkingLocationRouteDetailBinding)bind(component, view, R.layout.fragment_k11_parking_location_route_detail);
  }
}
