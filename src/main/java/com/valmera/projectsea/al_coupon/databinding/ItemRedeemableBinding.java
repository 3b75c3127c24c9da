/*
 * Base binding for the item_redeemable layout. It holds the image, description, time and divider
 * views and the RedeemableListAdapterItem.Item they display. The static inflate and bind methods
 * build a binding from that layout through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed in. A subclass implements setItem.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.redeemable.list.adapter.RedeemableListAdapterItem;

public abstract class ItemRedeemableBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  /**
   * Null until setItem is called in the subclass; getItem only reads it back.
   */
  @Bindable
  protected RedeemableListAdapterItem.Item mItem;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ItemRedeemableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, TextView tvDesc, TextView tvTime, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable RedeemableListAdapterItem.Item item);

  @Nullable
  public RedeemableListAdapterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRedeemableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRedeemableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedeemableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_redeemable. root supplies layout parameters, and the new view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemRedeemableBinding>inflateInternal(inflater, R.layout.item_redeemable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRedeemableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root view is left detached.
    return ViewDataBinding.<ItemRedeemableBinding>inflateInternal(inflater, R.layout.item_redeemable, null, false, component);
  }

  public static ItemRedeemableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedeemableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_redeemable layout for the cast to this type to hold.
    return (ItemRedeemableBinding)bind(component, view, R.layout.item_redeemable);
  }
}
