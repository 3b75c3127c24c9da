/*
 * Exposes the views of the QR coupon layout as final fields and keeps the coupon model passed to
 * setData. Instances come either from inflating layout_al_coupon_qr with one of the inflate
 * overloads or from bind on a view already inflated from that layout. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
 */
package com.valmera.projectsea.al_coupon.databinding;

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

import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

public abstract class LayoutAlCouponQrBinding extends ViewDataBinding {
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
   * Read by getData; only the subclass's setData writes it.
   */
  @Bindable
  protected CouponDetailModel mData;

  /**
   * Stores each view exactly as given. The subclass decides which mapped slot goes to which field.
   */
  public LayoutAlCouponQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static LayoutAlCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlCouponQrBinding>inflateInternal(inflater, R.layout.layout_al_coupon_qr, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static LayoutAlCouponQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAlCouponQrBinding>inflateInternal(inflater, R.layout.layout_al_coupon_qr, null, false, component);
  }

  public static LayoutAlCouponQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for the layout_al_coupon_qr id.
   */
  @Deprecated
  public static LayoutAlCouponQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAlCouponQrBinding)bind(component, view, R.layout.layout_al_coupon_qr);
  }
}
