/*
 * Declares the typed binding for activity_kdpay_verification_login_kdp, holding no view fields and
 * one bindable loading model. Its static factories inflate the layout or bind an existing view and
 * return the concrete subclass, and the abstract setter leaves storage and any view refresh to
 * that subclass. The getter returns the protected field.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;

public abstract class ActivityKdpayVerificationLoginKdpBinding extends ViewDataBinding {
  @Bindable
  protected OneAppLoadingDisplayModel mLoadingModel;

  public ActivityKdpayVerificationLoginKdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No child views are bound for this layout, so nothing beyond the base state is kept.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadingModel(@Nullable OneAppLoadingDisplayModel loadingModel);

  @Nullable
  public OneAppLoadingDisplayModel getLoadingModel() {
    return mLoadingModel;
  }

  /**
   * Forwards with DataBindingUtil's default component to the explicit-component overload.
   */
  @NonNull
  public static ActivityKdpayVerificationLoginKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityKdpayVerificationLoginKdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityKdpayVerificationLoginKdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKdpayVerificationLoginKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_kdpay_verification_login_kdp, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityKdpayVerificationLoginKdpBinding>inflateInternal(inflater, R.layout.activity_kdpay_verification_login_kdp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityKdpayVerificationLoginKdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<ActivityKdpayVerificationLoginKdpBinding>inflateInternal(inflater, R.layout.activity_kdpay_verification_login_kdp, null, false, component);
  }

  @Deprecated
  public static ActivityKdpayVerificationLoginKdpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from activity_kdpay_verification_login_kdp,
    // because the layout id determines which binding class bind builds.
    return (ActivityKdpayVerificationLoginKdpBinding)bind(component, view, R.layout.activity_kdpay_verification_login_kdp);
  }
}
