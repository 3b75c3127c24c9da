/*
 * Binds the fragment_coupon_content layout and exposes its coupon container, info row and four
 * text views as final fields. It has one bindable variable, the content view model. setVm is left
 * abstract for the concrete binding, while getVm returns whatever was last stored in mVm. Callers
 * create the binding with the static inflate overloads, which resolve to
 * ViewDataBinding.inflateInternal with this layout id, or attach it to an existing view with bind.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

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

import com.valmera.projectsea.kdp_coupon.R;
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsContentFragmentViewModel;
import com.valmera.projectsea.kdp_coupon.view.CouponLinearLayout;

public abstract class FragmentCouponContentBinding extends ViewDataBinding {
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
   * The layout expressions read this view model; it stays null until setVm runs, and getVm returns
   * it unchanged.
   */
  @Bindable
  protected CouponDetailsContentFragmentViewModel mVm;

  /**
   * Only stores the views; the caller locates them in the inflated tree before this runs and
   * passes them in the order the fields expect.
   */
  public FragmentCouponContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponLinearLayout cllCoupon, LinearLayout llCouponInfo, TextView tvExpiring,
      TextView txvCouponDate, TextView txvCouponName, TextView txvIssuerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cllCoupon = cllCoupon;
    this.llCouponInfo = llCouponInfo;
    this.tvExpiring = tvExpiring;
    this.txvCouponDate = txvCouponDate;
    this.txvCouponName = txvCouponName;
    this.txvIssuerName = txvIssuerName;
  }

  /**
   * The concrete binding stores the model and requests a rebind, so the text, fonts and visibility
   * follow the new model.
   */
  public abstract void setVm(@Nullable CouponDetailsContentFragmentViewModel vm);

  @Nullable
  public CouponDetailsContentFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and goes on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_content, null, false, component);
  }

  public static FragmentCouponContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from fragment_coupon_content.
    return (FragmentCouponContentBinding)bind(component, view, R.layout.fragment_coupon_content);
  }
}
