/*
 * Binds the merchant header layout, item_kdp_instant_earn_list_merchant_header, which takes no
 * item and has no setItem or getItem. The inflate and bind overloads without a component argument
 * fill in DataBindingUtil's default component and forward to the deprecated overloads that accept
 * one. The concrete subclass holds the views.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.R;

public abstract class ItemKdpInstantEarnListMerchantHeaderBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  public ItemKdpInstantEarnListMerchantHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemKdpInstantEarnListMerchantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKdpInstantEarnListMerchantHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListMerchantHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns the header detached, with no parent layout params
    // applied.
    return ViewDataBinding.<ItemKdpInstantEarnListMerchantHeaderBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_merchant_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListMerchantHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemKdpInstantEarnListMerchantHeaderBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_merchant_header, root, attachToRoot, component);
  }

  public static ItemKdpInstantEarnListMerchantHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpInstantEarnListMerchantHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_kdp_instant_earn_list_merchant_header.
    return (ItemKdpInstantEarnListMerchantHeaderBinding)bind(component, view, R.layout.item_kdp_instant_earn_list_merchant_header);
  }
}
