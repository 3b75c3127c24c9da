/*
 * Declares the binding type for the verify flow layout. It holds one loading view and two bound
 * variables, a loading model and a view model, whose setters are left to a concrete subclass. The
 * static inflate and bind methods create or attach the binding through ViewDataBinding, using the
 * default DataBindingUtil component unless one is passed.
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
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow.OneLoginVerifyBuFlowViewModel;

/**
 * Getters return the stored fields; only the abstract setters trigger a rebind.
 */
public abstract class FragmentOneLoginVerifyBuFlowBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginVerifyBuFlowViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragmentOneLoginVerifyBuFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneLoginVerifyBuFlowViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable OneLoginVerifyBuFlowViewModel vm);

  /**
   * The three-argument form delegates with the default component; the component overloads are
   * deprecated.
   */
  @NonNull
  public static FragmentOneLoginVerifyBuFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginVerifyBuFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_one_login_verify_bu_flow, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentOneLoginVerifyBuFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginVerifyBuFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginVerifyBuFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_verify_bu_flow, null, false, component);
  }

  /**
   * Attaches to an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentOneLoginVerifyBuFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginVerifyBuFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginVerifyBuFlowBinding)bind(component, view, R.layout.fragment_one_login_verify_bu_flow);
  }
}
