/*
 * Declares the binding for the redeem activity layout. It exposes the layout's fragment container
 * and a bindable view model whose setter the subclass supplies. Its static factories either
 * inflate R.layout.activity_redeem or bind a view that is already inflated. Each factory funnels
 * into ViewDataBinding's internal inflate or bind, using DataBindingUtil's default component
 * unless one is passed.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.RedeemViewModel;

public abstract class ActivityRedeemBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcContainer;

  /**
   * Holds the view model that getVm returns as last stored; the subclass's setVm writes it.
   */
  @Bindable
  protected RedeemViewModel mVm;

  public ActivityRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcContainer = fcContainer;
  }

  public abstract void setVm(@Nullable RedeemViewModel vm);

  @Nullable
  public RedeemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater needs a non-null root when attachToRoot is true; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned object is always an
    // ActivityRedeemBinding.
    return ViewDataBinding.<ActivityRedeemBinding>inflateInternal(inflater, R.layout.activity_redeem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedeemBinding>inflateInternal(inflater, R.layout.activity_redeem, null, false, component);
  }

  @Deprecated
  public static ActivityRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_redeem layout for the cast and the field
    // mapping to hold.
    return (ActivityRedeemBinding)bind(component, view, R.layout.activity_redeem);
  }
}
