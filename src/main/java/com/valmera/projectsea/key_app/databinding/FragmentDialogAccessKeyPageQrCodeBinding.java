/*
 * Binds the access key QR code dialog layout: it exposes its views as final fields and holds three
 * data binding variables, namely a retry button theme, a loading display model and the dialog's
 * view model. Static inflate or bind methods build the binding through ViewDataBinding. The
 * constructor stores each view once, and the abstract setters write the protected variable fields
 * that the getters read.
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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeViewModel;

/**
 * Abstract, so a caller never creates it with new. The static factories return the concrete
 * subclass that implements the three setters.
 */
public abstract class FragmentDialogAccessKeyPageQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final OneAppButton btnRetry;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView ivRetryIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFlatDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Loading indicator view that shares the dialog with the QR image and the retry button. This
   * class only holds the reference and does not toggle its visibility.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected so the implementing setters can assign them. Each is null until its setter runs.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnRetryModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected AccessKeyPageQRCodeViewModel mVm;

  /**
   * The view arguments are stored in the same order as the fields. The super call must come first
   * and passes the local observable field count that ViewDataBinding uses to track changes.
   */
  public FragmentDialogAccessKeyPageQrCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, OneAppButton btnRetry, ImageView ivQRCode,
      ImageView ivRetryIcon, TextView tvDesc, TextView tvFlatDesc, TextView tvTitle,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.ivQRCode = ivQRCode;
    this.ivRetryIcon = ivRetryIcon;
    this.tvDesc = tvDesc;
    this.tvFlatDesc = tvFlatDesc;
    this.tvTitle = tvTitle;
    this.vLoading = vLoading;
  }

  /**
   * Only declared. The implementation stores the value in mBtnRetryModel, which getBtnRetryModel
   * then returns.
   */
  public abstract void setBtnRetryModel(@Nullable OneAppButtonThemeModel btnRetryModel);

  @Nullable
  public OneAppButtonThemeModel getBtnRetryModel() {
    return mBtnRetryModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Attaches the dialog's view model. getVm() returns null until this is called.
   */
  public abstract void setVm(@Nullable AccessKeyPageQRCodeViewModel vm);

  @Nullable
  public AccessKeyPageQRCodeViewModel getVm() {
    return mVm;
  }

  /**
   * Supplies DataBindingUtil's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentDialogAccessKeyPageQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogAccessKeyPageQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dialog_access_key_page_qr_code. When attachToRoot is true the new view is
    // added to root. Otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentDialogAccessKeyPageQrCodeBinding>inflateInternal(inflater, R.layout.fragment_dialog_access_key_page_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogAccessKeyPageQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root view is detached and
   * has no parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentDialogAccessKeyPageQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogAccessKeyPageQrCodeBinding>inflateInternal(inflater, R.layout.fragment_dialog_access_key_page_qr_code, null, false, component);
  }

  /**
   * Binds an existing view hierarchy rather than inflating one, using the default component.
   */
  public static FragmentDialogAccessKeyPageQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogAccessKeyPageQrCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base ViewDataBinding that bind returns for this layout id to this class.
    return (FragmentDialogAccessKeyPageQrCodeBinding)bind(component, view, R.layout.fragment_dialog_access_key_page_qr_code);
  }
}
