/*
 * Declares the binding type for the gift coupon row layout: it holds the views the layout exposes
 * and the row's GiftCouponItemAL, while the concrete subclass decides how that item reaches the
 * views. Callers get an instance from an inflate overload, which builds a new view tree from
 * view_gift_coupon_item_al, or from bind, which wraps a view tree that already exists. The shorter
 * inflate and bind overloads forward to the longer ones with DataBindingUtil's default component.
 * Once built, setItem supplies the data and getItem reads back the last value set.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL;

public abstract class ViewGiftCouponItemAlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvRedeemedDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDivider;

  /**
   * Written by setItem in the concrete binding; getItem returns it unchanged, so it stays null
   * until an item is set or after setItem(null).
   */
  @Bindable
  protected GiftCouponItemAL mItem;

  public ViewGiftCouponItemAlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoupon, ConstraintLayout clStatus, TextView tvCouponName,
      TextView tvRedeemedDate, TextView tvStatus, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoupon = clCoupon;
    this.clStatus = clStatus;
    this.tvCouponName = tvCouponName;
    this.tvRedeemedDate = tvRedeemedDate;
    this.tvStatus = tvStatus;
    this.vDivider = vDivider;
  }

  /**
   * The shown implementation stores the item and only schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setItem(@Nullable GiftCouponItemAL item);

  @Nullable
  public GiftCouponItemAL getItem() {
    return mItem;
  }

  @NonNull
  public static ViewGiftCouponItemAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the returned row is detached and the caller must add
    // binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGiftCouponItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGiftCouponItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return ViewDataBinding.<ViewGiftCouponItemAlBinding>inflateInternal(inflater, R.layout.view_gift_coupon_item_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGiftCouponItemAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGiftCouponItemAlBinding>inflateInternal(inflater, R.layout.view_gift_coupon_item_al, null, false, component);
  }

  public static ViewGiftCouponItemAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGiftCouponItemAlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from view_gift_coupon_item_al, the
    // layout id passed here.
    return (ViewGiftCouponItemAlBinding)bind(component, view, R.layout.view_gift_coupon_item_al);
  }
}
