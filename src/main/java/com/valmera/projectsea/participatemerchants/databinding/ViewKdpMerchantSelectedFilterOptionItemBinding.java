/*
 * Declares the abstract binding for one selected-filter tag row. It holds a single
 * OneAppBasicSelectedFilterOptionTag view and two bindable variables: the display model in mItem
 * and the theme model in mThemeModel. Static inflate and bind resolve to the layout
 * view_kdp_merchant_selected_filter_option_item. The setters are abstract so a subclass can record
 * which variable changed and push it into the tag view.
 */
package com.valmera.projectsea.participatemerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTag;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel;
import com.valmera.projectsea.participatemerchants.R;

public abstract class ViewKdpMerchantSelectedFilterOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final OneAppBasicSelectedFilterOptionTag optionTagView;

  @Bindable
  protected OneAppBasicSelectedFilterOptionTagDisplayModel mItem;

  @Bindable
  protected OneAppBasicSelectedFilterOptionTagThemeModel mThemeModel;

  /**
   * The subclass passes in the tag view after looking it up.
   */
  public ViewKdpMerchantSelectedFilterOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppBasicSelectedFilterOptionTag optionTagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionTagView = optionTagView;
  }

  public abstract void setItem(@Nullable OneAppBasicSelectedFilterOptionTagDisplayModel Item);

  /**
   * Returns the last display model set, or null before any setItem call.
   */
  @Nullable
  public OneAppBasicSelectedFilterOptionTagDisplayModel getItem() {
    return mItem;
  }

  /**
   * Kept separate from setItem so a theme change can be applied without re-sending the display
   * model.
   */
  public abstract void setThemeModel(
      @Nullable OneAppBasicSelectedFilterOptionTagThemeModel themeModel);

  @Nullable
  public OneAppBasicSelectedFilterOptionTagThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewKdpMerchantSelectedFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKdpMerchantSelectedFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpMerchantSelectedFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is created detached.
    return ViewDataBinding.<ViewKdpMerchantSelectedFilterOptionItemBinding>inflateInternal(inflater, R.layout.view_kdp_merchant_selected_filter_option_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ViewKdpMerchantSelectedFilterOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKdpMerchantSelectedFilterOptionItemBinding>inflateInternal(inflater, R.layout.view_kdp_merchant_selected_filter_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewKdpMerchantSelectedFilterOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKdpMerchantSelectedFilterOptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id to this type, relying on the view having come
    // from that layout.
    return (ViewKdpMerchantSelectedFilterOptionItemBinding)bind(component, view, R.layout.view_kdp_merchant_selected_filter_option_item);
  }
}
