/*
 * Defines the typed binding for the scan confirmation layout. It holds final references to the
 * action bar, continue button, receipt image, sticky button container and retake text, plus four
 * bindable slots: the action bar model, its theme, the loading display and the confirm view model.
 * A concrete subclass passes the resolved views to the constructor and implements the abstract
 * setters. The static inflate and bind factories all resolve against the scan confirmation layout
 * resource. The shorter overloads supply DataBindingUtil's default component.
 */
package com.valmera.projectsea.upload_spending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.upload_spending.R;
import com.valmera.projectsea.upload_spending.one_parking.base.scan_confirm.viewmodel.BaseUploadSpendingOneParkingScanConfirmViewModel;

public abstract class FragmentUploadSpendingOneParkingBaseScanConfirmBinding extends ViewDataBinding {
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ConstraintLayout lyStickyButton;

  @NonNull
  public final TextView tvRetake;

  /**
   * The getters below read these slots back as last set. Each is null until its setter is called.
   */
  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected BaseUploadSpendingOneParkingScanConfirmViewModel mVm;

  public FragmentUploadSpendingOneParkingBaseScanConfirmBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppActionBar actionBar, OneAppButton btnContinue,
      ImageView ivReceipt, ConstraintLayout lyStickyButton, TextView tvRetake) {
    // _localFieldCount is how many observable fields the subclass watches for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.ivReceipt = ivReceipt;
    this.lyStickyButton = lyStickyButton;
    this.tvRetake = tvRetake;
  }

  /**
   * The abstract setters are where the subclass records the change and schedules a rebind. Null is
   * accepted for each one.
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

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * The confirm view model is the only slot typed to this screen. The other three use shared
   * action bar and loading types.
   */
  public abstract void setVm(@Nullable BaseUploadSpendingOneParkingScanConfirmViewModel vm);

  @Nullable
  public BaseUploadSpendingOneParkingScanConfirmViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanConfirmBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must come from the scan confirmation layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_spending_one_parking_base_scan_confirm, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingBaseScanConfirmBinding>inflateInternal(inflater, com.valmera.projectsea.upload_spending.R.layout.fragment_upload_spending_one_parking_base_scan_confirm, root, attachToRoot, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_spending_one_parking_base_scan_confirm, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentUploadSpendingOneParkingBaseScanConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached view with no parent layout params.
    return ViewDataBinding.<FragmentUploadSpendingOneParkingBaseScanConfirmBinding>inflateInternal(inflater, com.valmera.projectsea.upload_spending.R.layout.fragment_upload_spending_one_parking_base_scan_confirm, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUploadSpendingOneParkingBaseScanConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout. A view from any other layout yields
    // another binding type, and the cast fails.
    return (FragmentUploadSpendingOneParkingBaseScanConfirmBinding)bind(component, view, com.valmera.projectsea.upload_spending.R.layout.fragment_upload_spending_one_parking_base_scan_confirm);
  }
}
