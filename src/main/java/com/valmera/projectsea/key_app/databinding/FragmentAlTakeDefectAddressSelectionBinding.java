/*
 * Declares the binding for an address-selection screen. It holds an action bar and an address
 * RecyclerView found in the layout, plus four bindable inputs: action bar display and theme
 * models, a button theme model and a view model. The setters are abstract, so an implementing
 * binding decides how each value reaches the views. The getters return the stored fields, which
 * stay null until set. Static inflate and bind overloads all resolve to the same layout resource
 * and fill in the default binding component when none is given.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.takedefect.viewmodel.ALTakeDefectAddressSelectionViewModel;

public abstract class FragmentAlTakeDefectAddressSelectionBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvAddressList;

  /**
   * Protected so that the implementing binding can write it from its setter, and readable through
   * getActionbarModel.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected ALTakeDefectAddressSelectionViewModel mVm;

  /**
   * The views are captured once and kept as final fields. _localFieldCount tells ViewDataBinding
   * how many observed fields the implementing binding tracks.
   */
  public FragmentAlTakeDefectAddressSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvAddressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvAddressList = rvAddressList;
  }

  /**
   * Left to the implementing binding. getActionbarModel returns whatever that setter last stored
   * in mActionbarModel.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Abstract like the other setters. getVm reads back mVm, which is null until this setter writes
   * it.
   */
  public abstract void setVm(@Nullable ALTakeDefectAddressSelectionViewModel vm);

  @Nullable
  public ALTakeDefectAddressSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlTakeDefectAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlTakeDefectAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands the component to inflateInternal together with this screen's layout resource.
    return ViewDataBinding.<FragmentAlTakeDefectAddressSelectionBinding>inflateInternal(inflater, R.layout.fragment_al_take_defect_address_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlTakeDefectAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlTakeDefectAddressSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so parent layout params are not applied and the root is left
    // detached.
    return ViewDataBinding.<FragmentAlTakeDefectAddressSelectionBinding>inflateInternal(inflater, R.layout.fragment_al_take_defect_address_selection, null, false, component);
  }

  public static FragmentAlTakeDefectAddressSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlTakeDefectAddressSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is cast to this binding type.
    return (FragmentAlTakeDefectAddressSelectionBinding)bind(component, view, R.layout.fragment_al_take_defect_address_selection);
  }
}
