/*
 * Declares the view fields and bindable variables for a settings row that offers one choice from a
 * ChipGroup of three chips, styled by a theme model. The concrete setters live in a subclass. The
 * static inflate and bind methods create or attach that subclass for
 * R.layout.view_setting_option_single_selection_item, and use DataBindingUtil's default component
 * when none is given.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.valmera.projectsea.settings.R;
import com.valmera.projectsea.settings.main.model.SettingOptionItem;
import com.valmera.projectsea.settings.main.theme.SettingThemeModel;

public abstract class ViewSettingOptionSingleSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgSelectionGroup;

  @NonNull
  public final Chip chipCn;

  @NonNull
  public final Chip chipEn;

  @NonNull
  public final Chip chipZh;

  @Bindable
  protected SettingOptionItem.SingleSelectionOptionItem mItem;

  @Bindable
  protected SettingThemeModel mThemeModel;

  /**
   * Each view comes from the subclass's bindings array and is stored once in a final field.
   */
  public ViewSettingOptionSingleSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup cgSelectionGroup, Chip chipCn, Chip chipEn, Chip chipZh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgSelectionGroup = cgSelectionGroup;
    this.chipCn = chipCn;
    this.chipEn = chipEn;
    this.chipZh = chipZh;
  }

  /**
   * Implementations store the item and schedule a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable SettingOptionItem.SingleSelectionOptionItem item);

  @Nullable
  public SettingOptionItem.SingleSelectionOptionItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable SettingThemeModel themeModel);

  @Nullable
  public SettingThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewSettingOptionSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingOptionSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingOptionSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the overload below, on the same layout resource.
    return ViewDataBinding.<ViewSettingOptionSingleSelectionItemBinding>inflateInternal(inflater, R.layout.view_setting_option_single_selection_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSettingOptionSingleSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingOptionSingleSelectionItemBinding>inflateInternal(inflater, R.layout.view_setting_option_single_selection_item, null, false, component);
  }

  /**
   * The view must come from this layout, because the result is cast to this type.
   */
  public static ViewSettingOptionSingleSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingOptionSingleSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSettingOptionSingleSelectionItemBinding)bind(component, view, R.layout.view_setting_option_single_selection_item);
  }
}
