/*
 * Declares the binding for the view_setting_option_normal_item layout. It holds the layout's arrow
 * image, inner ConstraintLayout and title text, plus two bindable variables: the option item and
 * the theme model. The static inflate and bind overloads fill in the default binding component and
 * delegate to the deprecated variants, which pass the layout id to the data binding library. The
 * setters are abstract, and the getters return whatever the subclass last stored.
 */
package com.valmera.projectsea.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.settings.R;
import com.valmera.projectsea.settings.main.model.SettingOptionItem;
import com.valmera.projectsea.settings.main.theme.SettingThemeModel;

/**
 * This class holds all of the {@link android.view.View} that use data binding.
 */
public abstract class ViewSettingOptionNormalItemBinding extends ViewDataBinding {

  /**
   * Null until the subclass setter runs; getItem returns it unchanged.
   */
  @Bindable
  protected com.valmera.projectsea.settings.main.model.SettingOptionItem mItem;
  @Bindable
  protected com.valmera.projectsea.settings.main.theme.SettingThemeModel mThemeModel;

  @NonNull
  public static ViewSettingOptionNormalItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewSettingOptionNormalItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned view to a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ViewSettingOptionNormalItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewSettingOptionNormalItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingOptionNormalItemBinding>inflateInternal(inflater, R.layout.view_setting_option_normal_item, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ViewSettingOptionNormalItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSettingOptionNormalItemBinding>inflateInternal(inflater, R.layout.view_setting_option_normal_item, null, false, component);
  }
  @Deprecated
  public static ViewSettingOptionNormalItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_setting_option_normal_item.
    return (ViewSettingOptionNormalItemBinding)bind(component, view, R.layout.view_setting_option_normal_item);
  }
  /**
   * The three views are stored in the final fields declared below, so they stay fixed for the
   * binding's lifetime.
   */
  public ViewSettingOptionNormalItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSettingOptionArrow, ConstraintLayout layout_2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSettingOptionArrow = ivSettingOptionArrow;
    this.layout_2 = layout_2;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public final ImageView ivSettingOptionArrow;
  @NonNull
  public final ConstraintLayout layout_2;
  @NonNull
  public final TextView tvTitle;

  /**
   * Abstract: an implementing binding stores the item and decides which views it updates, and
   * getItem reads back the stored field.
   */
  public abstract void setItem(@Nullable SettingOptionItem item);

  @Nullable
  public SettingOptionItem getItem() {
    return mItem;
  }

  /**
   * Abstract like setItem; the stored theme model is read back through getThemeModel.
   */
  public abstract void setThemeModel(@Nullable SettingThemeModel themeModel);

  @Nullable
  public SettingThemeModel getThemeModel() {
    return mThemeModel;
  }
}
