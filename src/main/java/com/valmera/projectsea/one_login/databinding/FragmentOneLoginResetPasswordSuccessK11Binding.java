/*
 * Declares the typed view holder for the reset-password success layout. It keeps final references
 * to the action bar, the done button, a guideline, the email image and the title and description
 * text views, plus three bindable slots: a success theme model, a success view model and a button
 * theme. Subclasses implement the three abstract setters that apply these models to the views,
 * while the getters return whatever was last stored. Instances come from inflate, which builds the
 * view tree from the layout resource, or from bind, which wraps an already inflated view. Forms
 * that take no component use the default binding component.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.model.OneLoginResetPasswordSuccessK11ThemeModel;
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel.OneLoginResetPasswordSuccessK11ViewModel;

public abstract class FragmentOneLoginResetPasswordSuccessK11Binding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnResetPasswordSuccessDone;

  @NonNull
  public final Guideline guidelineResetPasswordSuccess024;

  @NonNull
  public final ImageView ivResetPasswordSuccessEmail;

  @NonNull
  public final TextView tvResetPasswordSuccessDesc;

  @NonNull
  public final TextView tvResetPasswordSuccessTitle;

  /**
   * These slots stay null until their setters run, so every getter may return null.
   */
  @Bindable
  protected OneLoginResetPasswordSuccessK11ThemeModel mThemeModel;

  @Bindable
  protected OneLoginResetPasswordSuccessK11ViewModel mVm;

  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * The views come in already resolved from the inflated hierarchy and are stored once as finals.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public FragmentOneLoginResetPasswordSuccessK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar,
      OneAppButton btnResetPasswordSuccessDone, Guideline guidelineResetPasswordSuccess024,
      ImageView ivResetPasswordSuccessEmail, TextView tvResetPasswordSuccessDesc,
      TextView tvResetPasswordSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnResetPasswordSuccessDone = btnResetPasswordSuccessDone;
    this.guidelineResetPasswordSuccess024 = guidelineResetPasswordSuccess024;
    this.ivResetPasswordSuccessEmail = ivResetPasswordSuccessEmail;
    this.tvResetPasswordSuccessDesc = tvResetPasswordSuccessDesc;
    this.tvResetPasswordSuccessTitle = tvResetPasswordSuccessTitle;
  }

  /**
   * The implementing class decides which views each new model refreshes and whether a rebind is
   * requested.
   */
  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  public abstract void setVm(@Nullable OneLoginResetPasswordSuccessK11ViewModel vm);

  public abstract void setThemeModel(@Nullable OneLoginResetPasswordSuccessK11ThemeModel themeModel);

  @Nullable
  public OneLoginResetPasswordSuccessK11ThemeModel getThemeModel() {
    return mThemeModel;
  }

  @Nullable
  public OneLoginResetPasswordSuccessK11ViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  @NonNull
  public static FragmentOneLoginResetPasswordSuccessK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginResetPasswordSuccessK11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordSuccessK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, matching the single-argument inflate above.
    return ViewDataBinding.<FragmentOneLoginResetPasswordSuccessK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_success_k11, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginResetPasswordSuccessK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginResetPasswordSuccessK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_reset_password_success_k11, root, attachToRoot, component);
  }

  /**
   * view must be the root of the success layout. Otherwise the cast in the component form may fail
   * or the result may be unusable.
   */
  public static FragmentOneLoginResetPasswordSuccessK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginResetPasswordSuccessK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding created for this layout resource.
    return (FragmentOneLoginResetPasswordSuccessK11Binding)bind(component, view, R.layout.fragment_one_login_reset_password_success_k11);
  }
}
