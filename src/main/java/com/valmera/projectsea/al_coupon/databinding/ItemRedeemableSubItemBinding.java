/*
 * Base binding for the item_redeemable_sub_item layout. It holds the out-of-stock card and label,
 * the arrow, the checkbox image and its container, and the image and description views, plus the
 * RedeemableGiftListAdapterItem they display. Static inflate and bind methods build the binding
 * from that layout through ViewDataBinding, falling back to the default DataBindingComponent when
 * none is given. A subclass supplies setItem.
 */
package com.valmera.projectsea.al_coupon.databinding;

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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem;

public abstract class ItemRedeemableSubItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardOutOfStock;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout llCheckbox;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOutOfStockLabel;

  /**
   * Null until setItem is called; getItem returns whatever was last stored, which may be null.
   */
  @Bindable
  protected RedeemableGiftListAdapterItem mItem;

  /**
   * Receives the seven views already found in the inflated layout and keeps them in final fields.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public ItemRedeemableSubItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardOutOfStock, ImageView ivArrow, ImageView ivCheckbox,
      ShapeableImageView ivImage, ConstraintLayout llCheckbox, TextView tvDesc,
      TextView tvOutOfStockLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOutOfStock = cardOutOfStock;
    this.ivArrow = ivArrow;
    this.ivCheckbox = ivCheckbox;
    this.ivImage = ivImage;
    this.llCheckbox = llCheckbox;
    this.tvDesc = tvDesc;
    this.tvOutOfStockLabel = tvOutOfStockLabel;
  }

  public abstract void setItem(@Nullable RedeemableGiftListAdapterItem item);

  @Nullable
  public RedeemableGiftListAdapterItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRedeemableSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedeemableSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemableSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_redeemable_sub_item. root supplies layout parameters, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemRedeemableSubItemBinding>inflateInternal(inflater, R.layout.item_redeemable_sub_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRedeemableSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is detached.
    return ViewDataBinding.<ItemRedeemableSubItemBinding>inflateInternal(inflater, R.layout.item_redeemable_sub_item, null, false, component);
  }

  public static ItemRedeemableSubItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemableSubItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. It must be the root of item_redeemable_sub_item for
    // the cast to this type to succeed.
    return (ItemRedeemableSubItemBinding)bind(component, view, R.layout.item_redeemable_sub_item);
  }
}
