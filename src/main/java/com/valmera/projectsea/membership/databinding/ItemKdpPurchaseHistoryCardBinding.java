/*
 * Connects the item_kdp_purchase_history_card layout to code: a logo ImageView and three TextViews
 * are stored in final fields, and one @Bindable KDPPurchaseHistoryItem supplies their content. A
 * concrete subclass implements setItem, and the static inflate and bind methods create or attach
 * the binding.
 */
package com.valmera.projectsea.membership.databinding;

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

import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryItem;

public abstract class ItemKdpPurchaseHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpiry;

  /**
   * Null until setItem runs; getItem returns whatever was stored last.
   */
  @Bindable
  protected KDPPurchaseHistoryItem mItem;

  /**
   * The four views must already be resolved from the inflated layout, and the local field count is
   * passed to ViewDataBinding to size its observed-object table.
   */
  public ItemKdpPurchaseHistoryCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvAmount, TextView tvCardNumber,
      TextView tvExpiry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvExpiry = tvExpiry;
  }

  /**
   * The concrete binding implements this, and the annotation allows a null item.
   */
  public abstract void setItem(@Nullable KDPPurchaseHistoryItem item);

  @Nullable
  public KDPPurchaseHistoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdpPurchaseHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the card is inflated detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKdpPurchaseHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the card root is also added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpPurchaseHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card layout id and returns the binding typed as this class.
    return ViewDataBinding.<ItemKdpPurchaseHistoryCardBinding>inflateInternal(inflater, R.layout.item_kdp_purchase_history_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemKdpPurchaseHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKdpPurchaseHistoryCardBinding>inflateInternal(inflater, R.layout.item_kdp_purchase_history_card, null, false, component);
  }

  public static ItemKdpPurchaseHistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpPurchaseHistoryCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_kdp_purchase_history_card.
    return (ItemKdpPurchaseHistoryCardBinding)bind(component, view, R.layout.item_kdp_purchase_history_card);
  }
}
