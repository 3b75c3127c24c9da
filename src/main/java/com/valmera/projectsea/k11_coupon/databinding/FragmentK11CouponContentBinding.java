/*
 * Typed holder for fragment_k11_coupon_content. It exposes the coupon container, the info row and
 * five text views (coupon name, date, issuer, parking mall and the expiring-soon label), plus one
 * bindable variable of type CouponDetailsContentFragmentViewModel. Callers create it through the
 * static inflate or bind factories and then hand the view model to setVm. The implementation of
 * setVm stores the model in mVm and schedules a rebind, which pulls values from the model into the
 * text views. getVm returns whatever was last set, including null.
 */
package com.valmera.projectsea.k11_coupon.databinding;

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

import com.valmera.projectsea.k11_coupon.R;
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel;
import com.valmera.projectsea.k11_coupon.view.CouponLinearLayout;

public abstract class FragmentK11CouponContentBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView txvParkingMallName;

  @Bindable
  protected CouponDetailsContentFragmentViewModel mVm;

  /**
   * All five text views share the type TextView, and the subclass passes them by position. If two
   * of them are swapped, the code still compiles but the wrong views get wired silently.
   */
  public FragmentK11CouponContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CouponLinearLayout cllCoupon, LinearLayout llCouponInfo,
      TextView tvExpiring, TextView txvCouponDate, TextView txvCouponName, TextView txvIssuerName,
      TextView txvParkingMallName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllCoupon = cllCoupon;
    this.llCouponInfo = llCouponInfo;
    this.tvExpiring = tvExpiring;
    this.txvCouponDate = txvCouponDate;
    this.txvCouponName = txvCouponName;
    this.txvIssuerName = txvIssuerName;
    this.txvParkingMallName = txvParkingMallName;
  }

  /**
   * Abstract so the implementation can set its dirty bits and request a rebind. Writing mVm
   * directly would skip that refresh.
   */
  public abstract void setVm(@Nullable CouponDetailsContentFragmentViewModel vm);

  @Nullable
  public CouponDetailsContentFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentK11CouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the deprecated overload below does the actual
    // inflation.
    return FragmentK11CouponContentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11CouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root must be attached by the caller, for
    // example by returning it from onCreateView.
    return ViewDataBinding.<FragmentK11CouponContentBinding>inflateInternal(inflater, R.layout.fragment_k11_coupon_content, null, false, component);
  }

  @NonNull
  public static FragmentK11CouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; attachToRoot decides whether the view is also added to
    // root.
    return FragmentK11CouponContentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11CouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11CouponContentBinding>inflateInternal(inflater, R.layout.fragment_k11_coupon_content, root, attachToRoot, component);
  }

  public static FragmentK11CouponContentBinding bind(@NonNull View view) {
    return FragmentK11CouponContentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11CouponContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_k11_coupon_content.
    return (FragmentK11CouponContentBinding)ViewDataBinding.<FragmentK11CouponContentBinding>bind(component, view, R.layout.fragment_k11_coupon_content);
  }
}
