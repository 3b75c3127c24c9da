/*
 * Gives typed access to the views of layout_coupon_pin and holds one bindable CouponDetailModel.
 * Those views are a MaterialButton, a BorderImageView, a LinearLayoutCompat, an OTPInputField and
 * a TextView. Instances come from the inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil's default one, and a subclass supplies
 * setData and the view updates.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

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
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;
import com.valmera.projectsea.kdp_coupon.R;

import nwg.kdp.base.view.BorderImageView;
import nwg.kdp.base.view.OTPInputField;

public abstract class LayoutCouponPinBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCoupon;

  @NonNull
  public final BorderImageView imgCouponLogo;

  @NonNull
  public final LinearLayoutCompat layoutPinCoupon;

  @NonNull
  public final OTPInputField redemptionCodeField;

  @NonNull
  public final TextView txvRedemptionFailed;

  /**
   * Null until a subclass setData stores a model; getData returns it as is.
   */
  @Bindable
  protected CouponDetailModel mData;

  /**
   * Receives views already cast by the subclass, and this parameter order decides which array slot
   * each view must come from.
   */
  public LayoutCouponPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The subclass only stores the value in mData.
   */
  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutCouponPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false, so the caller must add the returned root view to a parent.
    return ViewDataBinding.<LayoutCouponPinBinding>inflateInternal(inflater, R.layout.layout_coupon_pin, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutCouponPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_coupon_pin with the given parent and attach flag.
    return ViewDataBinding.<LayoutCouponPinBinding>inflateInternal(inflater, R.layout.layout_coupon_pin, root, attachToRoot, component);
  }

  public static LayoutCouponPinBinding bind(@NonNull View view) {
    // Meant for a view inflated from layout_coupon_pin elsewhere; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponPinBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from layout_coupon_pin.
    return (LayoutCouponPinBinding)bind(bindingComponent, view, R.layout.layout_coupon_pin);
  }
}
