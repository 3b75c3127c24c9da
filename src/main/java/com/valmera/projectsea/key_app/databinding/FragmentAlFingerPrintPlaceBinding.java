/*
 * Declares the abstract binding for the fingerprint-placement layout. It holds final references to
 * nine views, one @Bindable field and getter for each of five variables, and abstract setters that
 * a concrete subclass implements to store a value and schedule view updates. The static inflate
 * and bind factories all resolve to R.layout.fragment_al_finger_print_place. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.key_app.databinding;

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

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel.ALFingerPrintPlaceViewModel;

public abstract class FragmentAlFingerPrintPlaceBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnTryAgain;

  @NonNull
  public final ImageView ivScanFingerPrint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  @NonNull
  public final View view;

  /**
   * The bindable fields are protected so the subclass setters can write them; each getter returns
   * null until its setter has been called.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALFingerPrintPlaceViewModel mVm;

  public FragmentAlFingerPrintPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnTryAgain,
      ImageView ivScanFingerPrint, TextView tvDesc, TextView tvDesc2, TextView tvError,
      TextView tvTitle, OneAppLoadingView vLoading, View view) {
    // _localFieldCount sizes the table of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnTryAgain = btnTryAgain;
    this.ivScanFingerPrint = ivScanFingerPrint;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
    this.view = view;
  }

  /**
   * The subclass implementation stores the model and requests a rebind, so views update on the
   * next pass rather than inside this call.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALFingerPrintPlaceViewModel vm);

  @Nullable
  public ALFingerPrintPlaceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlFingerPrintPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent may still
    // be passed so the root's layout parameters can be resolved against it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlFingerPrintPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlFingerPrintPlaceBinding>inflateInternal(inflater, R.layout.fragment_al_finger_print_place, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentAlFingerPrintPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlFingerPrintPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<FragmentAlFingerPrintPlaceBinding>inflateInternal(inflater, R.layout.fragment_al_finger_print_place, null, false, component);
  }

  public static FragmentAlFingerPrintPlaceBinding bind(@NonNull View view) {
    // Wraps an already inflated view; it must be the root of a hierarchy inflated from this
    // layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlFingerPrintPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlFingerPrintPlaceBinding)bind(component, view, R.layout.fragment_al_finger_print_place);
  }
}
