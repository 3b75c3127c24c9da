/*
 * Exposes the views of the fragment_one_login_login_kdp_with_password layout as final fields, and
 * holds five bindable variables: the view model, the action bar theme, the forgot-password theme,
 * the screen theme and the edit text display model. Getters read these variables back, while the
 * setters are abstract, so a subclass decides how a new value reaches the views. The static
 * inflate and bind methods build an instance from the layout resource through ViewDataBinding,
 * using DataBindingUtil's default component when none is given. Callers inflate or bind first,
 * then set variables; each getter returns null until its setter has stored a value.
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
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.OneLoginLoginKDPWithPasswordViewModel;
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordTheme;
import com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel;

public abstract class FragmentOneLoginLoginKdpWithPasswordBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final ViewOneLoginForgotPasswordBtnBinding btnForgotPassword;

  @NonNull
  public final OneAppButton btnLoginPasswordVerify;

  @NonNull
  public final ConstraintLayout clLoginPasswordButtonArea;

  @NonNull
  public final OneAppEditText edtPassword;

  @NonNull
  public final TextView tvLoginPasswordDesc;

  @NonNull
  public final TextView tvLoginPasswordTitle;

  /**
   * Protected so that subclass setters can write it; getVm only reads it back.
   */
  @Bindable
  protected OneLoginLoginKDPWithPasswordViewModel mVm;

  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected ForgotPasswordButtonThemeModel mForgotPasswordThemeModel;

  @Bindable
  protected OneLoginLoginKDPWithPasswordTheme mOneLoginLoginKDPWithPasswordTheme;

  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  /**
   * Receives views that are already located, in the order the subclass pulls them out of its
   * bindings array; _localFieldCount is the number of observable slots the base class reserves,
   * and the subclass passes 4.
   */
  public FragmentOneLoginLoginKdpWithPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar,
      ViewOneLoginForgotPasswordBtnBinding btnForgotPassword, OneAppButton btnLoginPasswordVerify,
      ConstraintLayout clLoginPasswordButtonArea, OneAppEditText edtPassword,
      TextView tvLoginPasswordDesc, TextView tvLoginPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLoginPasswordVerify = btnLoginPasswordVerify;
    this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
    this.edtPassword = edtPassword;
    this.tvLoginPasswordDesc = tvLoginPasswordDesc;
    this.tvLoginPasswordTitle = tvLoginPasswordTitle;
  }

  /**
   * Abstract so that the subclass can mark the view-model-dependent bindings stale and schedule a
   * rebind along with storing the value.
   */
  public abstract void setVm(@Nullable OneLoginLoginKDPWithPasswordViewModel vm);

  @Nullable
  public OneLoginLoginKDPWithPasswordViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarThemeModel(@Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setForgotPasswordThemeModel(@Nullable ForgotPasswordButtonThemeModel forgotPasswordThemeModel);

  @Nullable
  public ForgotPasswordButtonThemeModel getForgotPasswordThemeModel() {
    return mForgotPasswordThemeModel;
  }

  public abstract void setOneLoginLoginKDPWithPasswordTheme(
      @Nullable OneLoginLoginKDPWithPasswordTheme oneLoginLoginKDPWithPasswordTheme);

  @Nullable
  public OneLoginLoginKDPWithPasswordTheme getOneLoginLoginKDPWithPasswordTheme() {
    return mOneLoginLoginKDPWithPasswordTheme;
  }

  public abstract void setEditTextDisplayModel(
      @Nullable OneAppEditTextDisplayModel editTextDisplayModel);

  @Nullable
  public OneAppEditTextDisplayModel getEditTextDisplayModel() {
    return mEditTextDisplayModel;
  }

  /**
   * Uses the default component, so any binding adapters come from the component registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentOneLoginLoginKdpWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginLoginKdpWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginKdpWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root, so layout parameters that depend on a parent are not resolved at
    // inflation time.
    return ViewDataBinding.<FragmentOneLoginLoginKdpWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_kdp_with_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginKdpWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root, but the returned binding still
    // refers to the layout's own root view.
    return ViewDataBinding.<FragmentOneLoginLoginKdpWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_kdp_with_password, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated; the view must be the root of this same layout for the
   * cast below to succeed.
   */
  public static FragmentOneLoginLoginKdpWithPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginLoginKdpWithPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view was made for this layout id.
    return (FragmentOneLoginLoginKdpWithPasswordBinding)bind(component, view, R.layout.fragment_one_login_login_kdp_with_password);
  }
}
