/*
 * Declares the binding for the layout fragment_one_login_before_sms_verify_k11: a loading view
 * plus two bindable variables, a loading display model and a view model, whose setters a concrete
 * subclass provides. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component pass DataBindingUtil's default
 * component.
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
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.OneLoginBeforeSMSVerifyViewModel;

public abstract class FragmentOneLoginBeforeSmsVerifyK11Binding extends ViewDataBinding {
  @NonNull
  public final OneAppLoadingView vLoading;

  /**
   * Written through the abstract setters and read back by the getters below, which return whatever
   * was last stored, or null before anything is set.
   */
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  @Bindable
  protected OneLoginBeforeSMSVerifyViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; vLoading is
   * the view already mapped by the subclass.
   */
  public FragmentOneLoginBeforeSmsVerifyK11Binding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppLoadingView vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLoading = vLoading;
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  public abstract void setVm(@Nullable OneLoginBeforeSMSVerifyViewModel vm);

  @Nullable
  public OneLoginBeforeSMSVerifyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentOneLoginBeforeSmsVerifyK11Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneLoginBeforeSmsVerifyK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginBeforeSmsVerifyK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root view.
    return ViewDataBinding.<FragmentOneLoginBeforeSmsVerifyK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_before_sms_verify_k11, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOneLoginBeforeSmsVerifyK11Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; root may be null only if
    // nothing is to be attached.
    return ViewDataBinding.<FragmentOneLoginBeforeSmsVerifyK11Binding>inflateInternal(inflater, R.layout.fragment_one_login_before_sms_verify_k11, root, attachToRoot, component);
  }

  public static FragmentOneLoginBeforeSmsVerifyK11Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneLoginBeforeSmsVerifyK11Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_one_login_before_sms_verify_k11.
    return (FragmentOneLoginBeforeSmsVerifyK11Binding)bind(component, view, R.layout.fragment_one_login_before_sms_verify_k11);
  }
}
