/*
 * Abstract data-binding base for the fingerprint display-name layout, exposing its action bar,
 * next button, name field, two text views and a plain view as final fields. Five model references
 * (two action bar models, edit text theme, button theme and view model) sit in protected fields
 * that are written only through abstract setters, and plain getters read them back. The static
 * inflate and bind methods obtain instances through ViewDataBinding for this layout resource. The
 * concrete subclass in this document supplies the setters and the view updates.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.setupdisplayname.viewmodel.ALManageFingerPrintSetupDisplayNameViewModel;

/**
 * Each view field is assigned once in the constructor from the views found in the inflated layout,
 * so callers can reach the views without findViewById.
 */
public abstract class FragmentAlManageFingerPrintSetupDisplayNameBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnNext;

  @NonNull
  public final OneAppEditText edtName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected ALManageFingerPrintSetupDisplayNameViewModel mVm;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount tells the base how many observable slots to reserve; the subclass passes 2,
   * one for each LiveData it observes from the view model.
   */
  public FragmentAlManageFingerPrintSetupDisplayNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnNext, OneAppEditText edtName,
      TextView tvDesc, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnNext = btnNext;
    this.edtName = edtName;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Setters are abstract so that the subclass can record which model changed and schedule a
   * rebind, not just store the value.
   */
  public abstract void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  /**
   * The view model is the source of the name field and button display data; setting it makes the
   * subclass re-read both of its LiveData values.
   */
  public abstract void setVm(@Nullable ALManageFingerPrintSetupDisplayNameViewModel vm);

  @Nullable
  public ALManageFingerPrintSetupDisplayNameViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; uses the default binding component.
   */
  @NonNull
  public static FragmentAlManageFingerPrintSetupDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params from a container are not applied.
   */
  @NonNull
  public static FragmentAlManageFingerPrintSetupDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlManageFingerPrintSetupDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, matching the single-argument overload.
    return ViewDataBinding.<FragmentAlManageFingerPrintSetupDisplayNameBinding>inflateInternal(inflater, R.layout.fragment_al_manage_finger_print_setup_display_name, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlManageFingerPrintSetupDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlManageFingerPrintSetupDisplayNameBinding>inflateInternal(inflater, R.layout.fragment_al_manage_finger_print_setup_display_name, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the overload below assumes the
   * binding found for that view is of this type.
   */
  public static FragmentAlManageFingerPrintSetupDisplayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlManageFingerPrintSetupDisplayNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlManageFingerPrintSetupDisplayNameBinding)bind(component, view, R.layout.fragment_al_manage_finger_print_setup_display_name);
  }
}
