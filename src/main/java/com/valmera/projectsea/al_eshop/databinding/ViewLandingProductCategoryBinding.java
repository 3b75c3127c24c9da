/*
 * Declares the binding for the view_landing_product_category layout. It exposes a single
 * GenericCategoryItemView as itemView and has no bindable variables. Each static inflate and bind
 * overload passes this layout's id to the base ViewDataBinding and returns the concrete subclass
 * that the base creates.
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
import com.valmera.projectsea.al_eshop.common.view.GenericCategoryItemView;

public abstract class ViewLandingProductCategoryBinding extends ViewDataBinding {
  /**
   * Final, assigned once by the constructor from the view a subclass maps out of the inflated
   * tree.
   */
  @NonNull
  public final GenericCategoryItemView itemView;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public ViewLandingProductCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericCategoryItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  @NonNull
  public static ViewLandingProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandingProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component overloads reach inflateInternal here or in the next method. The next one
    // uses a null parent and false, so its view is not attached.
    return ViewDataBinding.<ViewLandingProductCategoryBinding>inflateInternal(inflater, R.layout.view_landing_product_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLandingProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingProductCategoryBinding>inflateInternal(inflater, R.layout.view_landing_product_category, null, false, component);
  }

  public static ViewLandingProductCategoryBinding bind(@NonNull View view) {
    // Default-component shortcut for bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandingProductCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from view_landing_product_category, the layout id passed
    // to the base bind.
    return (ViewLandingProductCategoryBinding)bind(component, view, R.layout.view_landing_product_category);
  }
}
