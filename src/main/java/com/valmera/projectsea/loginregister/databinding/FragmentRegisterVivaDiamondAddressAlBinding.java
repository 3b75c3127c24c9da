/*
 * Declares the binding for an address-form layout that holds a loading view and a recycler view,
 * plus two bindable variables for a loading model and a view model. The setters are abstract, so a
 * concrete subclass stores the values that the getters return. Every inflate and bind overload
 * ends up in a data binding library call for fragment_register_viva_diamond_address_al, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.valmera.projectsea.loginregister.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.loginregister.R;
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.viewmodel.RegisterVivaDiamondALViewModel;

public abstract class FragmentRegisterVivaDiamondAddressAlBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final OneAppLoadingView loadingView;

  @NonNull
  public final RecyclerView rvVivaDiamondAddressForm;

  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected RegisterVivaDiamondALViewModel mVm;

  /**
   * The local field count is passed on to the superclass, which sizes its observable slots from
   * it; the two views arrive already found by the subclass.
   */
  public FragmentRegisterVivaDiamondAddressAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView loadingView, RecyclerView rvVivaDiamondAddressForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.rvVivaDiamondAddressForm = rvVivaDiamondAddressForm;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable RegisterVivaDiamondALViewModel vm);

  @Nullable
  public RegisterVivaDiamondALViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentRegisterVivaDiamondAddressAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterVivaDiamondAddressAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentRegisterVivaDiamondAddressAlBinding>inflateInternal(inflater, R.layout.fragment_register_viva_diamond_address_al, null, false, component);
  }

  @NonNull
  public static FragmentRegisterVivaDiamondAddressAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterVivaDiamondAddressAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterVivaDiamondAddressAlBinding>inflateInternal(inflater, R.layout.fragment_register_viva_diamond_address_al, root, attachToRoot, component);
  }

  public static FragmentRegisterVivaDiamondAddressAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterVivaDiamondAddressAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FragmentRegisterVivaDiamondAddressAlBinding)bind(component, view, R.layout.fragment_register_viva_diamond_address_al);
  }
}
