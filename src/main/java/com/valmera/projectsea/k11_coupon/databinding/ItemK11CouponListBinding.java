/*
 * Holds typed references to the views of the coupon list row layout, plus the bindable item model,
 * and supplies factories that inflate or bind that layout. Each inflate and bind overload funnels
 * into ViewDataBinding, using the default binding component unless one is passed. The object
 * returned is the concrete subclass, which implements setItem and pushes item values onto the
 * views.
 */
package com.valmera.projectsea.k11_coupon.databinding;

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
import com.valmera.projectsea.k11_coupon.R;
import com.valmera.projectsea.k11_coupon.list.CouponListUiModel;
import com.valmera.projectsea.k11_coupon.view.CouponLinearLayout;

import nwg.kdp.base.view.BorderImageView;

public abstract class ItemK11CouponListBinding extends ViewDataBinding {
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

  /**
   * The concrete subclass stores the model here in setItem, and getItem returns it unchanged, so
   * it is null until an item is set.
   */
  @Bindable
  protected CouponListUiModel mItem;

  public ItemK11CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CouponLinearLayout backgroundCll, MaterialCardView backgroundStacked1,
      MaterialCardView backgroundStacked2, BorderImageView ivImage, ConstraintLayout llBody,
      TextView tvExpiring, TextView tvIssuer, TextView tvName, TextView tvNameCenterVertical) {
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

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind, so the views
   * change when the pending bindings run rather than inside this call.
   */
  public abstract void setItem(@Nullable CouponListUiModel item);

  @Nullable
  public CouponListUiModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemK11CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemK11CouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemK11CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemK11CouponListBinding>inflateInternal(inflater, R.layout.item_k11_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemK11CouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ItemK11CouponListBinding>inflateInternal(inflater, R.layout.item_k11_coupon_list, null, false, component);
  }

  public static ItemK11CouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemK11CouponListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated; the cast assumes the view came from
    // item_k11_coupon_list.
    return (ItemK11CouponListBinding)bind(component, view, R.layout.item_k11_coupon_list);
  }
}
