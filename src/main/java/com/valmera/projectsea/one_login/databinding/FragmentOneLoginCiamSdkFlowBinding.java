/*
 * Gives typed access to the loading overlay of the CIAM SDK flow fragment layout and to its single
 * bindable variable, a loading display model. The static inflate and bind methods all resolve to
 * R.layout.fragment_one_login_ciam_sdk_flow through ViewDataBinding. They return the concrete
 * subclass, which implements setLoadingModel; the getter only returns the stored field. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentOneLoginCiamSdkFlowBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed for
   * changes.
   */
  public FragmentOneLoginCiamSdkFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind so the overlay picks it
   * up.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneLoginCiamSdkFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginCiamSdkFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginCiamSdkFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginCiamSdkFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_ciam_sdk_flow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginCiamSdkFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<FragmentOneLoginCiamSdkFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_ciam_sdk_flow, null, false, component);
  }

  public static FragmentOneLoginCiamSdkFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginCiamSdkFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view tree of this layout and casts the result.
    return (FragmentOneLoginCiamSdkFlowBinding)bind(component, view, R.layout.fragment_one_login_ciam_sdk_flow);
  }
}
