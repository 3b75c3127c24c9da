/*
 * Defines the typed view holder for the parking coupon layout, exposing its button and image plus
 * a bindable CouponDetailModel slot. Every static inflate and bind overload resolves to
 * ViewDataBinding with layout_k11_coupon_parking, which supplies the concrete subclass that
 * implements setData.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.k11_coupon.R;

public abstract class LayoutK11CouponParkingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMarkUse;

  @NonNull
  public final ImageView image;

  @Bindable
  protected CouponDetailModel mData;

  /**
   * Receives views already found in the inflated tree; _localFieldCount passes through to the base
   * class for its observer bookkeeping.
   */
  public LayoutK11CouponParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMarkUse, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkUse = btnMarkUse;
    this.image = image;
  }

  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutK11CouponParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With a null root and attachToRoot false, the
    // returned root view is not yet in any hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutK11CouponParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together, so the returned binding already holds this layout's
    // views.
    return ViewDataBinding.<LayoutK11CouponParkingBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_parking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the root element are not resolved against a
    // container.
    return ViewDataBinding.<LayoutK11CouponParkingBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_parking, null, false, component);
  }

  public static LayoutK11CouponParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutK11CouponParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_k11_coupon_parking.
    return (LayoutK11CouponParkingBinding)bind(component, view, R.layout.layout_k11_coupon_parking);
  }
}
