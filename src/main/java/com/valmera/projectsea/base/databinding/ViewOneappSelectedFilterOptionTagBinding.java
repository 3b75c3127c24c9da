/*
 * Declares the binding for a selected filter option tag: a name text view, a clear icon and a
 * plain View, plus two bindable variables for content and theme. The getters return the stored
 * fields, while the abstract setters leave storing, dirty marking and rebinding to a subclass. The
 * static inflate overloads inflate the tag layout, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the one that takes it.
 */
package com.valmera.projectsea.base.databinding;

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

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel;
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel;

public abstract class ViewOneappSelectedFilterOptionTagBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and annotated as non-null, like the other two views.
   */
  @NonNull
  public final ImageView ivClearFilterOption;

  @NonNull
  public final TextView tvFilterOptionName;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewClearClickArea;

  @Bindable
  protected OneAppBasicSelectedFilterOptionTagDisplayModel mModel;

  /**
   * Theme counterpart of mModel; it stays null until setThemeModel is called.
   */
  @Bindable
  protected OneAppBasicSelectedFilterOptionTagThemeModel mThemeModel;

  public ViewOneappSelectedFilterOptionTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClearFilterOption, TextView tvFilterOptionName,
      View viewClearClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearFilterOption = ivClearFilterOption;
    this.tvFilterOptionName = tvFilterOptionName;
    this.viewClearClickArea = viewClearClickArea;
  }

  /**
   * Abstract, so a subclass can record a dirty bit and request a rebind as well as storing the
   * value; getModel only returns what was stored.
   */
  public abstract void setModel(
      @Nullable OneAppBasicSelectedFilterOptionTagDisplayModel model);

  @Nullable
  public OneAppBasicSelectedFilterOptionTagDisplayModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, but for mThemeModel.
   */
  public abstract void setThemeModel(
      @Nullable OneAppBasicSelectedFilterOptionTagThemeModel themeModel);

  @Nullable
  public OneAppBasicSelectedFilterOptionTagThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewOneappSelectedFilterOptionTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappSelectedFilterOptionTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the inflated tag is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ViewOneappSelectedFilterOptionTagBinding>inflateInternal(inflater, R.layout.view_oneapp_selected_filter_option_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOneappSelectedFilterOptionTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOneappSelectedFilterOptionTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned view has no parent.
    return ViewDataBinding.<ViewOneappSelectedFilterOptionTagBinding>inflateInternal(inflater, R.layout.view_oneapp_selected_filter_option_tag, null, false, component);
  }

  public static ViewOneappSelectedFilterOptionTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOneappSelectedFilterOptionTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the tag layout id, and that result is cast to
    // this type.
    return (ViewOneappSelectedFilterOptionTagBinding)bind(component, view, R.layout.view_oneapp_selected_filter_option_tag);
  }
}
