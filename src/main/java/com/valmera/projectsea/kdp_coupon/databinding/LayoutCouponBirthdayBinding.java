/*
 * Declares the typed view holder for the birthday coupon layout: six public views, a bindable
 * CouponDetailModel, and factories that inflate R.layout.layout_coupon_birthday or bind a view
 * that already exists. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, substituting DataBindingUtil's default component when none is passed.
 * setData is abstract, so how a new model refreshes the views is decided by the subclass, and
 * getData only returns the stored value.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;
import com.valmera.projectsea.kdp_coupon.R;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutCouponBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBirthdayCouponClaim;

  @NonNull
  public final ImageView imgBirthdayCouponKDollarLogo;

  @NonNull
  public final BorderImageView imgBirthdayCouponLogo;

  @NonNull
  public final TextView txvBirthdayCouponExtraKDollars;

  @NonNull
  public final TextView txvBirthdayCouponKDollarAmount;

  @NonNull
  public final TextView txvBirthdayCouponPointAmount;

  @Bindable
  protected CouponDetailModel mData;

  public LayoutCouponBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBirthdayCouponClaim, ImageView imgBirthdayCouponKDollarLogo,
      BorderImageView imgBirthdayCouponLogo, TextView txvBirthdayCouponExtraKDollars,
      TextView txvBirthdayCouponKDollarAmount, TextView txvBirthdayCouponPointAmount) {
    // Views arrive already resolved by the subclass and are only stored; _localFieldCount sizes
    // ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBirthdayCouponClaim = btnBirthdayCouponClaim;
    this.imgBirthdayCouponKDollarLogo = imgBirthdayCouponKDollarLogo;
    this.imgBirthdayCouponLogo = imgBirthdayCouponLogo;
    this.txvBirthdayCouponExtraKDollars = txvBirthdayCouponExtraKDollars;
    this.txvBirthdayCouponKDollarAmount = txvBirthdayCouponKDollarAmount;
    this.txvBirthdayCouponPointAmount = txvBirthdayCouponPointAmount;
  }

  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCouponBirthdayBinding>inflateInternal(inflater, R.layout.layout_coupon_birthday, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCouponBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until it is added to a
    // container.
    return ViewDataBinding.<LayoutCouponBirthdayBinding>inflateInternal(inflater, R.layout.layout_coupon_birthday, null, false, component);
  }

  public static LayoutCouponBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_coupon_birthday.
    return (LayoutCouponBirthdayBinding)bind(component, view, R.layout.layout_coupon_birthday);
  }
}
