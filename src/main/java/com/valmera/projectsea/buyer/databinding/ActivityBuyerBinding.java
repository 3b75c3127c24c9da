/*
 * Typed handle for the activity_buyer layout, whose one exposed view is the FragmentContainerView
 * fcContainer. Each bind and inflate overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload passes R.layout.activity_buyer to ViewDataBinding's bind or inflateInternal and casts
 * the result back to this type.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.valmera.projectsea.buyer.R;

public abstract class ActivityBuyerBinding extends ViewDataBinding {
  @NonNull

  public final FragmentContainerView fcContainer;

  public static ActivityBuyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ActivityBuyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding registry which binding class to build for this view;
    // the cast holds only when that class extends ActivityBuyerBinding.
    return (ActivityBuyerBinding)bind(component, view, R.layout.activity_buyer);
  }

  @NonNull
  public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityBuyerBinding)inflateInternal(inflater, R.layout.activity_buyer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root has no parent and the
    // caller must add getRoot() to a container itself.
    return (ActivityBuyerBinding)inflateInternal(inflater, R.layout.activity_buyer, null, false, component);
  }

  public ActivityBuyerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // fcContainer is final, so a binding keeps pointing at the container it was built with for its
    // whole life.
    this.fcContainer = fcContainer;
  }
}
