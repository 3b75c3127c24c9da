/*
 * Declares typed handles for the age-range picker dialog layout: a confirm button, an indicator
 * image, a title and a wheel picker. It also declares four bindable inputs: a button theme, a
 * display model, a picker theme and the view model. Callers create an instance with inflate or
 * bind and then supply the inputs through the abstract setters. The concrete subclass turns those
 * inputs into view updates. Each getter returns whatever its setter last stored, which may be
 * null.
 */
package com.valmera.projectsea.membership.databinding;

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
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerDisplayModel;
import com.valmera.projectsea.membership.al.personalinfo.agerangepicker.AgeRangePickerViewModel;

public abstract class FragmentDialogAgeRangePickerBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * The wheel picker and the indicator are handles only; this binding writes no bound value to
   * them.
   */
  @NonNull
  public final WheelPicker wheelPickerFirst;

  /**
   * The theme for btnConfirm, applied independently of the view model's button LiveData.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * Supplies the title text. A null model results in a null title being written.
   */
  @Bindable
  protected AgeRangePickerDisplayModel mModel;

  /**
   * Drives the root background colour and the title's colour, font and size.
   */
  @Bindable
  protected OneAppSinglePickerThemeModel mTheme;

  /**
   * The subclass reads only this view model's confirm-button LiveData.
   */
  @Bindable
  protected AgeRangePickerViewModel mVm;

  /**
   * _localFieldCount is the number of observer slots the subclass uses, which is one here.
   */
  public FragmentDialogAgeRangePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnConfirm, ImageView ivIndicator, TextView tvTitle,
      WheelPicker wheelPickerFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivIndicator = ivIndicator;
    this.tvTitle = tvTitle;
    this.wheelPickerFirst = wheelPickerFirst;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public abstract void setModel(@Nullable AgeRangePickerDisplayModel model);

  public abstract void setTheme(@Nullable OneAppSinglePickerThemeModel theme);

  public abstract void setVm(@Nullable AgeRangePickerViewModel vm);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @Nullable
  public AgeRangePickerDisplayModel getModel() {
    return mModel;
  }

  @Nullable
  public OneAppSinglePickerThemeModel getTheme() {
    return mTheme;
  }

  @Nullable
  public AgeRangePickerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDialogAgeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules for the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogAgeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAgeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the picker layout resource and returns the binding created for the inflated views.
    return ViewDataBinding.<FragmentDialogAgeRangePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_age_range_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogAgeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAgeRangePickerBinding>inflateInternal(inflater, R.layout.fragment_dialog_age_range_picker, null, false, component);
  }

  public static FragmentDialogAgeRangePickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast in the overload below assumes that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAgeRangePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogAgeRangePickerBinding)bind(component, view, R.layout.fragment_dialog_age_range_picker);
  }
}
