/*
 * Declares the typed view holder for a purchase item row: five view references and one bindable
 * PurchaseItem, with setItem left abstract for a subclass. The static inflate and bind factories
 * route into ViewDataBinding with R.layout.view_al_buyer_purchase_item, using the default
 * component when none is given. Callers get an instance from a factory and then call setItem to
 * fill the row.
 */
package com.valmera.projectsea.buyer.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.model.PurchaseItem;
import com.valmera.projectsea.buyer.R;

public abstract class ViewAlBuyerPurchaseItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivImageBg;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvPropertyName;

  /**
   * Holds the item last given to setItem, which getItem returns directly.
   */
  @Bindable
  protected PurchaseItem mItem;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * this order.
   */
  public ViewAlBuyerPurchaseItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, ShapeableImageView ivImageBg, TextView tvPrice,
      TextView tvPropertyAddress, TextView tvPropertyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivImageBg = ivImageBg;
    this.tvPrice = tvPrice;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvPropertyName = tvPropertyName;
  }

  public abstract void setItem(@Nullable PurchaseItem item);

  @Nullable
  public PurchaseItem getItem() {
    return mItem;
  }

  /**
   * Inflates the row under root, attaching only when attachToRoot is true; a list adapter would
   * normally pass false here.
   */
  @NonNull
  public static ViewAlBuyerPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerPurchaseItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_purchase_item, root, attachToRoot, component);
  }

  /**
   * Inflates the row detached, with a null parent, so no parent's layout params are applied.
   */
  @NonNull
  public static ViewAlBuyerPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlBuyerPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlBuyerPurchaseItemBinding>inflateInternal(inflater, R.layout.view_al_buyer_purchase_item, null, false, component);
  }

  /**
   * Wraps an existing view, which must come from the purchase item layout, because that layout id
   * is what bind checks against.
   */
  public static ViewAlBuyerPurchaseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlBuyerPurchaseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAlBuyerPurchaseItemBinding)bind(component, view, R.layout.view_al_buyer_purchase_item);
  }
}
