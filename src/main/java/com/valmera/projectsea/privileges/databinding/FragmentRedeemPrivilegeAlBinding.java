/*
 * Declares the binding surface for the redeem-privilege layout: the views it exposes and five
 * bindable variables, with getters here and setters left abstract for the concrete binding. The
 * static inflate and bind methods create an instance either by inflating
 * R.layout.fragment_redeem_privilege_al or by attaching to an already inflated view. All of them
 * route through the data binding library, which constructs the concrete binding.
 */
package com.valmera.projectsea.privileges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.privileges.R;
import com.valmera.projectsea.privileges.al.detail.model.ALPrivilegeDetailItem;
import com.valmera.projectsea.privileges.al.detail.viewmodel.ALRedeemPrivilegeViewModel;

/**
 * Callers hold this type. Variables go in through the abstract setters so the concrete class can
 * flag them dirty and schedule a rebind.
 */
public abstract class FragmentRedeemPrivilegeAlBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor; the concrete class passes them
   * from its bindings array.
   */
  @NonNull
  public final OneAppActionBar actionBar;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final LinearLayout llPinContainer;

  @NonNull
  public final OneAppLoadingView loadingView;

  @NonNull
  public final TextView tvPrivilegeProviderName;

  @NonNull
  public final TextView tvPrivilegeTitle;

  @NonNull
  public final TextView tvRedeemInstruction;

  @NonNull
  public final TextView tvRedeemPrivilegeRemark;

  @Bindable
  protected OneAppActionBarDisplayModel mActionbarModel;

  @Bindable
  protected OneAppActionBarThemeModel mActionbarThemeModel;

  @Bindable
  protected ALPrivilegeDetailItem mItem;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected ALRedeemPrivilegeViewModel mVm;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the concrete class passes
   * 1, for its loading LiveData.
   */
  public FragmentRedeemPrivilegeAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppActionBar actionBar, EditText edtPin, ImageView ivIndicator,
      LinearLayout llPinContainer, OneAppLoadingView loadingView,
      TextView tvPrivilegeProviderName, TextView tvPrivilegeTitle, TextView tvRedeemInstruction,
      TextView tvRedeemPrivilegeRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtPin = edtPin;
    this.ivIndicator = ivIndicator;
    this.llPinContainer = llPinContainer;
    this.loadingView = loadingView;
    this.tvPrivilegeProviderName = tvPrivilegeProviderName;
    this.tvPrivilegeTitle = tvPrivilegeTitle;
    this.tvRedeemInstruction = tvRedeemInstruction;
    this.tvRedeemPrivilegeRemark = tvRedeemPrivilegeRemark;
  }

  /**
   * Abstract because assigning a variable must also mark a dirty bit and request a rebind, which
   * the concrete class does.
   */
  public abstract void setActionbarModel(@Nullable OneAppActionBarDisplayModel actionbarModel);

  @Nullable
  public OneAppActionBarDisplayModel getActionbarModel() {
    return mActionbarModel;
  }

  public abstract void setActionbarThemeModel(
      @Nullable OneAppActionBarThemeModel actionbarThemeModel);

  @Nullable
  public OneAppActionBarThemeModel getActionbarThemeModel() {
    return mActionbarThemeModel;
  }

  public abstract void setItem(@Nullable ALPrivilegeDetailItem item);

  @Nullable
  public ALPrivilegeDetailItem getItem() {
    return mItem;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable ALRedeemPrivilegeViewModel vm);

  @Nullable
  public ALRedeemPrivilegeViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentRedeemPrivilegeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedeemPrivilegeAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an untyped Object; the overloads above supply
   * the default component for them.
   */
  @Deprecated
  @NonNull
  public static FragmentRedeemPrivilegeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemPrivilegeAlBinding>inflateInternal(inflater, R.layout.fragment_redeem_privilege_al, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemPrivilegeAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemPrivilegeAlBinding>inflateInternal(inflater, R.layout.fragment_redeem_privilege_al, root, attachToRoot, component);
  }

  /**
   * Binds to a view already inflated from fragment_redeem_privilege_al, using the default
   * component.
   */
  public static FragmentRedeemPrivilegeAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemPrivilegeAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRedeemPrivilegeAlBinding)bind(component, view, R.layout.fragment_redeem_privilege_al);
  }
}
