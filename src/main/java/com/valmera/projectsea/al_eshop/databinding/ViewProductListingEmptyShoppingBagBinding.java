/*
 * Declares the empty shopping bag binding for the product listing; it exposes no views or
 * variables of its own. Its static inflate and bind overloads default the component to
 * DataBindingUtil.getDefaultComponent(), and all of them resolve through ViewDataBinding with the
 * view_product_listing_empty_shopping_bag layout id.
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

public abstract class ViewProductListingEmptyShoppingBagBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the text views are held by the implementation class, not
   * here.
   */
  public ViewProductListingEmptyShoppingBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewProductListingEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProductListingEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProductListingEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the result to this binding type; root and attachToRoot are passed
    // on unchanged.
    return ViewDataBinding.<ViewProductListingEmptyShoppingBagBinding>inflateInternal(inflater, R.layout.view_product_listing_empty_shopping_bag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProductListingEmptyShoppingBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductListingEmptyShoppingBagBinding>inflateInternal(inflater, R.layout.view_product_listing_empty_shopping_bag, null, false, component);
  }

  public static ViewProductListingEmptyShoppingBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductListingEmptyShoppingBagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (ViewProductListingEmptyShoppingBagBinding)bind(component, view, R.layout.view_product_listing_empty_shopping_bag);
  }
}
