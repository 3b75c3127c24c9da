/*
 * Holds typed references to the views of the layout_k11_coupon_promo layout, together with a
 * bindable CouponDetailModel, and offers the ways to get an instance. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Each overload falls back to DataBindingUtil's default component when none
 * is passed. A concrete subclass passes in all the views through the constructor and must
 * implement setData.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.k11_coupon.R;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutK11CouponPromoBinding extends ViewDataBinding {
  /**
   * View fields are final and marked non-null: each is set once by the constructor, and the
   * subclass must supply a view for every one.
   */
  @NonNull
  public final Barrier barrierPromoBody;

  @NonNull
  public final Barrier barrierPromoCode;

  @NonNull
  public final MaterialButton btnMarkUse;

  @NonNull
  public final ConstraintLayout clBubble;

  @NonNull
  public final ConstraintLayout copiedBubble;

  @NonNull
  public final Barrier copiedBubbleBarrier;

  @NonNull
  public final Barrier guideline;

  @NonNull
  public final BorderImageView imgCouponLogo;

  @NonNull
  public final ImageView imgPromoCodeBg;

  @NonNull
  public final ConstraintLayout layoutPromo;

  @NonNull
  public final View tvArrow;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView txvPromoCode;

  @NonNull
  public final TextView txvPromoUrl;

  @NonNull
  public final TextView txvSubtitle;

  /**
   * Backing field for the bindable data variable; it stays null until setData stores a model, and
   * getData returns it as is.
   */
  @Bindable
  protected CouponDetailModel mData;

  /**
   * Subclasses must pass the arguments in exactly this order. Several share a type (four Barriers,
   * three ConstraintLayouts, four TextViews), so swapping two of them would still compile but
   * point each field at the wrong view.
   */
  public LayoutK11CouponPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierPromoBody, Barrier barrierPromoCode, MaterialButton btnMarkUse,
      ConstraintLayout clBubble, ConstraintLayout copiedBubble, Barrier copiedBubbleBarrier,
      Barrier guideline, BorderImageView imgCouponLogo, ImageView imgPromoCodeBg,
      ConstraintLayout layoutPromo, View tvArrow, TextView tvCopy, TextView txvPromoCode,
      TextView txvPromoUrl, TextView txvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierPromoBody = barrierPromoBody;
    this.barrierPromoCode = barrierPromoCode;
    this.btnMarkUse = btnMarkUse;
    this.clBubble = clBubble;
    this.copiedBubble = copiedBubble;
    this.copiedBubbleBarrier = copiedBubbleBarrier;
    this.guideline = guideline;
    this.imgCouponLogo = imgCouponLogo;
    this.imgPromoCodeBg = imgPromoCodeBg;
    this.layoutPromo = layoutPromo;
    this.tvArrow = tvArrow;
    this.tvCopy = tvCopy;
    this.txvPromoCode = txvPromoCode;
    this.txvPromoUrl = txvPromoUrl;
    this.txvSubtitle = txvSubtitle;
  }

  /**
   * Null is accepted, so callers may clear the model through this method.
   */
  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  /**
   * Uses the default component and no parent, so the returned root has no container layout params
   * until it is attached.
   */
  @NonNull
  public static LayoutK11CouponPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root at once; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static LayoutK11CouponPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutK11CouponPromoBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_promo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutK11CouponPromoBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_promo, null, false, component);
  }

  /**
   * Expects the root view of an already inflated layout_k11_coupon_promo.
   */
  public static LayoutK11CouponPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutK11CouponPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (LayoutK11CouponPromoBinding)bind(component, view, R.layout.layout_k11_coupon_promo);
  }
}
