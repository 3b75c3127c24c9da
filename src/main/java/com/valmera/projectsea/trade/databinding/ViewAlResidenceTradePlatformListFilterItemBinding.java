/*
 * Declares the typed holder for the filter status row layout: a tick image, a title text and one
 * bindable item. The item setter is left to a subclass, while getItem returns the stored value.
 * Static inflate and bind overloads create or wrap the layout, with the short overloads filling in
 * the default binding component.
 */
package com.valmera.projectsea.trade.databinding;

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

import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem;

public abstract class ViewAlResidenceTradePlatformListFilterItemBinding extends ViewDataBinding {
  /**
   * ViewAlResidenceTradePlatformListFilterItemBindingImpl shows or hides it from the item's
   * selection state.
   */
  @NonNull
  public final ImageView ivFilterOptionTick;

  @NonNull
  public final TextView tvStatusItemTitle;

  /**
   * Null until setItem runs. With no item, the Impl class shows no title and hides the tick.
   */
  @Bindable
  protected ALResidenceFilterListStatusItem mItem;

  /**
   * Stores the two child views; the base class takes the component, root and field count
   * unchanged.
   */
  public ViewAlResidenceTradePlatformListFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilterOptionTick, TextView tvStatusItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterOptionTick = ivFilterOptionTick;
    this.tvStatusItemTitle = tvStatusItemTitle;
  }

  public abstract void setItem(@Nullable ALResidenceFilterListStatusItem item);

  @Nullable
  public ALResidenceFilterListStatusItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot decides whether the row is added to root immediately.
   */
  @NonNull
  public static ViewAlResidenceTradePlatformListFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the row with no parent and unattached, so the caller must place it.
   */
  @NonNull
  public static ViewAlResidenceTradePlatformListFilterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlResidenceTradePlatformListFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformListFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Component-taking inflates end here, with the filter row layout resource named explicitly.
    return ViewDataBinding.<ViewAlResidenceTradePlatformListFilterItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_filter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformListFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformListFilterItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_filter_item, null, false, component);
  }

  /**
   * Typed wrap of an existing view inflated from this layout.
   */
  @Deprecated
  public static ViewAlResidenceTradePlatformListFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlResidenceTradePlatformListFilterItemBinding)bind(component, view, R.layout.view_al_residence_trade_platform_list_filter_item);
  }
}
