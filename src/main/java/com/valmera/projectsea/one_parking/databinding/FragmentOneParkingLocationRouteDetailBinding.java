/*
 * Exposes the views of the fragment_one_parking_location_route_detail layout: address, gate and
 * mall text views, a card label, a west label inside a constraint layout and a map image. It also
 * holds two bindable variables, a detail bundle and a route item. As in the other bindings, a
 * subclass implements the setters and performs the refresh, while the getters only return the
 * stored values. Every inflate and bind overload targets this single layout id.
 */
package com.valmera.projectsea.one_parking.databinding;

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

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.location_route.model.OneParkingLocationRouteItem;
import com.valmera.projectsea.one_parking.location_route.pager.detail.OneParkingLocationRouteDetailBundle;

/**
 * Abstract; a concrete subclass supplies setBundle and setItem.
 */
public abstract class FragmentOneParkingLocationRouteDetailBinding extends ViewDataBinding {
  /**
   * Despite its name, this field is typed as a TextView, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final TextView buttonLocationRouteAddress;

  @NonNull
  public final CardView clLabel;

  /**
   * clWestLabel is the ConstraintLayout holding tvWestLabel, while clLabel is a CardView; the
   * shared prefix does not mean a shared type.
   */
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
   * Both variables are null until set, so any getter may return null.
   */
  @Bindable
  protected OneParkingLocationRouteDetailBundle mBundle;

  @Bindable
  protected OneParkingLocationRouteItem mItem;

  /**
   * The views are passed alphabetically by id, matching the fields, and a subclass must keep this
   * order because three of the arguments are TextView and could be swapped silently.
   */
  public FragmentOneParkingLocationRouteDetailBinding(Object _bindingComponent, View _root,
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
   * Null is accepted; the subclass decides how the views show a missing bundle.
   */
  public abstract void setBundle(@Nullable OneParkingLocationRouteDetailBundle bundle);

  @Nullable
  public OneParkingLocationRouteDetailBundle getBundle() {
    return mBundle;
  }

  /**
   * Kept separate from the bundle, so either one can change without resetting the other.
   */
  public abstract void setItem(@Nullable OneParkingLocationRouteItem item);

  @Nullable
  public OneParkingLocationRouteItem getItem() {
    return mItem;
  }

  /**
   * Delegates with the default component.
   */
  @NonNull
  public static FragmentOneParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only fragment_one_parking_location_route_detail can be inflated
    // here.
    return ViewDataBinding.<FragmentOneParkingLocationRouteDetailBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingLocationRouteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and the view is not attached.
    return ViewDataBinding.<FragmentOneParkingLocationRouteDetailBinding>inflateInternal(inflater, R.layout.fragment_one_parking_location_route_detail, null, false, component);
  }

  public static FragmentOneParkingLocationRouteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingLocationRouteDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentOneParkingLocationRouteDetailBinding)bind(component, view, R.layout.fragment_one_parking_location_route_detail);
  }
}
