/*
 * Declares the typed view holder for the reset-password layout. It keeps final references to the
 * action bar, the send button, the button area, the email field and the title and description text
 * views, plus five bindable model slots: theme, view model, edit text theme, button theme and edit
 * text display model. Subclasses implement the five abstract setters that push these models onto
 * the views, while the getters only return the stored fields. Callers get an instance from
 * inflate, which builds the view tree from the layout resource, or from bind, which wraps a view
 * that is already inflated. Forms that take no component use the default binding component.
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
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordK11ViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginTheme;

/**
 * Every view reference is final and marked non-null, so it is set once in the constructor and
 * never changes during the binding's lifetime.
 */
public abstract class FragmentOneLoginResetPasswordK11Binding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnResetPasswordSend;

  @NonNull
  public final ConstraintLayout clLoginPasswordButtonArea;

  @NonNull
  public final OneAppEditText edtResetPasswordEmail;

  @NonNull
  public final TextView tvResetPasswordDesc;

  @NonNull
  public final TextView tvResetPasswordTitle;

  /**
   * The model slots are protected so subclass setters can write them; each stays null until its
   * setter is called.
   */
  @Bindable
  protected LoginTheme mThemeModel;

  @Bindable
  protected OneLoginResetPasswordK11ViewModel mVm;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  /**
   * The caller supplies the views already resolved from the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields the subclass may register.
   */
  public FragmentOneLoginResetPasswordK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnResetPasswordSend,
      ConstraintLayout clLoginPasswordButtonArea, OneAppEditText edtResetPasswordEmail,
      TextView tvResetPasswordDesc, TextView tvResetPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnResetPasswordSend = btnResetPasswordSend;
    this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
    this.edtResetPasswordEmail = edtResetPasswordEmail;
    this.tvResetPasswordDesc = tvResetPasswordDesc;
    this.tvResetPasswordTitle = tvResetPasswordTitle;
  }

  /**
   * Each implementation decides whether a new value marks views for refresh and schedules a
   * rebind.
   */
  public abstract void setEditTextDisplayModel(
      @Nullable OneAppEditTextDisplayModel editTextDisplayModel);

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public abstract void setEditTextThemeModel(
      @Nullable OneAppEditTextThemeModel editTextThemeModel);

  public abstract void setVm(@Nullable OneLoginResetPasswordK11ViewModel vm);

  public abstract void setThemeModel(@Nullable LoginTheme themeModel);

  @Nullable
  public LoginTheme getThemeModel() {
    return mThemeModel;
  }

  @Nullable
  public OneLoginResetPasswordK11ViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @Nullable
  public OneAppEditTextDisplayModel getEditTextDisplayModel() {
    return mEditTextDisplayModel;
  }

  @NonNull
  public static FragmentOneLoginResetPasswordK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginResetPasswordK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null parent and false, which matches the single-argument inflate.
    return ViewDataBinding.<FragmentOneLoginResetPasswordK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_k11, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginResetPasswordK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_k11, root, attachToRoot, component);
  }

  /**
   * view must be the root of this layout. The cast in the component form relies on the library
   * returning a binding for this layout id.
   */
  public static FragmentOneLoginResetPasswordK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginResetPasswordK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginResetPasswordK11Binding)bind(component, view, R.layout.fragment_one_login_reset_password_k11);
  }
}
