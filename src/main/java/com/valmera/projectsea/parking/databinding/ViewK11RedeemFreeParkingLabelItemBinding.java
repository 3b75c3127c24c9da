/*
 * Gives typed access to the single free-hours title view of the free-parking label item layout,
 * and to the label item last bound to it. Static inflate and bind overloads create or wrap that
 * layout. Overloads lacking a component argument forward DataBindingUtil's default component to
 * the ones that take it, which pass the layout resource id to the ViewDataBinding helpers. The
 * subclass implements setItem to turn the stored item into view updates.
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

public abstract class ViewK11RedeemFreeParkingLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFreeHoursAppliedTitle;

  /**
   * Protected so the subclass's setItem can assign it; null until then, and getItem returns it as
   * stored.
   */
  @Bindable
  protected K11RedeemFreeParkingItem.LabelItem mItem;

  /**
   * tvFreeHoursAppliedTitle must be the matching view from this layout; _localFieldCount is
   * forwarded unchanged.
   */
  public ViewK11RedeemFreeParkingLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvFreeHoursAppliedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFreeHoursAppliedTitle = tvFreeHoursAppliedTitle;
  }

  public abstract void setItem(@Nullable K11RedeemFreeParkingItem.LabelItem item);

  @Nullable
  public K11RedeemFreeParkingItem.LabelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewK11RedeemFreeParkingLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewK11RedeemFreeParkingLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true the layout is added to root; if false, root only provides layout
    // parameters, and a null root provides none.
    return ViewDataBinding.<ViewK11RedeemFreeParkingLabelItemBinding>inflateInternal(inflater, R.layout.view_k11_redeem_free_parking_label_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewK11RedeemFreeParkingLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewK11RedeemFreeParkingLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the returned view is unattached and carries no container layout
    // parameters.
    return ViewDataBinding.<ViewK11RedeemFreeParkingLabelItemBinding>inflateInternal(inflater, R.layout.view_k11_redeem_free_parking_label_item, null, false, bindingComponent);
  }

  public static ViewK11RedeemFreeParkingLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewK11RedeemFreeParkingLabelItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the base lookup choose which binding to create for view, and the result
    // is cast to this type.
    return (ViewK11RedeemFreeParkingLabelItemBinding)bind(bindingComponent, view, R.layout.view_k11_redeem_free_parking_label_item);
  }
}
