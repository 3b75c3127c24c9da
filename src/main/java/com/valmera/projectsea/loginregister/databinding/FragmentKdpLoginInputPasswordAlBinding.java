/*
 * Declares the binding for the password-entry layout: final references to a continue button, a
 * password field and three text views, plus four bindable variables whose setters an implementing
 * class supplies. Each static inflate and bind overload either takes a component or falls back to
 * DataBindingUtil's default one. Every overload ends in the library's inflateInternal or bind call
 * with R.layout.fragment_kdp_login_input_password_al, so each instance returned is tied to that
 * one layout.
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel.KDPLoginWithPasswordALViewModel;

public abstract class FragmentKdpLoginInputPasswordAlBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnLoginInputPasswordContinue;

  @NonNull
  public final OneAppEditText edtPassword;

  @NonNull
  public final TextView tvLoginInputPasswordDesc;

  @NonNull
  public final TextView tvLoginInputPasswordForgotPassword;

  @NonNull
  public final TextView tvLoginInputPasswordTitle;

  /**
   * The view model from which the implementation reads the password field and button LiveData.
   */
  @Bindable
  protected KDPLoginWithPasswordALViewModel mVm;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected OneAppEditTextDisplayModel mEditTextDisplayModel;

  /**
   * _localFieldCount is the number of observable slots the implementation registers; the view
   * arguments arrive already cast from the mapped bindings array.
   */
  public FragmentKdpLoginInputPasswordAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnLoginInputPasswordContinue,
      OneAppEditText edtPassword, TextView tvLoginInputPasswordDesc,
      TextView tvLoginInputPasswordForgotPassword, TextView tvLoginInputPasswordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginInputPasswordContinue = btnLoginInputPasswordContinue;
    this.edtPassword = edtPassword;
    this.tvLoginInputPasswordDesc = tvLoginInputPasswordDesc;
    this.tvLoginInputPasswordForgotPassword = tvLoginInputPasswordForgotPassword;
    this.tvLoginInputPasswordTitle = tvLoginInputPasswordTitle;
  }

  /**
   * Abstract so the implementation can mark its own change bit and schedule a rebind as it stores
   * the value.
   */
  public abstract void setVm(@Nullable KDPLoginWithPasswordALViewModel vm);

  @Nullable
  public KDPLoginWithPasswordALViewModel getVm() {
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

  public abstract void setEditTextDisplayModel(@Nullable
      OneAppEditTextDisplayModel editTextDisplayModel);

  @Nullable
  public OneAppEditTextDisplayModel getEditTextDisplayModel() {
    return mEditTextDisplayModel;
  }

  @NonNull
  public static FragmentKdpLoginInputPasswordAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKdpLoginInputPasswordAlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKdpLoginInputPasswordAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it, returned already typed.
    return ViewDataBinding.<FragmentKdpLoginInputPasswordAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_login_input_password_al, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKdpLoginInputPasswordAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKdpLoginInputPasswordAlBinding>inflateInternal(inflater, R.layout.fragment_kdp_login_input_password_al, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated fragment_kdp_login_input_password_al
   * layout.
   */
  public static FragmentKdpLoginInputPasswordAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpLoginInputPasswordAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this binding class for this layout id.
    return (FragmentKdpLoginInputPasswordAlBinding)bind(component, view, R.layout.fragment_kdp_login_input_password_al);
  }
}
