/*
 * Declares the views and bindable variables of the time-picker dialog layout, and the static
 * overloads that inflate or bind it. It holds five views, including two wheel pickers and a
 * confirm button of type OneAppButton. It also holds three variables: a display model, a theme
 * model and a view model. Subclasses fill the views through the constructor and write the
 * variables through the abstract setters; the getters only return the stored fields. All inflate
 * and bind overloads resolve to R.layout.fragment_dialog_oneapp_time_picker.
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
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerDisplayModel;
import com.valmera.projectsea.base.ui.bottompicker.OneAppTimePickerThemeModel;
import com.valmera.projectsea.base.ui.bottompicker.viewmodel.OneAppTimePickerBottomSheetViewModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;

public abstract class FragmentDialogOneappTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelPicker wheelPickerFirst;

  @NonNull
  public final WheelPicker wheelPickerSecond;

  @Bindable
  protected OneAppTimePickerDisplayModel mModel;

  @Bindable
  protected OneAppTimePickerThemeModel mTheme;

  /**
   * The bindable view model, returned by getVm; null until a value is stored.
   */
  @Bindable
  protected OneAppTimePickerBottomSheetViewModel mVm;

  /**
   * The views arrive already found and cast, in the parameter order. They are stored once here and
   * never reassigned.
   */
  public FragmentDialogOneappTimePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnConfirm, ImageView ivIndicator, TextView tvTitle,
      WheelPicker wheelPickerFirst, WheelPicker wheelPickerSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
    this.wheelPickerFirst = wheelPickerFirst;
    this.wheelPickerSecond = wheelPickerSecond;
  }

  public abstract void setModel(@Nullable OneAppTimePickerDisplayModel model);

  @Nullable
  public OneAppTimePickerDisplayModel getModel() {
    return mModel;
  }

  public abstract void setTheme(@Nullable OneAppTimePickerThemeModel theme);

  @Nullable
  public OneAppTimePickerThemeModel getTheme() {
    return mTheme;
  }

  /**
   * Abstract; the getter below returns mVm exactly as stored.
   */
  public abstract void setVm(@Nullable OneAppTimePickerBottomSheetViewModel vm);

  @Nullable
  public OneAppTimePickerBottomSheetViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogOneappTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogOneappTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the root view.
    return ViewDataBinding.<FragmentDialogOneappTimePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_time_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogOneappTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOneappTimePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_oneapp_time_picker, root, attachToRoot, component);
  }

  public static FragmentDialogOneappTimePickerBinding bind(@NonNull View view) {
    // The view is matched against this layout's id, so it must come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOneappTimePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind call to this type.
    return (FragmentDialogOneappTimePickerBinding)bind(component, view, R.layout.fragment_dialog_oneapp_time_picker);
  }
}
