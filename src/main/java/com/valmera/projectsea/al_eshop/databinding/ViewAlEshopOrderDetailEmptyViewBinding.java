/*
 * Typed holder for the order detail empty-view layout. It exposes no child views, only static
 * inflate and bind entry points. Overloads without a component supply DataBindingUtil's default
 * component and forward to deprecated ones. Those pass this layout's resource id to
 * ViewDataBinding, which inflates or binds the view and returns it as this type.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class ViewAlEshopOrderDetailEmptyViewBinding extends ViewDataBinding {
  public ViewAlEshopOrderDetailEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // There are no views to store; the local field count goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAlEshopOrderDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated.
    return ViewDataBinding.<ViewAlEshopOrderDetailEmptyViewBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_detail_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlEshopOrderDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAlEshopOrderDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached.
    return ViewDataBinding.<ViewAlEshopOrderDetailEmptyViewBinding>inflateInternal(inflater, R.layout.view_al_eshop_order_detail_empty_view, null, false, component);
  }

  public static ViewAlEshopOrderDetailEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlEshopOrderDetailEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this type.
    return (ViewAlEshopOrderDetailEmptyViewBinding)bind(component, view, R.layout.view_al_eshop_order_detail_empty_view);
  }
}
