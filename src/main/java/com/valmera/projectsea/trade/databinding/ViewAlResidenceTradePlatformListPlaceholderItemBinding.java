/*
 * Typed binding for the placeholder row layout, exposing its image view and title text view and
 * holding the PlaceholderItem that the concrete subclass renders. Static inflate methods create
 * the layout and bind wraps an already inflated one, both returning the concrete binding for this
 * layout id; the component-less overloads use DataBindingUtil's default component.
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
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem;

@SuppressWarnings("unused")
public abstract class ViewAlResidenceTradePlatformListPlaceholderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final TextView tvPlaceHolderTitle;

  /**
   * Stored by setItem in the concrete subclass together with a rebind request; getItem hands it
   * back as stored, possibly null.
   */
  @Bindable
  protected TradePlatformListItem.PlaceholderItem mItem;

  /**
   * Views arrive already located by the concrete subclass; the local field count is the number of
   * observable fields being watched.
   */
  public ViewAlResidenceTradePlatformListPlaceholderItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivAddIcon, TextView tvPlaceHolderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddIcon = ivAddIcon;
    this.tvPlaceHolderTitle = tvPlaceHolderTitle;
  }

  /**
   * Implemented by the concrete binding to store the item and schedule a rebind; a null item
   * leaves the title text null.
   */
  public abstract void setItem(@Nullable TradePlatformListItem.PlaceholderItem item);

  @Nullable
  public TradePlatformListItem.PlaceholderItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlResidenceTradePlatformListPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlResidenceTradePlatformListPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the placeholder layout and returns the binding attached to it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ViewAlResidenceTradePlatformListPlaceholderItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_placeholder_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceTradePlatformListPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlResidenceTradePlatformListPlaceholderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given parent layout parameters; the
    // caller adds it.
    return ViewDataBinding.<ViewAlResidenceTradePlatformListPlaceholderItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_placeholder_item, null, false, component);
  }

  public static ViewAlResidenceTradePlatformListPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceTradePlatformListPlaceholderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of the placeholder layout, otherwise the cast to this type
    // cannot hold.
    return (ViewAlResidenceTradePlatformListPlaceholderItemBinding)bind(component, view, R.layout.view_al_residence_trade_platform_list_placeholder_item);
  }
}
