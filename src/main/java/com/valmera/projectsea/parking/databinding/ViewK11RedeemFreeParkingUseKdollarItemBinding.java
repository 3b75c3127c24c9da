/*
 * Gives typed access to the views of the layout view_k11_redeem_free_parking_use_kdollar_item and
 * holds one bindable item. Callers get an instance from an inflate overload, which builds a new
 * view tree, or from a bind overload, which wraps a tree that already exists. Each overload ends
 * in ViewDataBinding.inflateInternal or bind, and all of them use the same layout id. getItem
 * reads the stored item, while setItem is abstract so the subclass can flag the change and
 * schedule a rebind.
 */
package com.valmera.projectsea.parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.redeemfreeparking.landing.adapter.K11RedeemFreeParkingItem;

/**
 * Abstract, so view lookup, dirty flags and the actual view updates live in
 * ViewK11RedeemFreeParkingUseKdollarItemBindingImpl; this type only keeps references and the item.
 */
public abstract class ViewK11RedeemFreeParkingUseKdollarItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUseKdollars;

  @NonNull
  public final ImageView ivKdollar;

  @NonNull
  public final TextView tvCloseQuote;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOpenQuote;

  @NonNull
  public final TextView tvPendingTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @Bindable
  protected K11RedeemFreeParkingItem.UseKDollarItem mItem;

  /**
   * Views are stored in exactly the order of the parameters, so a caller must pass its mapped
   * views in this order; _localFieldCount goes straight to ViewDataBinding.
   */
  public ViewK11RedeemFreeParkingUseKdollarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUseKdollars, ImageView ivKdollar, TextView tvCloseQuote,
      TextView tvHours, TextView tvNote, TextView tvOpenQuote, TextView tvPendingTitle,
      TextView tvTitle, View vDivider, View vDivider1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUseKdollars = clUseKdollars;
    this.ivKdollar = ivKdollar;
    this.tvCloseQuote = tvCloseQuote;
    this.tvHours = tvHours;
    this.tvNote = tvNote;
    this.tvOpenQuote = tvOpenQuote;
    this.tvPendingTitle = tvPendingTitle;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
  }

  @NonNull
  public static ViewK11RedeemFreeParkingUseKdollarItemBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // Uses whatever default component DataBindingUtil holds, so app-wide binding adapters apply
    // without the caller passing one.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewK11RedeemFreeParkingUseKdollarItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // With attachToRoot false, viewGroup only supplies layout params and the new root is not added
    // to it, as with LayoutInflater.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewK11RedeemFreeParkingUseKdollarItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewK11RedeemFreeParkingUseKdollarItemBinding>inflateInternal(layoutInflater, R.layout.view_k11_redeem_free_parking_use_kdollar_item, viewGroup, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewK11RedeemFreeParkingUseKdollarItemBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params; the
    // caller must add it to a container.
    return ViewDataBinding.<ViewK11RedeemFreeParkingUseKdollarItemBinding>inflateInternal(layoutInflater, R.layout.view_k11_redeem_free_parking_use_kdollar_item, null, false, component);
  }

  public static ViewK11RedeemFreeParkingUseKdollarItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewK11RedeemFreeParkingUseKdollarItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding of this class for this layout id.
    return (ViewK11RedeemFreeParkingUseKdollarItemBinding)bind(component, view, R.layout.view_k11_redeem_free_parking_use_kdollar_item);
  }

  @Nullable
  public K11RedeemFreeParkingItem.UseKDollarItem getItem() {
    // Returns the last value passed to setItem, or null before the first call.
    return mItem;
  }

  public abstract void setItem(@Nullable K11RedeemFreeParkingItem.UseKDollarItem item);
}
