/*
 * Declares the typed view holder for the add-form option row layout. It holds three child views,
 * fixed at construction, and two bindable variables: an item and a focus flag, whose setters a
 * subclass supplies. Static inflate and bind methods create that layout or attach to an existing
 * copy of it. The shorter overloads fill in the default binding component and route to the
 * deprecated overloads that take one explicitly.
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
import com.valmera.projectsea.trade.al.residence.tradeplatform.add.model.ALResidenceTradePlatformAddFormItem;

public abstract class ViewAlResidenceTradePlatformAddItemOptionItemBinding extends ViewDataBinding {
  /**
   * Arrow image in the row; like the two text views below it is assigned once by the constructor
   * and never replaced.
   */
  @NonNull
  public final ImageView ivOptionItemArrow;

  @NonNull
  public final TextView tvOptionItemLabel;

  @NonNull
  public final TextView tvOptionItemValue;

  /**
   * Last value passed to setItem, returned unchanged by getItem; null until a subclass setter
   * stores one.
   */
  @Bindable
  protected ALResidenceTradePlatformAddFormItem mItem;

  /**
   * Boxed so it can hold null; ViewAlResidenceTradePlatformAddItemOptionItemBindingImpl unboxes
   * null as false when choosing the focus colour.
   */
  @Bindable
  protected Boolean mIsFocus;

  /**
   * Only stores the three views; the component, root and local field count go straight to the base
   * class.
   */
  public ViewAlResidenceTradePlatformAddItemOptionItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView ivOptionItemArrow, TextView tvOptionItemLabel,
      TextView tvOptionItemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOptionItemArrow = ivOptionItemArrow;
    this.tvOptionItemLabel = tvOptionItemLabel;
    this.tvOptionItemValue = tvOptionItemValue;
  }

  public abstract void setItem(@Nullable ALResidenceTradePlatformAddFormItem item);

  @Nullable
  public ALResidenceTradePlatformAddFormItem getItem() {
    return mItem;
  }

  public abstract void setIsFocus(@Nullable Boolean isFocus);

  @Nullable
  public Boolean getIsFocus() {
    return mIsFocus;
  }

  /**
   * Uses the default component; attachToRoot true adds the new row to root, false uses root only
   * for layout parameters.
   */
  @NonNull
  public static ViewAlResidenceTradePlatformAddItemOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewAlResidenceTradePlatformAddItemOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlResidenceTradePlatformAddItemOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddItemOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The inflate overloads all end here, where the option row layout resource is named
    // explicitly.
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddItemOptionItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_item_option_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAlResidenceTradePlatformAddItemOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewAlResidenceTradePlatformAddItemOptionItemBinding>inflateInternal(inflater, R.layout.view_al_residence_trade_platform_add_item_option_item, null, false, component);
  }

  @Deprecated
  public static ViewAlResidenceTradePlatformAddItemOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast is needed because the base bind
    // returns the untyped binding.
    return (ViewAlResidenceTradePlatformAddItemOptionItemBinding)bind(component, view, R.layout.view_al_residence_trade_platform_add_item_option_item);
  }
}
