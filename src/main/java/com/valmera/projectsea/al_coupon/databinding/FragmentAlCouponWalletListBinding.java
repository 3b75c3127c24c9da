/*
 * Declares the view fields and the bindable variable fields for the coupon wallet list layout,
 * together with the static entry points that inflate or bind it. The inflate and bind overloads
 * that take no component delegate to the ones that pass DataBindingUtil's default component. Those
 * in turn hand the fragment_al_coupon_wallet_list layout to ViewDataBinding, which builds the
 * concrete binding. The coupon and redeemable view models are held as bindable fields: their
 * setters are abstract, and the getters return whatever is stored in the field.
 */
package com.valmera.projectsea.al_coupon.databinding;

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

import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.list.viewmodel.CouponListViewModel;
import com.valmera.projectsea.al_coupon.redeemable.list.viewmodel.RedeemableListViewModel;

import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.KDPAppBar;

/**
 * Concrete subclasses supply the two view model setters. This class only stores the views and
 * exposes the variables.
 */
public abstract class FragmentAlCouponWalletListBinding extends ViewDataBinding {

  // views
  @NonNull
  public final KDPAppBar appBar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final BaseLoadingView loadingView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvRedeemable;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyMsg;

  // variables
  @Bindable
  protected CouponListViewModel mViewModelCoupon;

  @Bindable
  protected RedeemableListViewModel mViewModelRedeemable;

  //region Virtual Methods and Synthetic Accessors
  public abstract void setViewModelCoupon(@Nullable CouponListViewModel ViewModelCoupon);

  /**
   * Returns the stored field as it is, which is null until something has been assigned.
   */
  @Nullable
  public CouponListViewModel getViewModelCoupon() {
    return mViewModelCoupon;
  }

  public abstract void setViewModelRedeemable(@Nullable RedeemableListViewModel ViewModelRedeemable);

  @Nullable
  public RedeemableListViewModel getViewModelRedeemable() {
    return mViewModelRedeemable;
  }

  //endregion

  //region Constructor and Static Bind Methods
  public FragmentAlCouponWalletListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KDPAppBar appBar, ImageView ivEmpty, LinearLayoutCompat llEmpty,
      BaseLoadingView loadingView, RecyclerView rvCoupon, RecyclerView rvRedeemable,
      BaseTabLayout tabLayout, TextView tvEmptyMsg) {
    // _localFieldCount tells the base class how many observable fields the concrete binding
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.loadingView = loadingView;
    this.rvCoupon = rvCoupon;
    this.rvRedeemable = rvRedeemable;
    this.tabLayout = tabLayout;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @NonNull
  public static FragmentAlCouponWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlCouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new view hierarchy comes back detached
    // from any parent.
    return ViewDataBinding.<FragmentAlCouponWalletListBinding>inflateInternal(inflater, R.layout.fragment_al_coupon_wallet_list, null, false, component);
  }

  @NonNull
  public static FragmentAlCouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlCouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned
    // through the binding.
    return ViewDataBinding.<FragmentAlCouponWalletListBinding>inflateInternal(inflater, R.layout.fragment_al_coupon_wallet_list, root, attachToRoot, component);
  }

  public static FragmentAlCouponWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlCouponWalletListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_al_coupon_wallet_list, the layout id
    // passed along here.
    return (FragmentAlCouponWalletListBinding)bind(component, view, R.layout.fragment_al_coupon_wallet_list);
  }
  //endregion
}
