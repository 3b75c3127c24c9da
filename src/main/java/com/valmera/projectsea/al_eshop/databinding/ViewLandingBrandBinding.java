/*
 * Base binding type for the view_landing_brand layout: it exposes the layout's
 * GenericBrandItemView as itemView and holds the bindable brand item in mItem, while leaving
 * setItem to a subclass. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_landing_brand. The shorter overloads supply DataBindingUtil.getDefaultComponent()
 * as the binding component. A caller either inflates a new view tree or binds one that is already
 * inflated, and then calls setItem.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.common.view.GenericBrandItemView;
import com.valmera.projectsea.al_eshop.landing.adapter.BrandAdapterItem;

public abstract class ViewLandingBrandBinding extends ViewDataBinding {
  @NonNull
  public final GenericBrandItemView itemView;

  @Bindable
  protected BrandAdapterItem.Item mItem;

  /**
   * Receives the item view that the subclass has already pulled from its mapped binding array.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public ViewLandingBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericBrandItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setItem(@Nullable BrandAdapterItem.Item item);

  @Nullable
  public BrandAdapterItem.Item getItem() {
    // Returns whatever setItem last stored, or null before any item is set.
    return mItem;
  }

  @NonNull
  public static ViewLandingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLandingBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLandingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged, so the usual LayoutInflater rules for parent
    // and attachment apply.
    return ViewDataBinding.<ViewLandingBrandBinding>inflateInternal(inflater, R.layout.view_landing_brand, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLandingBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingBrandBinding>inflateInternal(inflater, R.layout.view_landing_brand, null, false, component);
  }

  @Deprecated
  public static ViewLandingBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view_landing_brand layout.
    return (ViewLandingBrandBinding)bind(component, view, R.layout.view_landing_brand);
  }
}
