/*
 * Declares the typed view fields and bindable models for the select-parked-car screen, plus the
 * static entry points that create a binding for it. The inflate and bind overloads all funnel into
 * ViewDataBinding with the layout fragment_one_parking_select_parked_car, using DataBindingUtil's
 * default component when none is passed. The concrete subclass implements the four setters. Each
 * getter returns the last stored model, or null before its setter runs.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_parking.R;

public abstract class FragmentOneParkingSelectParkedCarBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final OneAppActionBar selectParkedCarActionBar;

  @NonNull
  public final TextView selectParkedCarSubTitle;

  /**
   * Models are protected and bindable; subclasses write them in their setters, and the getters
   * below read them back.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppButtonDisplayModel mBtnModel;

  /**
   * Views arrive already resolved from the inflated tree; the fields are final, so they cannot be
   * replaced after construction.
   */
  public FragmentOneParkingSelectParkedCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnContinue, RecyclerView carList,
      OneAppActionBar selectParkedCarActionBar, TextView selectParkedCarSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.carList = carList;
    this.selectParkedCarActionBar = selectParkedCarActionBar;
    this.selectParkedCarSubTitle = selectParkedCarSubTitle;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  public abstract void setBtnModel(@Nullable OneAppButtonDisplayModel btnModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @Nullable
  public OneAppButtonDisplayModel getBtnModel() {
    return mBtnModel;
  }

  @NonNull
  public static FragmentOneParkingSelectParkedCarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingSelectParkedCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingSelectParkedCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentOneParkingSelectParkedCarBinding>inflateInternal(inflater, R.layout.fragment_one_parking_select_parked_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingSelectParkedCarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingSelectParkedCarBinding>inflateInternal(inflater, R.layout.fragment_one_parking_select_parked_car, null, false, component);
  }

  public static FragmentOneParkingSelectParkedCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingSelectParkedCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentOneParkingSelectParkedCarBinding)bind(component, view, R.layout.fragment_one_parking_select_parked_car);
  }
}
