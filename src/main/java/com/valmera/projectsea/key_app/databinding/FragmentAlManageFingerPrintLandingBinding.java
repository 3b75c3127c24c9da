/*
 * Declares the typed binding for the fingerprint management landing layout, exposing final
 * references to the action bar, the fingerprint RecyclerView and a loading view, plus four
 * nullable bindable variables. Their setters are abstract and are implemented by a concrete
 * subclass that also drives the views; the getters here just return the stored fields. Static
 * inflate and bind helpers produce instances through ViewDataBinding for the same layout resource,
 * either inflating it fresh or wrapping an existing view.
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
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel.ALManageFingerPrintLandingViewModel;

public abstract class FragmentAlManageFingerPrintLandingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final RecyclerView rvFingerPrint;

  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  /**
   * Display model for the loading view. It is separate from whether that view is shown, which the
   * subclass derives from the view model's loading LiveData.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALManageFingerPrintLandingViewModel mVm;

  /**
   * The subclass supplies the resolved views and the number of observable fields it watches; the
   * views are stored once and never reassigned.
   */
  public FragmentAlManageFingerPrintLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, RecyclerView rvFingerPrint,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.rvFingerPrint = rvFingerPrint;
    this.vLoading = vLoading;
  }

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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Setting the view model is what lets the subclass observe its loading state and show or hide
   * vLoading.
   */
  public abstract void setVm(@Nullable ALManageFingerPrintLandingViewModel vm);

  @Nullable
  public ALManageFingerPrintLandingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlManageFingerPrintLandingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and no parent, leaving attachment to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlManageFingerPrintLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlManageFingerPrintLandingBinding>inflateInternal(inflater, R.layout.fragment_al_manage_finger_print_landing, null, false, component);
  }

  @NonNull
  public static FragmentAlManageFingerPrintLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended container as root so the inflated view gets matching layout params;
    // attachToRoot controls whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlManageFingerPrintLandingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlManageFingerPrintLandingBinding>inflateInternal(inflater, R.layout.fragment_al_manage_finger_print_landing, root, attachToRoot, component);
  }

  public static FragmentAlManageFingerPrintLandingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlManageFingerPrintLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowing cast from the general binding type returned by the inherited lookup by layout id.
    return (FragmentAlManageFingerPrintLandingBinding)bind(component, view, R.layout.fragment_al_manage_finger_print_landing);
  }
}
