/*
 * Holds typed references to the views of the layout_k11_coupon_promo_static layout, which are a
 * mark-as-used button, a logo, the root ConstraintLayout and a WebView body. It also holds a
 * bindable CouponDetailModel. The inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads end in ViewDataBinding.bind. Both take DataBindingUtil's
 * default component when none is passed. A concrete subclass supplies the views through the
 * constructor and implements setData.
 */
package com.valmera.projectsea.k11_coupon.databinding;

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
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.k11_coupon.R;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutK11CouponPromoStaticBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMarkUse;

  @NonNull
  public final BorderImageView imgCouponLogo;

  @NonNull
  public final ConstraintLayout layoutPromo;

  @NonNull
  public final WebView wvPromoBody;

  /**
   * Backing field for the data variable; it is null until setData stores a model.
   */
  @Bindable
  protected CouponDetailModel mData;

  /**
   * Arguments must follow this parameter order, and each lands in the field of the same name.
   */
  public LayoutK11CouponPromoStaticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnMarkUse, BorderImageView imgCouponLogo,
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

  /**
   * Same as passing the default component; the result has no parent.
   */
  @NonNull
  public static LayoutK11CouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is added to the given parent; with false, the parent only
   * supplies layout params.
   */
  @NonNull
  public static LayoutK11CouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutK11CouponPromoStaticBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_promo_static, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutK11CouponPromoStaticBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_promo_static, null, false, component);
  }

  /**
   * Expects the root view of this layout; the cast in the overload below relies on the layout id
   * resolving to this binding class.
   */
  public static LayoutK11CouponPromoStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutK11CouponPromoStaticBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutK11CouponPromoStaticBinding)bind(component, view, R.layout.layout_k11_coupon_promo_static);
  }
}
