/*
 * Gives typed access to the views of the AL confirm-password fragment layout and to five bindable
 * variables. The views are an action bar, a password field, a continue button with its button
 * area, and title and description text. The variables are the view model, a login theme, a button
 * theme, and an edit text display model and theme model. The static inflate and bind methods all
 * resolve to R.layout.fragment_one_login_confirm_password_al through ViewDataBinding and return a
 * subclass that implements the abstract setters. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALConfirmPasswordViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginTheme;

public abstract class FragmentOneLoginConfirmPasswordAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnLoginInputPasswordContinue;

  @NonNull
  public final ConstraintLayout clLoginPasswordButtonArea;

  @NonNull
  public final OneAppEditText edtPassword;

  @NonNull
  public final TextView tvLoginInputPasswordDesc;

  @NonNull
  public final TextView tvLoginInputPasswordTitle;

  /**
   * Each bindable variable pairs an abstract setter with a getter that returns the field as
   * stored, without notifying anyone.
   */
  @Bindable
  protected OneLoginLoginALConfirmPasswordViewModel mVm;

  @Bindable
  protected LoginTheme mThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * All six views arrive already resolved from the layout and are stored once. _localFieldCount is
   * forwarded to the base class unchanged.
   */
  public FragmentOneLoginConfirmPasswordAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar,
      OneAppButton btnLoginInputPasswordContinue, ConstraintLayout clLoginPasswordButtonArea,
      OneAppEditText edtPassword, TextView tvLoginInputPasswordDesc,
      TextView tvLoginInputPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnLoginInputPasswordContinue = btnLoginInputPasswordContinue;
    this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
    this.edtPassword = edtPassword;
    this.tvLoginInputPasswordDesc = tvLoginInputPasswordDesc;
    this.tvLoginInputPasswordTitle = tvLoginInputPasswordTitle;
  }

  public abstract void setVm(@Nullable OneLoginLoginALConfirmPasswordViewModel vm);

  @Nullable
  public OneLoginLoginALConfirmPasswordViewModel getVm() {
    return mVm;
  }

  /**
   * The theme setters, like setVm, are left to the subclass, which decides how a new value reaches
   * the views.
   */
  public abstract void setThemeModel(@Nullable LoginTheme ThemeModel);

  @Nullable
  public LoginTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel BtnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setEditTextDisplayModel(
      @Nullable OneAppEditTextDisplayModel EditTextDisplayModel);

  @Nullable
  public OneAppEditTextDisplayModel getEditTextDisplayModel() {
    return mEditTextDisplayModel;
  }

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel EditTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  @NonNull
  public static FragmentOneLoginConfirmPasswordAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the root view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginConfirmPasswordAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginConfirmPasswordAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends at this fixed layout id, so the result always matches this layout's
    // views.
    return ViewDataBinding.<FragmentOneLoginConfirmPasswordAlBinding>inflateInternal(inflater, R.layout.fragment_one_login_confirm_password_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginConfirmPasswordAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so layout parameters from a container are not applied
    // and the caller must add the root view itself.
    return ViewDataBinding.<FragmentOneLoginConfirmPasswordAlBinding>inflateInternal(inflater, R.layout.fragment_one_login_confirm_password_al, null, false, component);
  }

  public static FragmentOneLoginConfirmPasswordAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginConfirmPasswordAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view tree already inflated from this layout and casts the returned binding to
    // this type.
    return (FragmentOneLoginConfirmPasswordAlBinding)bind(component, view, R.layout.fragment_one_login_confirm_password_al);
  }
}
