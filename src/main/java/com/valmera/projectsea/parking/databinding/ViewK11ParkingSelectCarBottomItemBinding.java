/*
 * Gives typed access to the image and text views of the select-car bottom item layout, and to the
 * item last bound to it. Its static factories either inflate that layout or wrap a view that is
 * already inflated. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands the
 * layout resource id to the ViewDataBinding helpers. Subclasses supply setItem, which is where a
 * stored item becomes view updates, while getItem only reads the field back.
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

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.selectcarbottom.model.K11ParkingSelectCarBottomItem;

public abstract class ViewK11ParkingSelectCarBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  /**
   * Protected so the subclass's setItem can assign it; it stays null until setItem runs, and
   * getItem returns it unchanged.
   */
  @Bindable
  protected K11ParkingSelectCarBottomItem.Item mItem;

  /**
   * The two view arguments must be the matching views from this layout; _localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  public ViewK11ParkingSelectCarBottomItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvContent = tvContent;
  }

  public abstract void setItem(@Nullable K11ParkingSelectCarBottomItem.Item item);

  @Nullable
  public K11ParkingSelectCarBottomItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewK11ParkingSelectCarBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewK11ParkingSelectCarBottomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<ViewK11ParkingSelectCarBottomItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_select_car_bottom_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewK11ParkingSelectCarBottomItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewK11ParkingSelectCarBottomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent, the returned root view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ViewK11ParkingSelectCarBottomItemBinding>inflateInternal(inflater, R.layout.view_k11_parking_select_car_bottom_item, null, false, bindingComponent);
  }

  public static ViewK11ParkingSelectCarBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewK11ParkingSelectCarBottomItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base lookup which binding to build for view, and the result is cast
    // to this type.
    return (ViewK11ParkingSelectCarBottomItemBinding)bind(bindingComponent, view, R.layout.view_k11_parking_select_car_bottom_item);
  }
}
