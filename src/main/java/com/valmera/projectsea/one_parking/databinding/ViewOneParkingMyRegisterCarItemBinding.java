/*
 * Declares the typed holder for a registered car list row. It keeps final references to the row's
 * guideline, image, background view and four text views, plus the bound car item. A subclass
 * supplies the views through the constructor and implements setItem. Callers reach it through
 * inflate or bind, which all use the same fixed layout resource and the library's binding
 * component handling.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingMyRegisterCar;

public abstract class ViewOneParkingMyRegisterCarItemBinding extends ViewDataBinding {
  /**
   * A Guideline is a constraint layout helper that is never drawn; it is kept here so code can
   * read or move it.
   */
  @NonNull
  public final Guideline glLineButtonLeft;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvParkingNow;

  @NonNull
  public final View vBgImage;

  /**
   * Holds the last car passed to setItem. It is null before the first call, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected OneParkingMyRegisterCar mItem;

  /**
   * All seven views are assigned once from the resolved layout, in parameter order, and never
   * reassigned.
   */
  public ViewOneParkingMyRegisterCarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLineButtonLeft, ImageView ivImage, TextView tvCarPlate,
      TextView tvCardNumber, TextView tvMethod, TextView tvParkingNow, View vBgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLineButtonLeft = glLineButtonLeft;
    this.ivImage = ivImage;
    this.tvCarPlate = tvCarPlate;
    this.tvCardNumber = tvCardNumber;
    this.tvMethod = tvMethod;
    this.tvParkingNow = tvParkingNow;
    this.vBgImage = vBgImage;
  }

  /**
   * Implementations store the car and request a rebind rather than updating the views at once.
   */
  public abstract void setItem(@Nullable OneParkingMyRegisterCar item);

  @Nullable
  public OneParkingMyRegisterCar getItem() {
    return mItem;
  }

  /**
   * Uses the library's default binding component.
   */
  @NonNull
  public static ViewOneParkingMyRegisterCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOneParkingMyRegisterCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only provides layout parameters unless attachToRoot is true, in which case the new view
   * is added to it.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewOneParkingMyRegisterCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewOneParkingMyRegisterCarItemBinding)ViewDataBinding.<ViewOneParkingMyRegisterCarItemBinding>inflateInternal(inflater, R.layout.view_one_parking_my_register_car_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewOneParkingMyRegisterCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout parameters until it is added to
    // one.
    return (ViewOneParkingMyRegisterCarItemBinding)ViewDataBinding.<ViewOneParkingMyRegisterCarItemBinding>inflateInternal(inflater, R.layout.view_one_parking_my_register_car_item, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from this resource; the result is cast to this
   * type.
   */
  public static ViewOneParkingMyRegisterCarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneParkingMyRegisterCarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewOneParkingMyRegisterCarItemBinding)ViewDataBinding.<ViewOneParkingMyRegisterCarItemBinding>bind(component, view, R.layout.view_one_parking_my_register_car_item);
  }
}
