/*
 * Holds typed references to the six views of the reset-password setup layout and to seven bindable
 * model slots, with a getter for each slot and an abstract setter. The inflate and bind factories
 * create an instance: inflate inflates the layout resource, and bind wraps a view that is already
 * inflated. Both go through ViewDataBinding, using the default binding component unless a
 * component is passed in. The owner then fills the model slots through the setters, and the
 * implementing subclass decides how each change reaches the views.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALSetupViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginTheme;

public abstract class FragmentOneLoginResetPasswordAlSetupBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppEditText edtResetPasswordConfirm;

  @NonNull
  public final OneAppEditText edtResetPasswordNew;

  @NonNull
  public final TextView tvResetPasswordDesc;

  @NonNull
  public final TextView tvResetPasswordTitle;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The seven m-prefixed fields are written by the subclass setters and read by the getters below;
   * each is null until its setter runs.
   */
  @Bindable
  protected LoginTheme mThemeModel;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginResetPasswordALSetupViewModel mVm;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the implementation passes
   * 3, one slot per LiveData it watches, along with the views it found in the layout.
   */
  public FragmentOneLoginResetPasswordAlSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppEditText edtResetPasswordConfirm,
      OneAppEditText edtResetPasswordNew, TextView tvResetPasswordDesc, TextView tvResetPasswordTitle,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtResetPasswordConfirm = edtResetPasswordConfirm;
    this.edtResetPasswordNew = edtResetPasswordNew;
    this.tvResetPasswordDesc = tvResetPasswordDesc;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
    this.vLoading = vLoading;
  }

  /**
   * The setters are abstract so the implementing class controls what each change does (dirty bits,
   * notification, rebind scheduling); each getter only returns its backing field.
   */
  public abstract void setThemeModel(@Nullable LoginTheme themeModel);

  @Nullable
  public LoginTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneLoginResetPasswordALSetupViewModel vm);

  @Nullable
  public OneLoginResetPasswordALSetupViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(
      @Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  public abstract void setEditTextDisplayModel(
      @Nullable OneAppEditTextDisplayModel editTextDisplayModel);

  @Nullable
  public OneAppEditTextDisplayModel getEditTextDisplayModel() {
    return mEditTextDisplayModel;
  }

  /**
   * Inflates the layout without a parent and without attaching it, using the default binding
   * component.
   */
  @NonNull
  public static FragmentOneLoginResetPasswordAlSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordAlSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentOneLoginResetPasswordAlSetupBinding>inflateInternal(inflater, com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_setup, null, false, component);
  }

  /**
   * Per LayoutInflater rules, root supplies layout params, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentOneLoginResetPasswordAlSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordAlSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginResetPasswordAlSetupBinding>inflateInternal(inflater, com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_setup, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentOneLoginResetPasswordAlSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginResetPasswordAlSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginResetPasswordAlSetupBinding)bind(component, view, com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_setup);
  }
}
