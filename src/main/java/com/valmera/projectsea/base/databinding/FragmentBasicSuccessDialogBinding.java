/*
 * Declares the four views and two bindable variables, model and themeModel, of the
 * fragment_basic_success_dialog layout, and leaves the setters abstract for
 * FragmentBasicSuccessDialogBindingImpl. The static inflate and bind helpers all reach
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
import com.valmera.projectsea.base.model.BasicSuccessDialogDisplayModel;
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel;

/**
 * This class holds all bindings from one of the layout files.
 *
 * The variables in the layout are made available as properties in this class.
 */
public abstract class FragmentBasicSuccessDialogBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView ivSuccess;
  @NonNull
  public final TextView tvBack;
  @NonNull
  public final TextView tvSuccessSubtitle;
  /**
   * Takes its text from the model and its colour and font from the theme model in the
   * implementation.
   */
  @NonNull
  public final TextView tvSuccessTitle;
  // variables
  @Bindable
  protected BasicSuccessDialogDisplayModel mModel;
  /**
   * Read by getThemeModel; the concrete setter writes it and marks the theme bits dirty.
   */
  @Bindable
  protected BasicSuccessDialogThemeModel mThemeModel;

  /**
   * Receives the views from the inflated layout in this fixed order, which the implementation's
   * casts must follow.
   */
  public FragmentBasicSuccessDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSuccess, TextView tvBack, TextView tvSuccessSubtitle,
      TextView tvSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccess = ivSuccess;
    this.tvBack = tvBack;
    this.tvSuccessSubtitle = tvSuccessSubtitle;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  /**
   * The implementation stores the model and requests a rebind of the three texts.
   */
  public abstract void setModel(@Nullable BasicSuccessDialogDisplayModel Model);

  @Nullable
  public BasicSuccessDialogDisplayModel getModel() {
    return mModel;
  }

  /**
   * The implementation stores the theme model and requests a rebind of the icon and the text
   * colours and fonts.
   */
  public abstract void setThemeModel(@Nullable BasicSuccessDialogThemeModel ThemeModel);

  /**
   * Returns the value last stored by setThemeModel, or null until one is set.
   */
  @Nullable
  public BasicSuccessDialogThemeModel getThemeModel() {
    return mThemeModel;
  }

  /**
   * Supplies the default component so callers need not pass one.
   */
  @NonNull
  public static FragmentBasicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBasicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentBasicSuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBasicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_basic_success_dialog, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentBasicSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBasicSuccessDialogBinding>inflateInternal(inflater, R.layout.fragment_basic_success_dialog, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentBasicSuccessDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBasicSuccessDialogBinding)bind(component, view, R.layout.fragment_basic_success_dialog);
  }
}
