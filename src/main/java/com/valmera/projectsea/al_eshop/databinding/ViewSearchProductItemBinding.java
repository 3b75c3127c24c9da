/*
 * Binds the view_search_product_item layout to a typed object that exposes the image and three
 * price and state texts, plus one item variable. Callers call setItem, which
 * ViewSearchProductItemBindingImpl implements by storing mItem and scheduling a rebind; that class
 * also reads the product from the item. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The short forms use
 * DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.al_eshop.search.adapter.SearchProductAdapterItem;

public abstract class ViewSearchProductItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView normalPriceText;

  @NonNull
  public final TextView stateText;

  @Bindable
  protected SearchProductAdapterItem.Item mItem;

  /**
   * ViewSearchProductItemBindingImpl passes bindings[6], [1], [5] and [4] in this order. Swapping
   * arguments would attach the wrong views to these fields.
   */
  public ViewSearchProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountPriceText, ShapeableImageView image, TextView normalPriceText,
      TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountPriceText = discountPriceText;
    this.image = image;
    this.normalPriceText = normalPriceText;
    this.stateText = stateText;
  }

  /**
   * The implementation marks the item bit dirty, so the image and the brand and product texts are
   * refreshed on the next pass.
   */
  public abstract void setItem(@Nullable SearchProductAdapterItem.Item item);

  @Nullable
  public SearchProductAdapterItem.Item getItem() {
    // Returns the last value passed to setItem, or null if none was set.
    return mItem;
  }

  @NonNull
  public static ViewSearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSearchProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. When attachToRoot is true, the result is also
    // added to root.
    return ViewDataBinding.<ViewSearchProductItemBinding>inflateInternal(inflater, R.layout.view_search_product_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSearchProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSearchProductItemBinding>inflateInternal(inflater, R.layout.view_search_product_item, null, false, component);
  }

  public static ViewSearchProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from view_search_product_item.
    return (ViewSearchProductItemBinding)bind(component, view, R.layout.view_search_product_item);
  }
}
