/*
 * Declares the views and bindable variables of the single-picker dialog layout, and the static
 * entry points that inflate or bind it. The four view fields are filled once, in the constructor,
 * from views handed in by a subclass. mModel and mTheme are written by the subclass's setModel and
 * setTheme and read back by the getters. Every inflate and bind overload ends in a call that names
 * R.layout.fragment_dialog_oneapp_single_picker.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel;
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel;

public abstract class FragmentDialogOneappSinglePickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelPicker wheelPickerFirst;

  @Bindable
  protected OneAppSinglePickerDisplayModel mModel;

  @Bindable
  protected OneAppSinglePickerThemeModel mTheme;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive already found and
   * cast, in the parameter order, and are never reassigned.
   */
  public FragmentDialogOneappSinglePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, ImageView ivIndicator, TextView tvTitle,
      WheelPicker wheelPickerFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
    this.wheelPickerFirst = wheelPickerFirst;
  }

  public abstract void setModel(@Nullable OneAppSinglePickerDisplayModel model);

  @Nullable
  public OneAppSinglePickerDisplayModel getModel() {
    // Returns the last value stored by setModel, or null before any call.
    return mModel;
  }

  public abstract void setTheme(@Nullable OneAppSinglePickerThemeModel theme);

  @Nullable
  public OneAppSinglePickerThemeModel getTheme() {
    // Returns the last value stored by setTheme, or null before any call.
    return mTheme;
  }

  @NonNull
  public static FragmentDialogOneappSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogOneappSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentDialogOneappSinglePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_single_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOneappSinglePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_single_picker, root, attachToRoot, component);
  }

  public static FragmentDialogOneappSinglePickerBinding bind(@NonNull View view) {
    // The view is paired with this layout's id, so it must be the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOneappSinglePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding built for the view belongs to this layout.
    return (FragmentDialogOneappSinglePickerBinding)bind(component, view, R.layout.fragment_dialog_oneapp_single_picker);
  }
}
