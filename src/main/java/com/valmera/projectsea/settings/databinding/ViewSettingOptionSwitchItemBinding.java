/*
 * Declares the fields and bindable variables for a settings row that holds a title and a
 * SwitchMaterial, styled by a theme model. The subclass supplies the setters. The static inflate
 * and bind methods create or attach it for R.layout.view_setting_option_switch_item, and fall back
 * to DataBindingUtil's default component when none is given.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmera.projectsea.settings.R;
import com.valmera.projectsea.settings.main.model.SettingOptionItem;
import com.valmera.projectsea.settings.main.theme.SettingThemeModel;

public abstract class ViewSettingOptionSwitchItemBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the root layout and the title are held by the subclass.
   */
  @NonNull
  public final SwitchMaterial switchMaterial;

  /**
   * Typed as the base SettingOptionItem, so any option item can be bound; only its title is read.
   */
  @Bindable
  protected SettingOptionItem mItem;

  @Bindable
  protected SettingThemeModel mThemeModel;

  public ViewSettingOptionSwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial switchMaterial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchMaterial = switchMaterial;
  }

  /**
   * Implementations store the item, flag it dirty and request a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable SettingOptionItem item);

  @Nullable
  public SettingOptionItem getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable SettingThemeModel themeModel);

  @Nullable
  public SettingThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewSettingOptionSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the resulting view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSettingOptionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingOptionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflate and bind below use the same layout resource, so both yield this binding type.
    return ViewDataBinding.<ViewSettingOptionSwitchItemBinding>inflateInternal(inflater, R.layout.view_setting_option_switch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSettingOptionSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSettingOptionSwitchItemBinding>inflateInternal(inflater, R.layout.view_setting_option_switch_item, null, false, component);
  }

  /**
   * The view must come from this layout, because the result is cast to this type.
   */
  public static ViewSettingOptionSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSettingOptionSwitchItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewSettingOptionSwitchItemBinding)bind(component, view, R.layout.view_setting_option_switch_item);
  }
}
