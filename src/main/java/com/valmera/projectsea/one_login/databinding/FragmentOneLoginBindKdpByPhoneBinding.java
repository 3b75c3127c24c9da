/*
 * Declares the typed binding for the bind-by-phone fragment layout. It exposes the loading view
 * found in that layout and holds two bindable inputs, a view model and a loading display model,
 * whose setters FragmentOneLoginBindKdpByPhoneBindingImpl implements. Every static inflate and
 * bind factory hands R.layout.fragment_one_login_bind_kdp_by_phone to the base ViewDataBinding.
 * Callers get a bound instance either by inflating the layout fresh or by wrapping a root view
 * that is already inflated.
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
import com.valmera.projectsea.one_login.commonflow.bind_kdp_by_phone.OneLoginBindKdpByPhoneViewModel;

public abstract class FragmentOneLoginBindKdpByPhoneBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Read by getVm and written only through setVm, so that each change marks the binding dirty and
   * schedules a rebind.
   */
  @Bindable
  protected OneLoginBindKdpByPhoneViewModel mVm;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 1, for
   * the loading LiveData.
   */
  public FragmentOneLoginBindKdpByPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setVm(@Nullable OneLoginBindKdpByPhoneViewModel vm);

  @Nullable
  public OneLoginBindKdpByPhoneViewModel getVm() {
    return mVm;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneLoginBindKdpByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated root is not added to root, and root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginBindKdpByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginBindKdpByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginBindKdpByPhoneBinding>inflateInternal(inflater, R.layout.fragment_one_login_bind_kdp_by_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneLoginBindKdpByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<FragmentOneLoginBindKdpByPhoneBinding>inflateInternal(inflater, R.layout.fragment_one_login_bind_kdp_by_phone, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_one_login_bind_kdp_by_phone layout.
   */
  public static FragmentOneLoginBindKdpByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginBindKdpByPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneLoginBindKdpByPhoneBinding)bind(component, view, R.layout.fragment_one_login_bind_kdp_by_phone);
  }
}
