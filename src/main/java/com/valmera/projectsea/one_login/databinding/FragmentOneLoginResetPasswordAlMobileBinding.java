/*
 * Declares the binding type for the mobile-number reset-password layout. It holds final references
 * to 14 views, supplied by a subclass constructor. It also holds three bindable variables, each
 * with a getter and an abstract setter. Static inflate and bind methods resolve to the
 * fragment_one_login_reset_password_al_mobile layout and return the binding for the resulting root
 * view.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel.OneLoginResetPasswordALMobileViewModel;
import com.valmera.projectsea.one_login.ui.theme.LoginTheme;

public abstract class FragmentOneLoginResetPasswordAlMobileBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnContinue;

  @NonNull
  public final ConstraintLayout clBtnCountryCode;

  @NonNull
  public final ConstraintLayout clLoginPasswordButtonArea;

  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final EditText edtNumber;

  @NonNull
  public final ImageView ivCountryCode;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvBtnGoToEmail;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * These protected fields are read back by the getters below. Each stays null until it is
   * assigned.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected LoginTheme mThemeModel;

  @Bindable
  protected OneLoginResetPasswordALMobileViewModel mVm;

  public FragmentOneLoginResetPasswordAlMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnContinue,
      ConstraintLayout clBtnCountryCode, ConstraintLayout clLoginPasswordButtonArea,
      ConstraintLayout clNumber, EditText edtNumber, ImageView ivCountryCode,
      NestedScrollView nsv, TextView tvBtnGoToEmail, TextView tvCountryCode, TextView tvDesc,
      TextView tvError, TextView tvTitle, View vLine) {
    // _localFieldCount is the number of observable slots the concrete subclass registers. The view
    // references are stored exactly as they are passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnContinue = btnContinue;
    this.clBtnCountryCode = clBtnCountryCode;
    this.clLoginPasswordButtonArea = clLoginPasswordButtonArea;
    this.clNumber = clNumber;
    this.edtNumber = edtNumber;
    this.ivCountryCode = ivCountryCode;
    this.nsv = nsv;
    this.tvBtnGoToEmail = tvBtnGoToEmail;
    this.tvCountryCode = tvCountryCode;
    this.tvDesc = tvDesc;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * getBtnThemeModel returns only mBtnThemeModel, so an implementation must assign that field for
   * the getter to reflect the value. setThemeModel and setVm follow the same pattern with their
   * own fields.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  public abstract void setThemeModel(@Nullable LoginTheme themeModel);

  @Nullable
  public LoginTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable OneLoginResetPasswordALMobileViewModel vm);

  @Nullable
  public OneLoginResetPasswordALMobileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginResetPasswordAlMobileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginResetPasswordAlMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot set to false, the inflated root gets no parent layout
    // params and is not attached.
    return ViewDataBinding.<FragmentOneLoginResetPasswordAlMobileBinding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_al_mobile, null, false, component);
  }

  @NonNull
  public static FragmentOneLoginResetPasswordAlMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginResetPasswordAlMobileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes root through, so the inflated view can take root's layout params, and is attached
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentOneLoginResetPasswordAlMobileBinding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_al_mobile, root, attachToRoot, component);
  }

  public static FragmentOneLoginResetPasswordAlMobileBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginResetPasswordAlMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of this layout, because the result is cast to this
    // binding type.
    return (FragmentOneLoginResetPasswordAlMobileBinding)bind(component, view, R.layout.fragment_one_login_reset_password_al_mobile);
  }
}
