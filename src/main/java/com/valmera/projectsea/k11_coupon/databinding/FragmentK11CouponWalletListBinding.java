/*
 * Declares the typed view handles and the bindable view-model slot for the coupon wallet list
 * layout, plus static factories that inflate that layout or bind an already inflated view. Every
 * factory passes R.layout.fragment_k11_coupon_wallet_list, so the returned object is whatever
 * binding the data binding library maps to that layout. The concrete subclass in
 * FragmentK11CouponWalletListBindingImpl supplies setVm and the code that pushes view-model state
 * into these views.
 */
package com.valmera.projectsea.k11_coupon.databinding;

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

import com.valmera.projectsea.k11_coupon.R;
import com.valmera.projectsea.k11_coupon.list.viewmodel.CouponListViewModel;

import nwg.kdp.base.ui.base.BaseTabLayout;
import nwg.kdp.base.view.BaseLoadingView;
import nwg.kdp.base.view.KDPAppBar;

public abstract class FragmentK11CouponWalletListBinding extends ViewDataBinding {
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
  public final BaseTabLayout tabLayout;

  @NonNull
  public final TextView tvEmptyMsg;

  @Bindable
  protected CouponListViewModel mVm;

  /**
   * The views arrive already located from the inflated layout, and the local field count tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  public FragmentK11CouponWalletListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KDPAppBar appBar, ImageView ivEmpty, LinearLayoutCompat llEmpty,
      BaseLoadingView loadingView, RecyclerView rvCoupon, BaseTabLayout tabLayout,
      TextView tvEmptyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.loadingView = loadingView;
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
  public static FragmentK11CouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any binding adapters come from the app-wide
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentK11CouponWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11CouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads route to inflateInternal with this layout id; this one always
    // passes a null parent and false for attaching.
    return ViewDataBinding.<FragmentK11CouponWalletListBinding>inflateInternal(inflater, R.layout.fragment_k11_coupon_wallet_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentK11CouponWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11CouponWalletListBinding>inflateInternal(inflater, R.layout.fragment_k11_coupon_wallet_list, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FragmentK11CouponWalletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11CouponWalletListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout gives a
    // different binding type or none.
    return (FragmentK11CouponWalletListBinding)bind(component, view, R.layout.fragment_k11_coupon_wallet_list);
  }
}
