/*
 * Declares the binding for the view_landing_category_product layout. It exposes a single
 * GenericProductItemCardView as itemView and carries one SimpleProduct variable named item. Every
 * static inflate and bind overload passes this layout's id to the base ViewDataBinding and returns
 * the concrete subclass it creates. That subclass implements setItem, and getItem reads back the
 * stored product.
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
import com.valmera.projectsea.al_eshop.common.view.GenericProductItemCardView;
import com.valmera.projectsea.al_eshop.model.SimpleProduct;

public abstract class ViewLandingCategoryProductBinding extends ViewDataBinding {
  @NonNull
  public final GenericProductItemCardView itemView;

  /**
   * Backing field for the item variable. The subclass's setItem writes it and getItem returns it.
   * It is null until a product is set.
   */
  @Bindable
  protected SimpleProduct mItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  public ViewLandingCategoryProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericProductItemCardView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setItem(@Nullable SimpleProduct item);

  @Nullable
  public SimpleProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ViewLandingCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not supply one. The view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandingCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, which calls inflateInternal with a
    // null parent and false, so the inflated view is left detached.
    return ViewDataBinding.<ViewLandingCategoryProductBinding>inflateInternal(inflater, R.layout.view_landing_category_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLandingCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingCategoryProductBinding>inflateInternal(inflater, R.layout.view_landing_category_product, null, false, component);
  }

  public static ViewLandingCategoryProductBinding bind(@NonNull View view) {
    // Same default-component shortcut as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandingCategoryProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree was inflated from view_landing_category_product, the layout id
    // handed to the base bind.
    return (ViewLandingCategoryProductBinding)bind(component, view, R.layout.view_landing_category_product);
  }
}
