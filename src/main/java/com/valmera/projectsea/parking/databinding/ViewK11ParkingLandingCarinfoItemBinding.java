/*
 * Declares the view-holder type for the car info item layout. It holds the car image, a car border
 * view, an EV zone border view and the bound K11ParkingLandingCarInfoItem.Item. The static inflate
 * and bind overloads all reach inflateInternal or bind with the carinfo layout id. They yield a
 * concrete subclass that reacts to setItem.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.landing.K11ParkingLandingCarInfoItem;

public abstract class ViewK11ParkingLandingCarinfoItemBinding extends ViewDataBinding {
  /**
   * Last value given to setItem and null until then. getItem returns it unchanged.
   */
  @Bindable
  protected K11ParkingLandingCarInfoItem.Item mItem;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final View vCarBorder;

  @NonNull
  public final View vEVZoneBorder;

  /**
   * Both border views are typed as plain View. The subclass decides which slot of its lookup array
   * feeds each one.
   */
  public ViewK11ParkingLandingCarinfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCar, View vCarBorder, View vEVZoneBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.vCarBorder = vCarBorder;
    this.vEVZoneBorder = vEVZoneBorder;
  }

  /**
   * The subclass stores the item, sets its dirty bit and requests a rebind.
   */
  public abstract void setItem(@Nullable K11ParkingLandingCarInfoItem.Item item);

  @Nullable
  public K11ParkingLandingCarInfoItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewK11ParkingLandingCarinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewK11ParkingLandingCarinfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewK11ParkingLandingCarinfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingCarinfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here with the carinfo layout id.
    return ViewDataBinding.<ViewK11ParkingLandingCarinfoItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_carinfo_item, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingCarinfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewK11ParkingLandingCarinfoItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_landing_carinfo_item, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ViewK11ParkingLandingCarinfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (ViewK11ParkingLandingCarinfoItemBinding)bind(component, view, R.layout.view_k11_parking_landing_carinfo_item);
  }
}
