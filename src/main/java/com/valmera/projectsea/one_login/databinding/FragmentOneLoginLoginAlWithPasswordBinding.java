/*
 * Holds typed references to the views of the fragment_one_login_login_al_with_password layout,
 * along with four bindable variables, and leaves every setter abstract so a subclass decides how a
 * new value reaches the views. Instances come only from the static factories. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind. Each
 * getter returns the protected field that the matching subclass setter writes, so it reports the
 * last value set rather than anything read back from the views.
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
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.model.OneLoginLoginALWithPasswordTheme;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel.OneLoginLoginALWithPasswordViewModel;
import com.valmera.projectsea.one_login.ui.theme.ForgotPasswordButtonThemeModel;

// Binds the AL password page and exposes the state from OneLoginLoginALWithPasswordViewModel.
public abstract class FragmentOneLoginLoginAlWithPasswordBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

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
   * Binding of the included forgot-password layout rather than a plain view, so that layout's own
   * variables are set through this object.
   */
  @NonNull
  public final ViewOneLoginForgotPasswordBtnBinding vRestPw;

  /**
   * Backing fields for the four bindable variables are protected so the subclass setters can write
   * them and the getters below can return them.
   */
  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  @Bindable
  protected ForgotPasswordButtonThemeModel mForgotPasswordThemeModel;

  @Bindable
  protected OneLoginLoginALWithPasswordTheme mOneLoginLoginALWithPasswordTheme;

  @Bindable
  protected OneLoginLoginALWithPasswordViewModel mVm;

  /**
   * Assigns the view references once. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass will track, and the subclass here passes 4.
   */
  public FragmentOneLoginLoginAlWithPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnLoginPasswordVerify,
      ConstraintLayout clLoginPasswordButtonArea, OneAppEditText edtPassword,
      TextView tvLoginPasswordDesc, TextView tvLoginPasswordTitle,
      ViewOneLoginForgotPasswordBtnBinding vRestPw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnLoginPasswordVerify = btnLoginPasswordVerify;
    this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
    this.edtPassword = edtPassword;
    this.tvLoginPasswordDesc = tvLoginPasswordDesc;
    this.tvLoginPasswordTitle = tvLoginPasswordTitle;
    this.vRestPw = vRestPw;
  }

  /**
   * Abstract, so the subclass decides whether storing the model also marks views dirty and
   * schedules a rebind.
   */
  public abstract void setEditTextDisplayModel(
      @Nullable OneAppEditTextDisplayModel editTextDisplayModel);

  @Nullable
  public OneAppEditTextDisplayModel getEditTextDisplayModel() {
    return mEditTextDisplayModel;
  }

  public abstract void setForgotPasswordThemeModel(
      @Nullable ForgotPasswordButtonThemeModel forgotPasswordThemeModel);

  @Nullable
  public ForgotPasswordButtonThemeModel getForgotPasswordThemeModel() {
    return mForgotPasswordThemeModel;
  }

  public abstract void setOneLoginLoginALWithPasswordTheme(
      @Nullable OneLoginLoginALWithPasswordTheme oneLoginLoginALWithPasswordTheme);

  @Nullable
  public OneLoginLoginALWithPasswordTheme getOneLoginLoginALWithPasswordTheme() {
    return mOneLoginLoginALWithPasswordTheme;
  }

  public abstract void setVm(@Nullable OneLoginLoginALWithPasswordViewModel vm);

  @Nullable
  public OneLoginLoginALWithPasswordViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates without a parent, so the returned root gets no layout params from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentOneLoginLoginAlWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root as well as returned.
   */
  @NonNull
  public static FragmentOneLoginLoginAlWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginAlWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object deprecatedComponent) {
    // Passing a null parent and false for attach makes inflateInternal return a detached
    // hierarchy.
    return ViewDataBinding.<FragmentOneLoginLoginAlWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_al_with_password, null, false, deprecatedComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginAlWithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object deprecatedComponent) {
    return ViewDataBinding.<FragmentOneLoginLoginAlWithPasswordBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_al_with_password, root, attachToRoot, deprecatedComponent);
  }

  /**
   * The view must be the root of this layout, since bind looks it up against this layout id.
   */
  public static FragmentOneLoginLoginAlWithPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginLoginAlWithPasswordBinding bind(@NonNull View view,
      @Nullable Object deprecatedComponent) {
    // The cast narrows the general ViewDataBinding that the inherited bind returns.
    return (FragmentOneLoginLoginAlWithPasswordBinding)bind(deprecatedComponent, view, R.layout.fragment_one_login_login_al_with_password);
  }
}
