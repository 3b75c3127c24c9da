/*
 * Abstract binding for the item_coupon_selector row layout. It exposes six view fields and a
 * bindable CouponAdapterItem.Item, along with static factories to inflate that layout or attach to
 * an existing view. The short overloads use DataBindingUtil's default component, and the
 * component-taking ones pass R.layout.item_coupon_selector to ViewDataBinding. A subclass supplies
 * the views through the constructor and implements setItem.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.redeem_free_parking_coupon_selector.adapter.CouponAdapterItem;

public abstract class ItemCouponSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView expireDate;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vLine;

  /**
   * This is written only through setItem. getItem returns this field as it stands.
   */
  @Bindable
  protected CouponAdapterItem.Item mItem;

  /**
   * Each view argument comes from the subclass's mapped bindings array. _localFieldCount sets how
   * many observable fields can be listened to.
   */
  public ItemCouponSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expireDate, ImageView ivChecked, ImageView ivIcon, TextView name, TextView title,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expireDate = expireDate;
    this.ivChecked = ivChecked;
    this.ivIcon = ivIcon;
    this.name = name;
    this.title = title;
    this.vLine = vLine;
  }

  /**
   * The subclass decides how the item reaches the row's views.
   */
  public abstract void setItem(@Nullable CouponAdapterItem.Item item);

  @Nullable
  public CouponAdapterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. List adapters usually pass false and let
    // the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so parent layout parameters are not applied to the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this for a row view already inflated from item_coupon_selector.
   */
  public static ItemCouponSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call relies on the layout id matching this binding type.
    return ViewDataBinding.<ItemCouponSelectorBinding>inflateInternal(inflater, R.layout.item_coupon_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCouponSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponSelectorBinding>inflateInternal(inflater, R.layout.item_coupon_selector, null, false, component);
  }

  @Deprecated
  public static ItemCouponSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_coupon_selector, otherwise a different binding type
    // is returned.
    return (ItemCouponSelectorBinding)bind(component, view, R.layout.item_coupon_selector);
  }
}
