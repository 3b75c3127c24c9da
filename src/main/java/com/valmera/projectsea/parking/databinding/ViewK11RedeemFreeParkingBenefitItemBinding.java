/*
 * Gives typed access to the hours and title text views of the free-parking benefit item layout,
 * and to the benefit item last bound to it. Static inflate and bind overloads build or wrap that
 * layout. Each overload lacking a component argument forwards DataBindingUtil's default component
 * to the overload that takes one, which passes this layout's resource id to the ViewDataBinding
 * helpers. The subclass implements setItem, which turns the stored item into view updates.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem;

public abstract class ViewK11RedeemFreeParkingBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass's setItem can write it; null until setItem runs, and getItem returns
   * it as stored.
   */
  @Bindable
  protected K11RedeemFreeParkingItem.BenefitItem mItem;

  /**
   * tvHours and tvTitle must be the matching views from this layout; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ViewK11RedeemFreeParkingBenefitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHours, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHours = tvHours;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable K11RedeemFreeParkingItem.BenefitItem item);

  @Nullable
  public K11RedeemFreeParkingItem.BenefitItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewK11RedeemFreeParkingBenefitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewK11RedeemFreeParkingBenefitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the layout is added to root; with false, root only lends layout
    // parameters, and a null root lends none.
    return ViewDataBinding.<ViewK11RedeemFreeParkingBenefitItemBinding>inflateInternal(inflater, R.layout.view_k11_redeem_free_parking_benefit_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewK11RedeemFreeParkingBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewK11RedeemFreeParkingBenefitItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is passed, so the result is unattached and has no container layout parameters.
    return ViewDataBinding.<ViewK11RedeemFreeParkingBenefitItemBinding>inflateInternal(inflater, R.layout.view_k11_redeem_free_parking_benefit_item, null, false, bindingComponent);
  }

  public static ViewK11RedeemFreeParkingBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewK11RedeemFreeParkingBenefitItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the base lookup builds for view, and the result is cast
    // to this type.
    return (ViewK11RedeemFreeParkingBenefitItemBinding)bind(bindingComponent, view, R.layout.view_k11_redeem_free_parking_benefit_item);
  }
}
