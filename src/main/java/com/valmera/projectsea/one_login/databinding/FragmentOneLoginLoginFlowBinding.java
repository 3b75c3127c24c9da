/*
 * Holds the loading view of the fragment_one_login_login_flow layout and two bindable variables, a
 * loading display model and the flow view model, whose setters are left abstract for a subclass.
 * The inflate and bind overloads without a component fall through to the deprecated ones with
 * DataBindingUtil's default component. Those pass this layout id to
 * ViewDataBinding.inflateInternal or bind. The getters return the last value stored by the
 * subclass setters.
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
import com.valmera.projectsea.one_login.login.one_login_flow.viewmodel.OneLoginLoginFlowViewModel;

// Binding for the login flow page with its loading view.
public abstract class FragmentOneLoginLoginFlowBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Protected so the subclass setter can store the model and the getter below can return it.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginLoginFlowViewModel mVm;

  /**
   * _localFieldCount is forwarded unchanged and gives the number of observable fields the subclass
   * tracks.
   */
  public FragmentOneLoginLoginFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneLoginLoginFlowViewModel vm);

  @Nullable
  public OneLoginLoginFlowViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginLoginFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object deprecatedComponent) {
    // A null parent with attach false yields an unattached view tree.
    return ViewDataBinding.<FragmentOneLoginLoginFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_flow, null, false, deprecatedComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginLoginFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deprecatedComponent) {
    // When attachToRoot is true, the layout is also added to root.
    return ViewDataBinding.<FragmentOneLoginLoginFlowBinding>inflateInternal(inflater, R.layout.fragment_one_login_login_flow, root, attachToRoot, deprecatedComponent);
  }

  public static FragmentOneLoginLoginFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginLoginFlowBinding bind(@NonNull View view,
      @Nullable Object deprecatedComponent) {
    // The view must be the root of this layout, and the cast narrows the general binding that bind
    // returns.
    return (FragmentOneLoginLoginFlowBinding)bind(deprecatedComponent, view, R.layout.fragment_one_login_login_flow);
  }
}
