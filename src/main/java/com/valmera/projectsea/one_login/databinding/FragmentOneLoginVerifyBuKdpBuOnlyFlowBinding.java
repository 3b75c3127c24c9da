/*
 * Declares the typed binding for the KDP-only verify layout: it holds the loading view and the two
 * bindable variables, and offers static factories that inflate or bind that layout. The factories
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads pass the layout id to ViewDataBinding, and the concrete
 * subclass supplies the setters and the binding logic.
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
import com.valmera.projectsea.one_login.commonflow.verify_bu_flow_kdp_bu_only.OneLoginVerifyBuFlowKDPBuOnlyViewModel;

public abstract class FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding extends ViewDataBinding {
  /**
   * Filled from the view mapping done by the subclass constructor.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  @Bindable
  protected OneLoginVerifyBuFlowKDPBuOnlyViewModel mVm;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; the views change only
   * when the bindings execute.
   */
  public abstract void setVm(@Nullable OneLoginVerifyBuFlowKDPBuOnlyViewModel vm);

  @Nullable
  public OneLoginVerifyBuFlowKDPBuOnlyViewModel getVm() {
    return mVm;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater contract: with true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil. getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil. getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_verify_bu_kdp_bu_only_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_verify_bu_kdp_bu_only_flow, null, false, component);
  }

  public static FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil. getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding)ViewDataBinding.<FragmentOneLoginVerifyBuKdpBuOnlyFlowBinding>bind(component, view, R.layout.fragment_one_login_verify_bu_kdp_bu_only_flow);
  }
}
