/*
 * Holds typed references to the views of the birthday coupon layout, plus the bindable
 * CouponDetailModel, and supplies factories that inflate or bind that layout. Each inflate and
 * bind overload reaches ViewDataBinding with the default component unless one is passed. The
 * object returned is the concrete subclass, which implements setData and writes the model's values
 * onto the views.
 */
package com.valmera.projectsea.k11_coupon.databinding;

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
import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.k11_coupon.R;

import nwg.kdp.base.view.BorderImageView;

public abstract class LayoutK11CouponBirthdayBinding extends ViewDataBinding {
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

  /**
   * The concrete subclass stores the model here in setData, and getData returns it unchanged, so
   * it is null until data is set.
   */
  @Bindable
  protected CouponDetailModel mData;

  public LayoutK11CouponBirthdayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBirthdayCouponClaim,
      ImageView imgBirthdayCouponKDollarLogo, BorderImageView imgBirthdayCouponLogo,
      TextView txvBirthdayCouponExtraKDollars, TextView txvBirthdayCouponKDollarAmount,
      TextView txvBirthdayCouponPointAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBirthdayCouponClaim = btnBirthdayCouponClaim;
    this.imgBirthdayCouponKDollarLogo = imgBirthdayCouponKDollarLogo;
    this.imgBirthdayCouponLogo = imgBirthdayCouponLogo;
    this.txvBirthdayCouponExtraKDollars = txvBirthdayCouponExtraKDollars;
    this.txvBirthdayCouponKDollarAmount = txvBirthdayCouponKDollarAmount;
    this.txvBirthdayCouponPointAmount = txvBirthdayCouponPointAmount;
  }

  /**
   * The concrete binding stores the model, raises its dirty bit and schedules a rebind; the views
   * update when the pending bindings run, not during this call.
   */
  public abstract void setData(@Nullable CouponDetailModel data);

  @Nullable
  public CouponDetailModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutK11CouponBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutK11CouponBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutK11CouponBirthdayBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_birthday, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutK11CouponBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view.
    return ViewDataBinding.<LayoutK11CouponBirthdayBinding>inflateInternal(inflater, R.layout.layout_k11_coupon_birthday, null, false, component);
  }

  public static LayoutK11CouponBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutK11CouponBirthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated; the cast assumes it came from
    // layout_k11_coupon_birthday.
    return (LayoutK11CouponBirthdayBinding)bind(component, view, R.layout.layout_k11_coupon_birthday);
  }
}
