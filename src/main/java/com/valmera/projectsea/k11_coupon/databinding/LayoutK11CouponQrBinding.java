/*
 * Holds typed references to the views of the layout_k11_coupon_qr layout: two Guidelines, the QR
 * image, a logo image and a hint text. It also holds a bindable CouponDetailModel. The inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. Each uses DataBindingUtil's default component unless one is passed.
 * The constructor sets every view field once, and a concrete subclass implements setData.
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

import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.k11_coupon.R;

public abstract class LayoutK11CouponQrBinding extends ViewDataBinding {
  /**
   * View fields are final and set once by the constructor.
   */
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

  /**
   * Stays null until setData stores a model; getData returns it unchanged.
   */
  @Bindable
  protected CouponDetailModel mData;

  /**
   * The subclass must pass the views in this order. The two Guidelines share a type, and so do the
   * two ImageViews, so swapping either pair would still compile but point each field at the other
   * view.
   */
  public LayoutK11CouponQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * Delegates with the default component and no parent.
   */
  @NonNull
  public static LayoutK11CouponQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutK11CouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutK11CouponQrBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_qr, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutK11CouponQrBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_qr, null, false, component);
  }

  public static LayoutK11CouponQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the cast relies on the layout id resolving to this binding class.
   */
  @Deprecated
  public static LayoutK11CouponQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutK11CouponQrBinding)bind(component, view, R.layout.layout_k11_coupon_qr);
  }
}
