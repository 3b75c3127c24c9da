/*
 * Defines the typed view holder for the merchant QR coupon layout. It holds six non-null view
 * references and a bindable CouponDetailModel slot, plus static factories that either inflate the
 * layout or attach to a view that is already inflated. Every factory ends in ViewDataBinding,
 * which builds the concrete subclass. setData is left abstract, so that subclass decides how the
 * model is stored.
 */
package com.valmera.projectsea.k11_coupon.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.k11_coupon.R;

public abstract class LayoutK11CouponMerchantQrBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMarkUse;

  @NonNull
  public final Guideline guideQrLogoEnd;

  @NonNull
  public final Guideline guideQrLogoStart;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgQrCouponLogo;

  @NonNull
  public final TextView txvQrHint;

  @Bindable
  protected CouponDetailModel mData;

  /**
   * Receives views already resolved from the inflated tree. _localFieldCount tells the base class
   * how many observable fields it must track, and the final fields tie this instance to that one
   * view tree.
   */
  public LayoutK11CouponMerchantQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMarkUse, Guideline guideQrLogoEnd, Guideline guideQrLogoStart,
      ImageView imgQrCode, ImageView imgQrCouponLogo, TextView txvQrHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkUse = btnMarkUse;
    this.guideQrLogoEnd = guideQrLogoEnd;
    this.guideQrLogoStart = guideQrLogoStart;
    this.imgQrCode = imgQrCode;
    this.imgQrCouponLogo = imgQrCouponLogo;
    this.txvQrHint = txvQrHint;
  }

  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutK11CouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. attachToRoot follows LayoutInflater rules, so
    // with a null root the view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutK11CouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_k11_coupon_merchant_qr under the given parent and returns
    // the binding created for it, typed by the explicit generic argument.
    return ViewDataBinding.<LayoutK11CouponMerchantQrBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_merchant_qr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponMerchantQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutK11CouponMerchantQrBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_merchant_qr, null, false, component);
  }

  public static LayoutK11CouponMerchantQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutK11CouponMerchantQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from layout_k11_coupon_merchant_qr.
    return (LayoutK11CouponMerchantQrBinding)bind(component, view, R.layout.layout_k11_coupon_merchant_qr);
  }
}
