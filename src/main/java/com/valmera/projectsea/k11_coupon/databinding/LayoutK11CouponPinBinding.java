/*
 * Defines the typed view holder for the PIN redemption coupon layout. It exposes the redeem
 * button, the coupon logo, the outer LinearLayoutCompat, an OTPInputField for the code and a
 * failure TextView, plus a bindable CouponDetailModel slot. The inflate and bind overloads pass
 * layout_k11_coupon_pin to ViewDataBinding, which creates the concrete subclass that implements
 * setData.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.k11_coupon.R;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.base.view.OTPInputField;

public abstract class LayoutK11CouponPinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCoupon;

  @NonNull
  public final BorderImageView imgCouponLogo;

  /**
   * Also the layout's root: the concrete binding fills this field from slot 0.
   */
  @NonNull
  public final LinearLayoutCompat layoutPinCoupon;

  @NonNull
  public final OTPInputField redemptionCodeField;

  @NonNull
  public final TextView txvRedemptionFailed;

  @Bindable
  protected CouponDetailModel mData;

  /**
   * Views arrive already resolved; _localFieldCount goes to the base class to size its observer
   * tracking.
   */
  public LayoutK11CouponPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRedeemCoupon, BorderImageView imgCouponLogo,
      LinearLayoutCompat layoutPinCoupon, OTPInputField redemptionCodeField,
      TextView txvRedemptionFailed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemCoupon = btnRedeemCoupon;
    this.imgCouponLogo = imgCouponLogo;
    this.layoutPinCoupon = layoutPinCoupon;
    this.redemptionCodeField = redemptionCodeField;
    this.txvRedemptionFailed = txvRedemptionFailed;
  }

  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutK11CouponPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot has its usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutK11CouponPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_k11_coupon_pin and returns its binding in one step.
    return ViewDataBinding.<LayoutK11CouponPinBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_pin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the root element are not resolved against a
    // container.
    return ViewDataBinding.<LayoutK11CouponPinBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_pin, null, false, component);
  }

  public static LayoutK11CouponPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutK11CouponPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_k11_coupon_pin.
    return (LayoutK11CouponPinBinding)bind(component, view, R.layout.layout_k11_coupon_pin);
  }
}
