/*
 * Declares the view-holder type for the car info error layout. It holds a retry button, an error
 * image, error text, a border view and the bound K11ParkingLandingCarInfoItem.ErrorPage. Each
 * static inflate and bind overload passes the error layout id to inflateInternal or bind. The
 * concrete subclass then pushes the page's retry text into the button when setItem is called.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem;

public abstract class ViewK11ParkingLandingCarinfoItemErrorBinding extends ViewDataBinding {
  /**
   * Last ErrorPage given to setItem, null before the first call.
   */
  @Bindable
  protected K11ParkingLandingCarInfoItem.ErrorPage mItem;

  /**
   * Typed as MaterialButton, and the subclass applies the button font and text size to it.
   */
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final View vBorder;

  /**
   * Stores the four views the subclass pulled from its lookup array. The local field count passes
   * to the base class as is.
   */
  public ViewK11ParkingLandingCarinfoItemErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRetry, ImageView ivError, TextView tvError,
      View vBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivError = ivError;
    this.tvError = tvError;
    this.vBorder = vBorder;
  }

  /**
   * Implementations mark the item bit dirty and request a rebind.
   */
  public abstract void setItem(@Nullable K11ParkingLandingCarInfoItem.ErrorPage item);

  @Nullable
  public K11ParkingLandingCarInfoItem.ErrorPage getItem() {
    return mItem;
  }

  @NonNull
  public static ViewK11ParkingLandingCarinfoItemErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewK11ParkingLandingCarinfoItemErrorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewK11ParkingLandingCarinfoItemErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingCarinfoItemErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths meet here with the error layout id.
    return ViewDataBinding.<ViewK11ParkingLandingCarinfoItemErrorBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_carinfo_item_error, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingCarinfoItemErrorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewK11ParkingLandingCarinfoItemErrorBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_carinfo_item_error, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingCarinfoItemErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the error layout.
    return (ViewK11ParkingLandingCarinfoItemErrorBinding)bind(component, view, R.layout.view_k11_parking_landing_carinfo_item_error);
  }
}
