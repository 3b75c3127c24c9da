/*
 * Declares the binding type for the fingerprint-placement success layout, holding its seven views
 * as final fields and four bindable variables in protected fields. Static factories inflate that
 * layout or bind an existing view to it. A concrete subclass supplies the setters, which store
 * into the protected fields that the getters here read back. The overloads without a component
 * argument delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.success.viewmodel.ALFingerPrintPlaceSuccessViewModel;

public abstract class FragmentAlFingerPrintPlaceSuccessBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnDone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFingerPrint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Each bindable field stays null until its setter is called, and its getter returns the field as
   * stored.
   */
  @Bindable
  protected ALFingerPrintPlaceSuccessViewModel mVm;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  /**
   * Receives views already located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields that the subclass tracks.
   */
  public FragmentAlFingerPrintPlaceSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnDone, Guideline guideline,
      ImageView ivFingerPrint, TextView tvDesc, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnDone = btnDone;
    this.guideline = guideline;
    this.ivFingerPrint = ivFingerPrint;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Left abstract so that the subclass both stores the value and schedules its own rebind.
   */
  public abstract void setVm(@Nullable ALFingerPrintPlaceSuccessViewModel vm);

  @Nullable
  public ALFingerPrintPlaceSuccessViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarThemeModel(@Nullable
      OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  @NonNull
  public static FragmentAlFingerPrintPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlFingerPrintPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the success layout with no parent and without attaching it, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentAlFingerPrintPlaceSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_finger_print_place_success, null, false, component);
  }

  @NonNull
  public static FragmentAlFingerPrintPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlFingerPrintPlaceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the same layout, attaching it to root when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentAlFingerPrintPlaceSuccessBinding>inflateInternal(inflater, R.layout.fragment_al_finger_print_place_success, root, attachToRoot, component);
  }

  public static FragmentAlFingerPrintPlaceSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlFingerPrintPlaceSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (FragmentAlFingerPrintPlaceSuccessBinding)bind(component, view, R.layout.fragment_al_finger_print_place_success);
  }
}
