/*
 * Holds typed references to five views of the update password success layout and three nullable
 * variables for it: a button theme, a screen theme and a view model. The views are fixed at
 * construction; each variable has an abstract setter and a getter that returns the stored field,
 * null until set. The static inflate and bind methods tie instances to
 * R.layout.fragment_one_login_update_password_success, the short overloads passing
 * DataBindingUtil's default component to the longer ones.
 */
package com.valmera.projectsea.membership.databinding;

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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.common.update_password.theme.OneLoginUpdatePasswordThemeModel;
import com.valmera.projectsea.membership.common.update_password.viewmodel.OneLoginUpdatePasswordSuccessViewModel;

public abstract class FragmentOneLoginUpdatePasswordSuccessBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so these references always point at the views found
   * when the layout was inflated.
   */
  @NonNull
  public final OneAppButton btnRedeem;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvSuccessTitle;

  /**
   * Protected so the concrete setters can store the value; nothing in this class changes these
   * fields.
   */
  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  @Bindable
  protected OneLoginUpdatePasswordThemeModel mTheme;

  @Bindable
  protected OneLoginUpdatePasswordSuccessViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * sources from it.
   */
  public FragmentOneLoginUpdatePasswordSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnRedeem, ConstraintLayout clBottomLayout,
      ImageView ivSuccess, TextView tvSuccessDesc, TextView tvSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.clBottomLayout = clBottomLayout;
    this.ivSuccess = ivSuccess;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  /**
   * Abstract so the concrete binding decides how a new value reaches the views; assigning the
   * field directly would bypass that.
   */
  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }

  public abstract void setTheme(@Nullable OneLoginUpdatePasswordThemeModel theme);

  @Nullable
  public OneLoginUpdatePasswordThemeModel getTheme() {
    return mTheme;
  }

  public abstract void setVm(@Nullable OneLoginUpdatePasswordSuccessViewModel vm);

  @Nullable
  public OneLoginUpdatePasswordSuccessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginUpdatePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginUpdatePasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginUpdatePasswordSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginUpdatePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding DataBindingUtil creates for
    // it, cast to this type.
    return ViewDataBinding.<FragmentOneLoginUpdatePasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_one_login_update_password_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginUpdatePasswordSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginUpdatePasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_one_login_update_password_success, null, false, component);
  }

  @Deprecated
  public static FragmentOneLoginUpdatePasswordSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by the layout id given, so the view must be the root of
    // this layout for the cast to hold.
    return (FragmentOneLoginUpdatePasswordSuccessBinding)bind(component, view, R.layout.fragment_one_login_update_password_success);
  }
}
