/*
 * Declares the binding type for the free-parking loading layout: it holds one loading view and a
 * bindable loading model, and leaves setLoadingModel for a subclass to implement. Each static
 * inflate and bind helper resolves to the same layout resource. The helpers without a component
 * argument pass the default component from DataBindingUtil to the overloads that take one.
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

public abstract class FragmentOneParkingRedeemFreeParkingLoadingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Written by the subclass setter and returned unchanged by getLoadingModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public FragmentOneParkingRedeemFreeParkingLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneParkingRedeemFreeParkingLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRedeemFreeParkingLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneParkingRedeemFreeParkingLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneParkingRedeemFreeParkingLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneParkingRedeemFreeParkingLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_parking_redeem_free_parking_loading, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast below only holds for that layout's
   * binding.
   */
  public static FragmentOneParkingRedeemFreeParkingLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingRedeemFreeParkingLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOneParkingRedeemFreeParkingLoadingBinding)bind(component, view, R.layout.fragment_one_parking_redeem_free_parking_loading);
  }
}
