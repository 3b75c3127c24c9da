/*
 * Exposes the views of the static promo layout as final fields and holds the coupon model given to
 * setData. Callers get an instance in one of two ways: by inflating layout_al_coupon_promo_static
 * through one of the inflate overloads, or by calling bind on a view already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that accept it. The abstract setData is implemented by a subclass, which also
 * owns the view updates.
 */
package com.valmera.projectsea.al_coupon.databinding;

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
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutAlCouponPromoStaticBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMarkUse;

  @NonNull
  public final BorderImageView imgCouponLogo;

  @NonNull
  public final ConstraintLayout layoutPromo;

  @NonNull
  public final WebView wvPromoBody;

  @Bindable
  protected CouponDetailModel mData;

  /**
   * Each view argument is stored as given in a final field. _localFieldCount goes to the base
   * class as the number of observed local fields.
   */
  public LayoutAlCouponPromoStaticBinding(Object _bindingComponent, View _root,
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
   * With attachToRoot false, root only supplies layout parameters for the inflated view and does
   * not become its parent.
   */
  @NonNull
  public static LayoutAlCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlCouponPromoStaticBinding>inflateInternal(inflater, R.layout.layout_al_coupon_promo_static, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LayoutAlCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlCouponPromoStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAlCouponPromoStaticBinding>inflateInternal(inflater, R.layout.layout_al_coupon_promo_static, null, false, component);
  }

  public static LayoutAlCouponPromoStaticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the base bind returns for the layout_al_coupon_promo_static id.
   */
  @Deprecated
  public static LayoutAlCouponPromoStaticBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAlCouponPromoStaticBinding)bind(component, view, R.layout.layout_al_coupon_promo_static);
  }
}
