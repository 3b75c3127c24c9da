/*
 * Exposes the single loading view of the pre-loading layout and one bindable loading display
 * model. Its inflate and bind factories work like those of the other bindings and are all tied to
 * R.layout.fragment_one_login_pre_loading.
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

public abstract class FragmentOneLoginPreLoadingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Stores the loading view resolved from the layout and hands _localFieldCount to ViewDataBinding
   * unchanged; the Impl subclass passes 0 because it observes no fields.
   */
  public FragmentOneLoginPreLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Implemented by FragmentOneLoginPreLoadingBindingImpl, which stores the model, marks it dirty
   * and schedules a rebind that passes it to vLoading.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  /**
   * Uses the default component and no parent, so the returned root is not attached to any view
   * group.
   */
  @NonNull
  public static FragmentOneLoginPreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_pre_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_pre_loading, null, false, component);
  }

  /**
   * The view must be the root of an inflated pre_loading layout, because the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static FragmentOneLoginPreLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginPreLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginPreLoadingBinding)bind(component, view, R.layout.fragment_one_login_pre_loading);
  }
}
