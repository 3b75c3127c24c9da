/*
 * Declares the abstract binding for the preloading fragment layout. It holds two bindable
 * variables, a loading display model and a view model, and offers static factories that either
 * inflate that layout or attach to a view that is already inflated. Each factory without a
 * component argument forwards to its overload with DataBindingUtil's default component. That
 * overload passes the layout id to the library's inflate or bind routine, which returns the
 * concrete subclass. The setters are abstract, so the subclass decides which variable changes
 * schedule a view update.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.kdpinstantearn.R;
import com.valmera.projectsea.kdpinstantearn.preloading.viewmodel.KdpInstantEarnPreloadingViewModel;

public abstract class FragmentKdpInstantEarnPreloadingBinding extends ViewDataBinding {
  /**
   * Kept here so getLoadingModel can return it; the subclass setter assigns it and then schedules
   * the rebind.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected KdpInstantEarnPreloadingViewModel mVm;

  /**
   * _localFieldCount goes straight to the library base; the concrete subclass passes zero because
   * it observes no fields.
   */
  public FragmentKdpInstantEarnPreloadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentKdpInstantEarnPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to this class, so the library builds the matching concrete
    // binding for fragment_kdp_instant_earn_preloading.
    return ViewDataBinding.<FragmentKdpInstantEarnPreloadingBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_preloading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKdpInstantEarnPreloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentKdpInstantEarnPreloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view gets no layout params from a parent and is
    // left unattached.
    return ViewDataBinding.<FragmentKdpInstantEarnPreloadingBinding>inflateInternal(inflater, R.layout.fragment_kdp_instant_earn_preloading, null, false, component);
  }

  public static FragmentKdpInstantEarnPreloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKdpInstantEarnPreloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout id.
    return (FragmentKdpInstantEarnPreloadingBinding)bind(component, view, R.layout.fragment_kdp_instant_earn_preloading);
  }

  @Nullable
  public KdpInstantEarnPreloadingViewModel getVm() {
    return mVm;
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable KdpInstantEarnPreloadingViewModel vm);

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);
}
