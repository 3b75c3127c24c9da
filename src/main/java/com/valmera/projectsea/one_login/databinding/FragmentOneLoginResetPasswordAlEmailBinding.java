/*
 * Provides a typed holder for the email reset-password layout. It exposes seven views as final
 * fields and keeps five bindable values: a button theme, edit-text display and theme models, a
 * login theme and the view model. Its factories inflate fragment_one_login_reset_password_al_email
 * or attach to a view that already exists, and the overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones. Subclasses implement the five
 * abstract setters, and each getter returns its stored field, which is null until set.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALEmailViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginTheme;

public abstract class FragmentOneLoginResetPasswordAlEmailBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnResetPasswordSend;

  @NonNull
  public final ConstraintLayout clLoginPasswordButtonArea;

  @NonNull
  public final OneAppEditText edtResetPasswordEmail;

  @NonNull
  public final TextView tvBtnGoToMobile;

  @NonNull
  public final TextView tvResetPasswordDesc;

  @NonNull
  public final TextView tvResetPasswordTitle;

  /**
   * The button and edit-text models are bound separately from mVm and mThemeModel, so a caller can
   * set each widget's model directly rather than through the view model.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * Written only by setThemeModel in a subclass and read by getThemeModel.
   */
  @Bindable
  protected LoginTheme mThemeModel;

  @Bindable
  protected OneLoginResetPasswordALEmailViewModel mVm;

  /**
   * Views arrive already located by the subclass and are stored as given, and _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public FragmentOneLoginResetPasswordAlEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnResetPasswordSend,
      ConstraintLayout clLoginPasswordButtonArea, OneAppEditText edtResetPasswordEmail,
      TextView tvBtnGoToMobile, TextView tvResetPasswordDesc, TextView tvResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnResetPasswordSend = btnResetPasswordSend;
    this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
    this.edtResetPasswordEmail = edtResetPasswordEmail;
    this.tvBtnGoToMobile = tvBtnGoToMobile;
    this.tvResetPasswordDesc = tvResetPasswordDesc;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEditTextDisplayModel(
      @Nullable OneAppEditTextDisplayModel editTextDisplayModel);

  @Nullable
  public OneAppEditTextDisplayModel getEditTextDisplayModel() {
    return mEditTextDisplayModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  /**
   * Like the other four setters, this is abstract here, so storing the value and scheduling a
   * rebind depend entirely on the subclass.
   */
  public abstract void setThemeModel(@Nullable LoginTheme themeModel);

  @Nullable
  public LoginTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable OneLoginResetPasswordALEmailViewModel vm);

  @Nullable
  public OneLoginResetPasswordALEmailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginResetPasswordAlEmailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordAlEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginResetPasswordAlEmailBinding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_al_email, null, false, component);
  }

  @NonNull
  public static FragmentOneLoginResetPasswordAlEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordAlEmailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginResetPasswordAlEmailBinding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_al_email, root, attachToRoot, component);
  }

  public static FragmentOneLoginResetPasswordAlEmailBinding bind(@NonNull View view) {
    // The view must come from this same layout, and this path has no @NonNull, unlike the inflate
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginResetPasswordAlEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the matching concrete binding before the cast.
    return (FragmentOneLoginResetPasswordAlEmailBinding)bind(component, view, R.layout.fragment_one_login_reset_password_al_email);
  }
}
