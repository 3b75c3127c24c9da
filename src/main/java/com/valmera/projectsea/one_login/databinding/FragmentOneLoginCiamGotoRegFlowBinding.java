/*
 * Gives typed access to the loading overlay in the go-to-registration CIAM fragment layout and to
 * its two bindable variables, a view model and a loading display model. The static inflate and
 * bind methods all resolve to R.layout.fragment_one_login_ciam_goto_reg_flow through
 * ViewDataBinding. They return a concrete subclass that implements the abstract setters. The
 * getters only return the stored fields. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.viewmodel.OneLoginCIAMGotoRegFlowViewModel;

public abstract class FragmentOneLoginCiamGotoRegFlowBinding extends ViewDataBinding {
  /**
   * Loading overlay taken from the layout. It is final and set once in the constructor, and in the
   * Impl both bound variables drive it.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneLoginCIAMGotoRegFlowViewModel mVm;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount tells the base class how many observed values the subclass watches; the Impl
   * passes 1.
   */
  public FragmentOneLoginCiamGotoRegFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the model and request a rebind. The getter below returns whatever was
   * last stored, including null.
   */
  public abstract void setVm(@Nullable OneLoginCIAMGotoRegFlowViewModel vm);

  @Nullable
  public OneLoginCIAMGotoRegFlowViewModel getVm() {
    return mVm;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneLoginCiamGotoRegFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginCiamGotoRegFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginCiamGotoRegFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end here with the layout id fixed, so the result
    // always belongs to this layout.
    return ViewDataBinding.<FragmentOneLoginCiamGotoRegFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_ciam_goto_reg_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginCiamGotoRegFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginCiamGotoRegFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_ciam_goto_reg_flow, null, false, component);
  }

  public static FragmentOneLoginCiamGotoRegFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginCiamGotoRegFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout id so the binding is built for this layout's view tree, then casts
    // the result to this type.
    return (FragmentOneLoginCiamGotoRegFlowBinding)bind(component, view, R.layout.fragment_one_login_ciam_goto_reg_flow);
  }
}
