/*
 * Declares the view references and the three bindable variables (view model, theme and button
 * theme) for the account-delete-success layout, plus static bind and inflate entry points. Every
 * entry point ends in ViewDataBinding.bind or inflateInternal with the layout
 * fragment_one_login_account_delete_success. When no component is given, the default binding
 * component is used. The setters are abstract: FragmentOneLoginAccountDeleteSuccessBindingImpl
 * stores each value and schedules a rebind, and the getters return the last stored value.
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

import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.common.account_delete_success.theme.OneLoginAccountDeleteThemeModel;
import com.valmera.projectsea.one_login.common.account_delete_success.viewmodel.OneLoginAccountDeleteSuccessViewModel;

public abstract class FragmentOneLoginAccountDeleteSuccessBinding extends ViewDataBinding {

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
   * The three variables are protected so the concrete binding's setters can write them; each stays
   * null until it is set.
   */
  @Bindable
  protected OneLoginAccountDeleteSuccessViewModel mVm;

  @Bindable
  protected OneLoginAccountDeleteThemeModel mTheme;

  @Bindable
  protected OneAppButtonThemeModel mButtonThemeModel;

  /**
   * _localFieldCount sizes the slots for observed fields; the views arrive already looked up and
   * are stored as given.
   */
  public FragmentOneLoginAccountDeleteSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnRedeem, ConstraintLayout clBottomLayout,
      ImageView ivSuccess, TextView tvSuccessDesc, TextView tvSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeem = btnRedeem;
    this.clBottomLayout = clBottomLayout;
    this.ivSuccess = ivSuccess;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvSuccessTitle = tvSuccessTitle;
  }

  public static FragmentOneLoginAccountDeleteSuccessBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set
    // there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginAccountDeleteSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared bind result is cast to this type, so the view must come from this layout.
    return (FragmentOneLoginAccountDeleteSuccessBinding)bind(component, view, R.layout.fragment_one_login_account_delete_success);
  }

  @NonNull
  public static FragmentOneLoginAccountDeleteSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginAccountDeleteSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginAccountDeleteSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and binds it in one step; attachToRoot decides whether the new view is
    // added to root.
    return (FragmentOneLoginAccountDeleteSuccessBinding)inflateInternal(inflater, R.layout.fragment_one_login_account_delete_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginAccountDeleteSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view comes back unattached.
    return (FragmentOneLoginAccountDeleteSuccessBinding)inflateInternal(inflater, R.layout.fragment_one_login_account_delete_success, null, false, component);
  }

  /**
   * Declared abstract: storing the value and scheduling the rebind happen in the concrete binding.
   */
  public abstract void setVm(@Nullable OneLoginAccountDeleteSuccessViewModel vm);

  public abstract void setTheme(@Nullable OneLoginAccountDeleteThemeModel theme);

  public abstract void setButtonThemeModel(@Nullable OneAppButtonThemeModel buttonThemeModel);

  @Nullable
  public OneLoginAccountDeleteSuccessViewModel getVm() {
    // Returns whatever setVm last stored, or null before any view model is set.
    return mVm;
  }

  @Nullable
  public OneLoginAccountDeleteThemeModel getTheme() {
    return mTheme;
  }

  @Nullable
  public OneAppButtonThemeModel getButtonThemeModel() {
    return mButtonThemeModel;
  }
}
