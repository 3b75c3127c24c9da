/*
 * Declares the binding type for the pre-loading layout. It holds the loading view and two bindable
 * variables, a loading display model and a view model, and leaves their setters abstract for a
 * subclass. Every static bind and inflate overload ends in the library's bind or inflateInternal
 * with the same layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel.OneParkingPayWithKDollarPreLoadingViewModel;

public abstract class FragmentOneParkingPayWithKdollarPreLoadingBinding
  extends ViewDataBinding
{
  /**
   * Protected so the implementing class's setter can store the value that getLoadingModel returns.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;
  @Bindable
  protected OneParkingPayWithKDollarPreLoadingViewModel mVm;
  /**
   * Assigned once in the constructor from the view the binding located in the layout.
   */
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * localFieldCount is the number of observed LiveData slots the implementing class uses.
   */
  public FragmentOneParkingPayWithKdollarPreLoadingBinding(Object component, View _rootView, int localFieldCount, OneAppLoadingView vLoading)
  {
    super(component, _rootView, localFieldCount);
    this.vLoading = vLoading;
  }

  public static FragmentOneParkingPayWithKdollarPreLoadingBinding bind(@NonNull View view)
  {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneParkingPayWithKdollarPreLoadingBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast depends on this layout resource producing a binding of this type.
    return (FragmentOneParkingPayWithKdollarPreLoadingBinding)bind(component,view,R.layout.fragment_one_parking_pay_with_kdollar_pre_loading);
  }

  @NonNull
  public static FragmentOneParkingPayWithKdollarPreLoadingBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater,DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated public static FragmentOneParkingPayWithKdollarPreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Uses a null parent and no attach, so the inflated root is returned unattached.
    return (FragmentOneParkingPayWithKdollarPreLoadingBinding)inflateInternal(inflater,R.layout.fragment_one_parking_pay_with_kdollar_pre_loading,null,false,component);
  }

  @NonNull
  public static FragmentOneParkingPayWithKdollarPreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated public static FragmentOneParkingPayWithKdollarPreLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // The caller decides whether the inflated root is attached to root.
    return (FragmentOneParkingPayWithKdollarPreLoadingBinding)inflateInternal(inflater,R.layout.fragment_one_parking_pay_with_kdollar_pre_loading,root,attachToRoot,component);
  }

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel()
  {
    // Returns the last value passed to setLoadingModel, or null until one is set.
    return this.mLoadingModel;
  }

  @Nullable
  public OneParkingPayWithKDollarPreLoadingViewModel getVm()
  {
    return this.mVm;
  }

  /**
   * The implementing class stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel paramOneAppLoadingDisplayModel);

  public abstract void setVm(@Nullable OneParkingPayWithKDollarPreLoadingViewModel paramOneParkingPayWithKDollarPreLoadingViewModel);
}
