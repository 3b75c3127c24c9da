/*
 * Declares the binding contract for a layout whose only tracked child is a loading view, exposing
 * that view and one bindable display model. Callers get an instance from an inflate or bind
 * factory, then pass a model to the abstract setter, which a subclass implements to push the model
 * into the view. The getter only reports the last model stored in the protected field.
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

public abstract class FragmentOneLoginRegisterMobileCheckPreLoadingBinding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Holds the most recently set display model, written by subclasses; it stays null until the
   * setter runs, so the getter returns null before then.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  /**
   * Receives the already located loading view from the subclass and passes the count of observed
   * fields up to the base binding.
   */
  public FragmentOneLoginRegisterMobileCheckPreLoadingBinding(Object _bindingComponent,
      View _root, int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  @NonNull
  public static FragmentOneLoginRegisterMobileCheckPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterMobileCheckPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneLoginRegisterMobileCheckPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_mobile_check_pre_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneLoginRegisterMobileCheckPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginRegisterMobileCheckPreLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated root comes back detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentOneLoginRegisterMobileCheckPreLoadingBinding>inflateInternal(inflater, R.layout.fragment_one_login_register_mobile_check_pre_loading, null, false, component);
  }

  public static FragmentOneLoginRegisterMobileCheckPreLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginRegisterMobileCheckPreLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns the general binding type, so the result is narrowed to this class
    // for the caller.
    return (FragmentOneLoginRegisterMobileCheckPreLoadingBinding)bind(component, view, R.layout.fragment_one_login_register_mobile_check_pre_loading);
  }
}
