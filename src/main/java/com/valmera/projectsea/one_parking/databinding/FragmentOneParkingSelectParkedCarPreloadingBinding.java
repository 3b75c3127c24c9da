/*
 * Holds the loading view and the bindable view model for the parked-car preloading layout, and
 * offers inflate and bind entry points that resolve to
 * fragment_one_parking_select_parked_car_preloading. The concrete subclass implements setVm; getVm
 * returns whatever was last stored in mVm, or null until then.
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

import com.valmera.projectsea.base.ui.loading.K11AppLoadingView;
import com.valmera.projectsea.one_parking.R;
import com.valmera.projectsea.one_parking.selectparkedcar.viewModel.SelectParkedCarPreloadingViewModel;

public abstract class FragmentOneParkingSelectParkedCarPreloadingBinding extends ViewDataBinding {
  @NonNull
  public final K11AppLoadingView loadingView;

  @Bindable
  protected SelectParkedCarPreloadingViewModel mVm;

  /**
   * loadingView is final and is set once here from the inflated tree.
   */
  public FragmentOneParkingSelectParkedCarPreloadingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, K11AppLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public abstract void setVm(@Nullable SelectParkedCarPreloadingViewModel vm);

  @Nullable
  public SelectParkedCarPreloadingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneParkingSelectParkedCarPreloadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent, so the view is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneParkingSelectParkedCarPreloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingSelectParkedCarPreloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Parent and attach flag go straight to inflateInternal, which inflates this layout and
    // returns its binding typed by the type argument.
    return ViewDataBinding.<FragmentOneParkingSelectParkedCarPreloadingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_select_parked_car_preloading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingSelectParkedCarPreloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingSelectParkedCarPreloadingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_select_parked_car_preloading, null, false, component);
  }

  public static FragmentOneParkingSelectParkedCarPreloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingSelectParkedCarPreloadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentOneParkingSelectParkedCarPreloadingBinding)bind(component, view, R.layout.fragment_one_parking_select_parked_car_preloading);
  }
}
