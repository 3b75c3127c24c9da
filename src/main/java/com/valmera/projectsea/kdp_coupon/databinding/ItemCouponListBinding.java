/*
 * Declares the typed view holder for the coupon list row layout: nine public view fields, the
 * bindable list item, and static factories that inflate R.layout.item_coupon_list or attach to a
 * view that already exists. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, and passes DataBindingUtil's default component when none is given.
 * setItem is abstract, so the subclass decides how a new item marks bindings dirty and refreshes
 * the views, while getItem only returns the last stored value.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.kdp_coupon.R;
import com.valmera.projectsea.kdp_coupon.list.CouponListUiModel;
import com.valmera.projectsea.kdp_coupon.view.CouponLinearLayout;

import nwg.kdp.base.view.BorderImageView;

public abstract class ItemCouponListBinding extends ViewDataBinding {
  @NonNull
  public final CouponLinearLayout backgroundCll;

  @NonNull
  public final MaterialCardView backgroundStacked1;

  @NonNull
  public final MaterialCardView backgroundStacked2;

  @NonNull
  public final BorderImageView ivImage;

  @NonNull
  public final ConstraintLayout llBody;

  @NonNull
  public final TextView tvExpiring;

  @NonNull
  public final TextView tvIssuer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCenterVertical;

  @Bindable
  protected CouponListUiModel mItem;

  public ItemCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponLinearLayout backgroundCll, MaterialCardView backgroundStacked1,
      MaterialCardView backgroundStacked2, BorderImageView ivImage, ConstraintLayout llBody,
      TextView tvExpiring, TextView tvIssuer, TextView tvName, TextView tvNameCenterVertical) {
    // _localFieldCount tells ViewDataBinding how many observable fields it must track; the views
    // are resolved by the subclass and only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundCll = backgroundCll;
    this.backgroundStacked1 = backgroundStacked1;
    this.backgroundStacked2 = backgroundStacked2;
    this.ivImage = ivImage;
    this.llBody = llBody;
    this.tvExpiring = tvExpiring;
    this.tvIssuer = tvIssuer;
    this.tvName = tvName;
    this.tvNameCenterVertical = tvNameCenterVertical;
  }

  public abstract void setItem(@Nullable CouponListUiModel item);

  @Nullable
  public CouponListUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false only uses root to build its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCouponListBinding>inflateInternal(inflater, R.layout.item_coupon_list, null, false, component);
  }

  public static ItemCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_coupon_list.
    return (ItemCouponListBinding)bind(component, view, R.layout.item_coupon_list);
  }
}
