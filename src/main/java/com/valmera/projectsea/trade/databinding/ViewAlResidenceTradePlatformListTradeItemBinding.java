/*
 * Typed binding for the trade row layout, exposing its bookmark icon, thumbnail, name and status
 * text views and a bookmark click area view. It holds two bindable variables, a nullable Boolean
 * for showing the bookmark icon and the TradeItem, each set through an abstract setter that a
 * concrete binding implements to schedule a rebind. Static inflate methods create the layout and
 * bind wraps an existing one, both returning the concrete binding for this layout id.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.trade.R;
import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem;

@SuppressWarnings("unused")
public abstract class ViewAlResidenceTradePlatformListTradeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookmarkStatus;

  @NonNull
  public final ImageFilterView ivTradeItemThumbnail;

  @NonNull
  public final TextView tvTradeItemName;

  @NonNull
  public final TextView tvTradeItemStatus;

  /**
   * Declared as a plain View, so only View features such as clicks and visibility are reachable
   * through this field.
   */
  @NonNull
  public final View vBookmarkClickArea;

  /**
   * Nullable Boolean: besides true and false it can be null, which a concrete binding has to
   * handle when reading it.
   */
  @Bindable
  protected Boolean mIsShowBookmarkIcon;

  /**
   * Stored by setItem together with a rebind request; getItem returns it as stored, possibly null.
   */
  @Bindable
  protected TradePlatformListItem.TradeItem mItem;

  /**
   * Views arrive already located by the concrete subclass; the local field count is the number of
   * observable fields being watched.
   */
  public ViewAlResidenceTradePlatformListTradeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBookmarkStatus, ImageFilterView ivTradeItemThumbnail,
      TextView tvTradeItemName, TextView tvTradeItemStatus, View vBookmarkClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookmarkStatus = ivBookmarkStatus;
    this.ivTradeItemThumbnail = ivTradeItemThumbnail;
    this.tvTradeItemName = tvTradeItemName;
    this.tvTradeItemStatus = tvTradeItemStatus;
    this.vBookmarkClickArea = vBookmarkClickArea;
  }

  /**
   * Implemented by the concrete binding to store the flag and schedule a rebind; null is accepted.
   */
  public abstract void setIsShowBookmarkIcon(@Nullable Boolean isShowBookmarkIcon);

  @Nullable
  public Boolean getIsShowBookmarkIcon() {
    return mIsShowBookmarkIcon;
  }

  /**
   * Implemented by the concrete binding to store the trade item and schedule a rebind.
   */
  public abstract void setItem(@Nullable TradePlatformListItem.TradeItem item);

  @Nullable
  public TradePlatformListItem.TradeItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAlResidenceTradePlatformListTradeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlResidenceTradePlatformListTradeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformListTradeItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_trade_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlResidenceTradePlatformListTradeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlResidenceTradePlatformListTradeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row comes back unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ViewAlResidenceTradePlatformListTradeItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_list_trade_item, null, false, component);
  }

  public static ViewAlResidenceTradePlatformListTradeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlResidenceTradePlatformListTradeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the trade row layout for the cast to this binding type to hold.
    return (ViewAlResidenceTradePlatformListTradeItemBinding)bind(component, view, R.layout.view_al_residence_trade_platform_list_trade_item);
  }
}
