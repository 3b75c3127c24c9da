/*
 * Abstract binding for the activity_before_parking layout that exposes the loading view and two
 * bindable variables: a BeforeParkingViewModel and a loading display model. Every inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * default overloads pass DataBindingUtil's default component. A concrete subclass implements both
 * setters, and each setter schedules a rebind. The getters only return the last value that setter
 * stored.
 */
package com.valmera.projectsea.parking.databinding;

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
import com.valmera.projectsea.parking.R;
import com.valmera.projectsea.parking.k11.BeforeParkingViewModel;

public abstract class ActivityBeforeParkingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Written only through setVm; its loading LiveData is what the implementing binding observes to
   * show or hide vLoading.
   */
  @Bindable
  protected BeforeParkingViewModel mVm;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 1.
   */
  public ActivityBeforeParkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setVm(@Nullable BeforeParkingViewModel vm);

  @Nullable
  public BeforeParkingViewModel getVm() {
    return mVm;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static ActivityBeforeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component, so the result
    // matches inflating without an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeforeParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBeforeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_before_parking under root, attaching it only when attachToRoot is
    // true; component may be null.
    return ViewDataBinding.<ActivityBeforeParkingBinding>inflateInternal(inflater, R.layout.activity_before_parking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBeforeParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root
    // view.
    return ViewDataBinding.<ActivityBeforeParkingBinding>inflateInternal(inflater, R.layout.activity_before_parking, null, false, component);
  }

  public static ActivityBeforeParkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeforeParkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_before_parking layout.
    return (ActivityBeforeParkingBinding)bind(component, view, R.layout.activity_before_parking);
  }
}
