/*
 * Holds typed references to the views of the fragment_one_login_login_k11_with_password layout and
 * five bindable model slots for the password-entry login screen. Callers get an instance through
 * inflate or bind, both of which go through ViewDataBinding with that layout id. They then supply
 * the theme, view model and widget models through the setters. A concrete subclass implements the
 * setters and turns the stored models into view updates, so the getters here only return what the
 * last setter stored.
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
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel.LoginWithPasswordK11ViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginTheme;

/**
 * Abstract because each setter must also mark state for rebinding; the base class only owns the
 * view references, fixed at construction, and the model fields the subclass writes.
 */
public abstract class FragmentOneLoginLoginK11WithPasswordBinding extends ViewDataBinding {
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
   * A nested binding for the included forgot-password layout, not a plain View, so the subclass
   * can pass it a theme and a show flag and drive its own rebinding.
   */
  @NonNull
  public final ViewOneLoginForgotPasswordBtnBinding vRestPw;

  @Bindable
  protected LoginTheme mThemeModel;

  @Bindable
  protected LoginWithPasswordK11ViewModel mVm;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  /**
   * Receives views already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable sources the subclass will track.
   */
  public FragmentOneLoginLoginK11WithPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar,
      OneAppButton btnLoginInputPasswordContinue, ConstraintLayout clLoginPasswordButtonArea,
      OneAppEditText edtPassword, TextView tvLoginInputPasswordDesc,
      TextView tvLoginInputPasswordTitle, ViewOneLoginForgotPasswordBtnBinding vRestPw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnLoginInputPasswordContinue = btnLoginInputPasswordContinue;
    this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
    this.edtPassword = edtPassword;
    this.tvLoginInputPasswordDesc = tvLoginInputPasswordDesc;
    this.tvLoginInputPasswordTitle = tvLoginInputPasswordTitle;
    this.vRestPw = vRestPw;
  }

  /**
   * Each abstract setter pairs with a getter below that simply returns the backing field, so a
   * getter reflects the last value set, or null before any set.
   */
  public abstract void setThemeModel(@Nullable LoginTheme themeModel);

  @Nullable
  public LoginTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable LoginWithPasswordK11ViewModel vm);

  @Nullable
  public LoginWithPasswordK11ViewModel getVm() {
    return mVm;
  }

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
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

  /**
   * Uses the default binding component; the layout is inflated detached, with no parent.
   */
  @NonNull
  public static FragmentOneLoginLoginK11WithPasswordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginK11WithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as parent with attachToRoot false yields a standalone root view that the caller
    // must attach itself.
    return ViewDataBinding.<FragmentOneLoginLoginK11WithPasswordBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_k11_with_password, null, false, component);
  }

  @NonNull
  public static FragmentOneLoginLoginK11WithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; layout params come from root
    // when it is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginK11WithPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginLoginK11WithPasswordBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_k11_with_password, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentOneLoginLoginK11WithPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginLoginK11WithPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout id; the base bind returns the matching
    // binding type for it.
    return (FragmentOneLoginLoginK11WithPasswordBinding)bind(component, view, R.layout.fragment_one_login_login_k11_with_password);
  }
}
