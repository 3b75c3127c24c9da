/*
 * Declares the views and the model holder for the QR coupon layout, along with factories that
 * inflate that layout or bind an existing view to it. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout's resource id, using the default binding
 * component when none is passed. setData is left to the subclass.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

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

import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;

public abstract class LayoutCouponQrBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideQrLogoEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideQrLogoStart;

  @NonNull
  public final android.widget.ImageView imgQrCode;

  @NonNull
  public final android.widget.ImageView imgQrCouponLogo;

  @NonNull
  public final android.widget.TextView txvQrHint;

  /**
   * Backing value for getData, assigned by the subclass's setData.
   */
  @Bindable
  protected CouponDetailModel mData;

  /**
   * The five views are kept as final fields; _localFieldCount goes to the base class.
   */
  public LayoutCouponQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideQrLogoEnd, Guideline guideQrLogoStart, ImageView imgQrCode,
      ImageView imgQrCouponLogo, TextView txvQrHint) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static LayoutCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutCouponQrBinding>inflateInternal(inflater, com.valmera.projectsea.kdp_coupon.R.layout.layout_coupon_qr, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the result.
    return ViewDataBinding.<LayoutCouponQrBinding>inflateInternal(inflater, com.valmera.projectsea.kdp_coupon.R.layout.layout_coupon_qr, null, false, component);
  }

  public static LayoutCouponQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (LayoutCouponQrBinding)bind(component, view, com.valmera.projectsea.kdp_coupon.R.layout.layout_coupon_qr);
  }
}
