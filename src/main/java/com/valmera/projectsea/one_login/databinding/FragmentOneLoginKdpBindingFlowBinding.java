/*
 * Declares the binding type for the KDP binding flow fragment layout. It holds the loading view
 * and two bindable variables, a loading display model and a flow view model, whose setters
 * subclasses must supply. Static inflate and bind methods create or attach an instance for the
 * fixed layout resource; the overloads without a component use DataBindingUtil's default
 * component.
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
import com.valmera.projectsea.one_login.kdpbinding.flow.OneLoginKDPBindingFlowViewModel;

public abstract class FragmentOneLoginKdpBindingFlowBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginKDPBindingFlowViewModel mVm;

  /**
   * The loading view is passed in by the subclass after the layout is mapped and is fixed for the
   * binding's lifetime.
   */
  public FragmentOneLoginKdpBindingFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  /**
   * Subclasses store the model in mLoadingModel and schedule a rebind; the getter below only
   * returns the stored field.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneLoginKDPBindingFlowViewModel vm);

  @Nullable
  public OneLoginKDPBindingFlowViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentOneLoginKdpBindingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginKdpBindingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentOneLoginKdpBindingFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_kdp_binding_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneLoginKdpBindingFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginKdpBindingFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentOneLoginKdpBindingFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_kdp_binding_flow, null, false, component);
  }

  public static FragmentOneLoginKdpBindingFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginKdpBindingFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the result is cast to this
    // type.
    return (FragmentOneLoginKdpBindingFlowBinding)bind(component, view, R.layout.fragment_one_login_kdp_binding_flow);
  }
}
