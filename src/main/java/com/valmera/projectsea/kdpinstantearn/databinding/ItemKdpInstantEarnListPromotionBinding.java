/*
 * Abstract binding for the item_kdp_instant_earn_list_promotion layout. It has no view fields,
 * only the bindable AdapterItemPromotionBanner variable, and a concrete subclass implements
 * setItem. The inflate and bind factories follow the same pattern as the other bindings: they
 * resolve to ViewDataBinding with this layout id, and the overloads without a component argument
 * use DataBindingUtil's default component.
 */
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
import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemPromotionBanner;

public abstract class ItemKdpInstantEarnListPromotionBinding extends ViewDataBinding {
  /**
   * Null until setItem runs; getItem returns it unchanged.
   */
  @Bindable
  protected AdapterItemPromotionBanner mItem;

  public ItemKdpInstantEarnListPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind instead of updating views right away.
   */
  public abstract void setItem(@Nullable AdapterItemPromotionBanner item);

  @Nullable
  public AdapterItemPromotionBanner getItem() {
    return mItem;
  }

  @NonNull
  public static ItemKdpInstantEarnListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpInstantEarnListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return (ItemKdpInstantEarnListPromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKdpInstantEarnListPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKdpInstantEarnListPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned view itself.
    return (ItemKdpInstantEarnListPromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_kdp_instant_earn_list_promotion, null, false, component);
  }

  public static ItemKdpInstantEarnListPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKdpInstantEarnListPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding around an already inflated view of this layout.
    return (ItemKdpInstantEarnListPromotionBinding)bind(component, view, R.layout.item_kdp_instant_earn_list_promotion);
  }
}
