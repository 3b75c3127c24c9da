/*
 * Declares the typed binding for the select-car bottom layout, holding final references to an
 * indicator image, the car list and a title text. It has no bindable variables. The static inflate
 * and bind factories all resolve to the same layout resource, and the deprecated overloads take an
 * explicit binding component instead of the default one.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.parking.R;

public abstract class FragmentK11ParkingSelectCarBottomBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the resolved hierarchy and never reassigned.
   */
  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the order in which the concrete subclass passes views from its
   * bindings array.
   */
  public FragmentK11ParkingSelectCarBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIndicator, RecyclerView rvCar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIndicator = ivIndicator;
    this.rvCar = rvCar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentK11ParkingSelectCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11ParkingSelectCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingSelectCarBottomBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_select_car_bottom, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must add the returned root view.
   */
  @NonNull
  public static FragmentK11ParkingSelectCarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11ParkingSelectCarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentK11ParkingSelectCarBottomBinding>inflateInternal(inflater, R.layout.fragment_k11_parking_select_car_bottom, null, false, component);
  }

  /**
   * Casts the binding for a view already inflated from this layout.
   */
  public static FragmentK11ParkingSelectCarBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11ParkingSelectCarBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentK11ParkingSelectCarBottomBinding)bind(component, view, R.layout.fragment_k11_parking_select_car_bottom);
  }
}
