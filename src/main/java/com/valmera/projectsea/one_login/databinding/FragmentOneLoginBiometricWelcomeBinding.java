/*
 * Declares the typed binding for the biometric welcome layout. It holds final references to nine
 * views: the action bar, two buttons, an icon container, the face and fingerprint images, the
 * title, the subtitle and a divider. It also holds two bindable inputs, a theme model and a view
 * model. FragmentOneLoginBiometricWelcomeBindingImpl implements the setters for those inputs, maps
 * the views and applies the inputs to them. The inflate and bind factories hand
 * R.layout.fragment_one_login_biometric_welcome to the base ViewDataBinding and return the result
 * typed as this binding.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.biometric.model.OneLoginBiometricWelcomeTheme;
import com.valmera.projectsea.one_login.login.biometric.viewmodel.OneLoginBiometricWelcomeViewModel;

public abstract class FragmentOneLoginBiometricWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppButton btnLoginAnotherAccount;

  @NonNull
  public final OneAppButton btnLoginBiometric;

  @NonNull
  public final ConstraintLayout clBiometricIcons;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final ImageView ivFingerprint;

  @NonNull
  public final TextView tvSubtitleText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * This is the styling input: colours, fonts, and button and action bar themes. It is read by
   * getThemeModel and set only through setThemeModel, so that each change schedules a rebind.
   */
  @Bindable
  protected OneLoginBiometricWelcomeTheme mThemeModel;

  /**
   * This is the content input: button and action bar models, click listeners, icon images and
   * flags for which icons show.
   */
  @Bindable
  protected OneLoginBiometricWelcomeViewModel mVm;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no LiveData or observable fields.
   */
  public FragmentOneLoginBiometricWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppTextBtnActionBar actionBar, OneAppButton btnLoginAnotherAccount,
      OneAppButton btnLoginBiometric, ConstraintLayout clBiometricIcons, ImageView ivFace,
      ImageView ivFingerprint, TextView tvSubtitleText, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnLoginAnotherAccount = btnLoginAnotherAccount;
    this.btnLoginBiometric = btnLoginBiometric;
    this.clBiometricIcons = clBiometricIcons;
    this.ivFace = ivFace;
    this.ivFingerprint = ivFingerprint;
    this.tvSubtitleText = tvSubtitleText;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public abstract void setThemeModel(@Nullable OneLoginBiometricWelcomeTheme themeModel);

  @Nullable
  public OneLoginBiometricWelcomeTheme getThemeModel() {
    return mThemeModel;
  }

  public abstract void setVm(@Nullable OneLoginBiometricWelcomeViewModel vm);

  @Nullable
  public OneLoginBiometricWelcomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginBiometricWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root stays unattached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginBiometricWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginBiometricWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginBiometricWelcomeBinding>inflateInternal(inflater, R.layout.fragment_one_login_biometric_welcome, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginBiometricWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the root to a container.
    return ViewDataBinding.<FragmentOneLoginBiometricWelcomeBinding>inflateInternal(inflater, R.layout.fragment_one_login_biometric_welcome, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_one_login_biometric_welcome layout.
   */
  public static FragmentOneLoginBiometricWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginBiometricWelcomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginBiometricWelcomeBinding)bind(component, view, R.layout.fragment_one_login_biometric_welcome);
  }
}
