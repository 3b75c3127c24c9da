/*
 * Declares the binding type for the activity_one_wallet layout and exposes that layout's container
 * view as a final field. Each inflate overload and each bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_one_wallet, and the overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.valmera.projectsea.onewallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.onewallet.R;

public abstract class ActivityOneWalletBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the inflated or bound view tree; the annotation states
   * it is never null.
   */
  @NonNull
  public final FragmentContainerView container;

  public ActivityOneWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityOneWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever DataBindingUtil.setDefaultComponent last set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOneWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOneWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOneWalletBinding>inflateInternal(inflater, R.layout.activity_one_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOneWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached to any parent.
    return ViewDataBinding.<ActivityOneWalletBinding>inflateInternal(inflater, R.layout.activity_one_wallet, null, false, component);
  }

  public static ActivityOneWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.activity_one_wallet being an instance
    // of this class.
    return (ActivityOneWalletBinding)bind(component, view, R.layout.activity_one_wallet);
  }
}
