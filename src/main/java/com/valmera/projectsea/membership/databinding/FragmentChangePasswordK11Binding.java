/*
 * Declares the typed binding for fragment_change_password_k11: the five views it exposes, five
 * bindable model fields with getters, and abstract setters that a concrete subclass fills in.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.membership.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditText;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.membership.R;
import com.valmera.projectsea.membership.k11.changepassword.viewmodel.MembershipChangePasswordK11ViewModel;

public abstract class FragmentChangePasswordK11Binding extends ViewDataBinding {
  @NonNull
  public final OneAppTextBtnActionBar actionBar;

  @NonNull
  public final OneAppEditText edtConfirmNewPassword;

  @NonNull
  public final OneAppEditText edtCurrentPassword;

  @NonNull
  public final OneAppEditText edtNewPassword;

  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * The model fields are protected so that the subclass setters can write them. Each getter
   * returns the last value set, or null until one is set.
   */
  @Bindable
  protected OneAppTextBtnActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected MembershipChangePasswordK11ViewModel mVm;

  @Bindable
  protected OneAppTextBtnActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppEditTextThemeModel mEditTextThemeModel;

  /**
   * _localFieldCount goes to the superclass as the number of observed slots. The views are stored
   * exactly as the caller passes them, already cast to their types.
   */
  public FragmentChangePasswordK11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppTextBtnActionBar actionBar, OneAppEditText edtConfirmNewPassword,
      OneAppEditText edtCurrentPassword, OneAppEditText edtNewPassword,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtConfirmNewPassword = edtConfirmNewPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The views change only
   * when the next binding pass runs.
   */
  public abstract void setActionbarThemeModel(
      @Nullable OneAppTextBtnActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppTextBtnActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable MembershipChangePasswordK11ViewModel vm);

  @Nullable
  public MembershipChangePasswordK11ViewModel getVm() {
    return mVm;
  }

  public abstract void setActionbarModel(@Nullable OneAppTextBtnActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppTextBtnActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setEditTextThemeModel(@Nullable OneAppEditTextThemeModel editTextThemeModel);

  @Nullable
  public OneAppEditTextThemeModel getEditTextThemeModel() {
    return mEditTextThemeModel;
  }

  @NonNull
  public static FragmentChangePasswordK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangePasswordK11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels into this call with the fixed layout id. The component is
    // passed straight through and may be null.
    return ViewDataBinding.<FragmentChangePasswordK11Binding>inflateInternal(inflater, R.layout.fragment_change_password_k11, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChangePasswordK11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentChangePasswordK11Binding>inflateInternal(inflater, R.layout.fragment_change_password_k11, null, false, component);
  }

  public static FragmentChangePasswordK11Binding bind(@NonNull View view) {
    // Binds an existing view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_change_password_k11, because the layout id
    // is passed along so that a binding of this type is produced.
    return (FragmentChangePasswordK11Binding)bind(component, view, R.layout.fragment_change_password_k11);
  }
}
