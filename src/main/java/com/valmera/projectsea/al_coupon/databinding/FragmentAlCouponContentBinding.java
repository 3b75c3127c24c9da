/*
 * Exposes the views of the fragment_al_coupon_content layout, a CouponLinearLayout, an info
 * LinearLayout and four TextViews, together with one bindable variable, the
 * CouponDetailsContentFragmentViewModel held in mVm. Callers create the binding with inflate or
 * bind. Overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them
 * resolve through R.layout.fragment_al_coupon_content. The view model is assigned through the
 * abstract setVm, which the implementation uses to mark bindings dirty and schedule a rebind,
 * while getVm only reads the stored field.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel;
import com.valmera.projectsea.al_coupon.view.CouponLinearLayout;

public abstract class FragmentAlCouponContentBinding extends ViewDataBinding {
  @NonNull
  public final CouponLinearLayout cllCoupon;

  @NonNull
  public final LinearLayout llCouponInfo;

  @NonNull
  public final TextView tvExpiring;

  @NonNull
  public final TextView txvCouponDate;

  @NonNull
  public final TextView txvCouponName;

  @NonNull
  public final TextView txvIssuerName;

  /**
   * Set this through setVm rather than directly, otherwise no dirty bit is set and no rebind is
   * scheduled.
   */
  @Bindable
  protected CouponDetailsContentFragmentViewModel mVm;

  public FragmentAlCouponContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CouponLinearLayout cllCoupon, LinearLayout llCouponInfo,
      TextView tvExpiring, TextView txvCouponDate, TextView txvCouponName,
      TextView txvIssuerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllCoupon = cllCoupon;
    this.llCouponInfo = llCouponInfo;
    this.tvExpiring = tvExpiring;
    this.txvCouponDate = txvCouponDate;
    this.txvCouponName = txvCouponName;
    this.txvIssuerName = txvIssuerName;
  }

  /**
   * Implementations store vm in mVm and request a rebind; null is accepted and leaves the bound
   * texts null.
   */
  public abstract void setVm(@Nullable CouponDetailsContentFragmentViewModel vm);

  @Nullable
  public CouponDetailsContentFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlCouponContentBinding>inflateInternal(inflater, R.layout.fragment_al_coupon_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached.
    return ViewDataBinding.<FragmentAlCouponContentBinding>inflateInternal(inflater, R.layout.fragment_al_coupon_content, null, false, component);
  }

  public static FragmentAlCouponContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlCouponContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentAlCouponContentBinding)bind(component, view, R.layout.fragment_al_coupon_content);
  }
}
