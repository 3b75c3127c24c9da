/*
 * Typed binding for the label row layout: it exposes the row's two text views and holds the
 * LabelItem that a concrete subclass turns into view state. The static inflate and bind methods
 * build or wrap the layout through ViewDataBinding, which returns the concrete binding for this
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem;

@SuppressWarnings("unused")
public abstract class ViewAlResidenceTradePlatformListLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabelLeft;

  @NonNull
  public final TextView tvLabelRight;

  /**
   * Written by setItem in the concrete subclass, which also flags a rebind; getItem returns it as
   * stored and may return null.
   */
  @Bindable
  protected TradePlatformListItem.LabelItem mItem;

  /**
   * Receives views the concrete subclass has already located; the local field count is how many
   * observable fields the binding tracks.
   */
  public ViewAlResidenceTradePlatformListLabelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabelLeft, TextView tvLabelRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelRight = tvLabelRight;
  }

  /**
   * Implemented by the concrete binding to store the item and schedule a rebind; null is accepted
   * and then yields null labels.
   */
  public abstract void setItem(@Nullable TradePlatformListItem.LabelItem item);

  @Nullable
  public TradePlatformListItem.LabelItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlResidenceTradePlatformListLabelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters for the row's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlResidenceTradePlatformListLabelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformListLabelItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceTradePlatformListLabelItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlResidenceTradePlatformListLabelItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and the caller must add it to a
    // container.
    return ViewDataBinding.<ViewAlResidenceTradePlatformListLabelItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_label_item, null, false, component);
  }

  public static ViewAlResidenceTradePlatformListLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceTradePlatformListLabelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on bind returning the binding for
    // this layout id.
    return (ViewAlResidenceTradePlatformListLabelItemBinding)bind(component, view, R.layout.view_al_residence_trade_platform_list_label_item);
  }
}
