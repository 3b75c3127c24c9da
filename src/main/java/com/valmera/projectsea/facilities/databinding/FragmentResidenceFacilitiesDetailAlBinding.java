/*
 * Typed view holder for the fragment_residence_facilities_detail_al layout, with one final field
 * for each referenced view and six bindable model slots that the layout's expressions read.
 * Callers get an instance from the static inflate or bind factories, which pass the fixed layout
 * resource to ViewDataBinding. They then push models in through the abstract setters, and a
 * subclass applies those values to the views when bindings execute. The getters return whatever
 * was last stored, so each reads null until its setter has run.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPicker;
import com.valmera.projectsea.base.ui.edittextpicker.OneAppEditTextPickerThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel;

/**
 * Abstract so that a subclass holds the change tracking, while this type fixes the public surface
 * of views, getters and setters.
 */
public abstract class FragmentResidenceFacilitiesDetailAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final Group bookingDetailGroup;

  @NonNull
  public final OneAppButton btnReserve;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clInputFields;

  @NonNull
  public final OneAppEditTextPicker edtDatePicker;

  @NonNull
  public final OneAppEditTextPicker edtTimePicker;

  @NonNull
  public final OneAppEditTextPicker edtVenuePicker;

  @NonNull
  public final ImageView ivBookingBg;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTimeSelectionError;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected FacilitiesResidenceDetailALViewModel mVm;

  @Bindable
  protected OneAppEditTextPickerThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  public FragmentResidenceFacilitiesDetailAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, Group bookingDetailGroup,
      OneAppButton btnReserve, ConstraintLayout clAmount, ConstraintLayout clInputFields,
      OneAppEditTextPicker edtDatePicker, OneAppEditTextPicker edtTimePicker,
      OneAppEditTextPicker edtVenuePicker, ImageView ivBookingBg, View line, NestedScrollView sv,
      TextView tvAmount, TextView tvDateTimeSelectionError, TextView tvDollar,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.bookingDetailGroup = bookingDetailGroup;
    this.btnReserve = btnReserve;
    this.clAmount = clAmount;
    this.clInputFields = clInputFields;
    this.edtDatePicker = edtDatePicker;
    this.edtTimePicker = edtTimePicker;
    this.edtVenuePicker = edtVenuePicker;
    this.ivBookingBg = ivBookingBg;
    this.line = line;
    this.sv = sv;
    this.tvAmount = tvAmount;
    this.tvDateTimeSelectionError = tvDateTimeSelectionError;
    this.tvDollar = tvDollar;
    this.vLoading = vLoading;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentResidenceFacilitiesDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceFacilitiesDetailAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding created for it,
    // so the returned object always matches this layout.
    return ViewDataBinding.<FragmentResidenceFacilitiesDetailAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_detail_al, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentResidenceFacilitiesDetailAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResidenceFacilitiesDetailAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceFacilitiesDetailAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_detail_al, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view passed in
   * should be the root of this same layout.
   */
  public static FragmentResidenceFacilitiesDetailAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidenceFacilitiesDetailAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentResidenceFacilitiesDetailAlBinding)bind(component, view, R.layout.fragment_residence_facilities_detail_al);
  }

  /**
   * Returns null until setActionbarThemeModel has been called.
   */
  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * Each abstract setter stores its model and schedules a rebind in the subclass. Null is accepted
   * and is passed on to the views on the next bind.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public FacilitiesResidenceDetailALViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable FacilitiesResidenceDetailALViewModel vm);

  @Nullable
  public OneAppEditTextPickerThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextPickerThemeModel editTextThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);
}
