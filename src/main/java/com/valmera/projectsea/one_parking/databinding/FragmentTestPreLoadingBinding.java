/*
 * Abstract binding for the fragment_test_pre_loading layout. It holds the one loading view and the
 * bindable loading display model, and supplies static inflate and bind factories. The short
 * overloads fall back to DataBindingUtil's default component, and the component-taking ones pass
 * this layout's resource id to ViewDataBinding. The subclass implements setLoadingModel, which
 * hands the model to vLoading on the next rebind.
 */
package com.valmera.projectsea.one_parking.databinding;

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
import com.valmera.projectsea.one_parking.R;

public abstract class FragmentTestPreLoadingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * This is written only through setLoadingModel. getLoadingModel returns this field as it stands.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentTestPreLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes slot 1 of its mapped bindings array here.
    this.vLoading = vLoading;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind rather than updating
   * vLoading directly.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentTestPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestPreLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTestPreLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast-free generic call relies on the layout id matching this binding type.
    return ViewDataBinding.<FragmentTestPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_test_pre_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTestPreLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_test_pre_loading, null, false, component);
  }

  @Deprecated
  public static FragmentTestPreLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // This assumes the view was inflated from fragment_test_pre_loading.
    return (FragmentTestPreLoadingBinding)bind(component, view, R.layout.fragment_test_pre_loading);
  }
}
