/*
 * Declares the views and the model holder for the static promotion layout, along with factory
 * methods that inflate that layout or bind an existing view to it. Every inflate and bind overload
 * passes the layout's resource id to ViewDataBinding.inflateInternal or bind, using the default
 * binding component unless one is given. A subclass supplies setData and decides how the model
 * reaches the views.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutCouponPromoStaticBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnMarkUse;

  @NonNull
  public final nwg.kdp.base.view.BorderImageView imgCouponLogo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPromo;

  @NonNull
  public final WebView wvPromoBody;

  /**
   * Backing value for getData, assigned by the subclass's setData.
   */
  @Bindable
  protected CouponDetailModel mData;

  /**
   * _localFieldCount goes straight to the base class; the four views are kept as final fields for
   * direct access.
   */
  public LayoutCouponPromoStaticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMarkUse, BorderImageView imgCouponLogo,
      ConstraintLayout layoutPromo, WebView wvPromoBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkUse = btnMarkUse;
    this.imgCouponLogo = imgCouponLogo;
    this.layoutPromo = layoutPromo;
    this.wvPromoBody = wvPromoBody;
  }

  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<LayoutCouponPromoStaticBinding>inflateInternal(inflater, com.valmera.projectsea.kdp_coupon.R.layout.layout_coupon_promo_static, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned layout is detached.
    return ViewDataBinding.<LayoutCouponPromoStaticBinding>inflateInternal(inflater, com.valmera.projectsea.kdp_coupon.R.layout.layout_coupon_promo_static, null, false, component);
  }

  public static LayoutCouponPromoStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponPromoStaticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (LayoutCouponPromoStaticBinding)bind(component, view, com.valmera.projectsea.kdp_coupon.R.layout.layout_coupon_promo_static);
  }
}
