/*
 * Exposes the view_product_listing_keyword layout as a typed binding that holds its single keyword
 * text view and an optional search-keyword item. The static inflate overloads build a new view
 * tree from that layout, and the bind overloads wrap a view tree that already exists. Each
 * overload without a component argument fills in the default from DataBindingUtil and forwards to
 * its component-taking twin. A concrete subclass supplies setItem and performs the actual view
 * updates.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem;

@SuppressWarnings("unchecked")
public abstract class ViewProductListingKeywordBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view array that the subclass resolves.
   */
  @NonNull
  public final TextView tvKeyword;

  /**
   * Written by the subclass's setItem; it stays null until an item is set, and getItem returns it
   * unchanged.
   */
  @Bindable
  protected ProductAdapterItem.SearchKeyword mItem;

  public ViewProductListingKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
  }

  public abstract void setItem(@Nullable ProductAdapterItem.SearchKeyword item);

  @Nullable
  public ProductAdapterItem.SearchKeyword getItem() {
    return mItem;
  }

  /**
   * The root supplies layout parameters; when attachToRoot is true the new view is also added to
   * it as a child.
   */
  @NonNull
  public static ViewProductListingKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is detached and uses the default component.
   */
  @NonNull
  public static ViewProductListingKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductListingKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductListingKeywordBinding>inflateInternal(inflater, R.layout.view_product_listing_keyword, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument version with no parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ViewProductListingKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProductListingKeywordBinding>inflateInternal(inflater, R.layout.view_product_listing_keyword, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_product_listing_keyword instead of inflating a new
   * one.
   */
  public static ViewProductListingKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductListingKeywordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProductListingKeywordBinding)bind(component, view, R.layout.view_product_listing_keyword);
  }
}
