/*
 * Declares the view references and the view-model slot for the coupon wallet list layout, plus
 * static entry points that inflate or bind that layout through DataBindingUtil. Subclasses supply
 * setVm and the binding logic. The view fields are filled once by the constructor and never
 * reassigned.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.kdp_coupon.R;
import com.valmera.projectsea.kdp_coupon.list.viewmodel.CouponListViewModel;

import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.KDPAppBar;

public abstract class FragmentCouponWalletListBinding extends ViewDataBinding {
  /**
   * These non-null view references are handed in by the subclass constructor from its bindings
   * array.
   */
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * Protected so the implementing subclass can store the view model that its executeBindings
   * reads; getVm returns whatever was last set, or null before any setVm.
   */
  @Bindable
  protected CouponListViewModel mVm;

  public FragmentCouponWalletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KDPAppBar appBar, ImageView ivEmpty, LinearLayoutCompat llEmpty, RecyclerView rvCoupon,
      BaseTabLayout tabLayout, TextView tvEmptyMsg) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.rvCoupon = rvCoupon;
    this.tabLayout = tabLayout;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  public abstract void setVm(@Nullable CouponListViewModel vm);

  @Nullable
  public CouponListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_coupon_wallet_list and returns the binding created for it.
    return ViewDataBinding.<FragmentCouponWalletListBinding>inflateInternal(inflater, R.layout.fragment_coupon_wallet_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponWalletListBinding>inflateInternal(inflater, R.layout.fragment_coupon_wallet_list, null, false, component);
  }

  @Deprecated
  public static FragmentCouponWalletListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (FragmentCouponWalletListBinding)bind(component, view, R.layout.fragment_coupon_wallet_list);
  }
}
