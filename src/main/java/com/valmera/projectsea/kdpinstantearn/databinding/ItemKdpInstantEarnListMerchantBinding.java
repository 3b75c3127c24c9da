package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemMerchant;

/**
 * Binding for a merchant list row. It exposes no view fields; the views are held by the Impl.
 */
public abstract class ItemKdpInstantEarnListMerchantBinding extends ViewDataBinding {

  /**
   * Read by getItem and assigned only through setItem in the subclass.
   */
  @Bindable
  protected AdapterItemMerchant mItem;

  public ItemKdpInstantEarnListMerchantBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable AdapterItemMerchant item);

  @Nullable
  public AdapterItemMerchant getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdpInstantEarnListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemKdpInstantEarnListMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view.
    return ViewDataBinding.<ItemKdpInstantEarnListMerchantBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_merchant, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemKdpInstantEarnListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKdpInstantEarnListMerchantBinding>inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_merchant, root, attachToRoot, component);
  }

  public static ItemKdpInstantEarnListMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpInstantEarnListMerchantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of item_kdp_instant_earn_list_merchant.
    return (ItemKdpInstantEarnListMerchantBinding)bind(component, view, R.layout.item_kdp_instant_earn_list_merchant);
  }
}
