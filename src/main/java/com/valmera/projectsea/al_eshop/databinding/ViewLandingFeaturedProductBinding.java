/*
 * Declares the binding for the view_landing_featured_product layout. It exposes one
 * GenericProductItemView as itemView and carries a FeaturedProductAdapterItem.Item variable named
 * item. Every static inflate and bind overload hands this layout's id to the base ViewDataBinding
 * and returns the concrete subclass. That subclass implements setItem, and getItem returns what it
 * stored.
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
import com.valmera.projectsea.al_eshop.common.view.GenericProductItemView;
import com.valmera.projectsea.al_eshop.landing.adapter.FeaturedProductAdapterItem;

public abstract class ViewLandingFeaturedProductBinding extends ViewDataBinding {
  /**
   * Final, assigned once by the constructor from the view the subclass maps out of the inflated
   * tree.
   */
  @NonNull
  public final GenericProductItemView itemView;

  /**
   * Backing field for the item variable. It is written by the subclass's setItem, read by getItem,
   * and null until set.
   */
  @Bindable
  protected FeaturedProductAdapterItem.Item mItem;

  /**
   * _localFieldCount counts the observable fields the subclass watches; the Impl passes 0.
   */
  public ViewLandingFeaturedProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GenericProductItemView itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setItem(@Nullable FeaturedProductAdapterItem.Item item);

  @Nullable
  public FeaturedProductAdapterItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewLandingFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLandingFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandingFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both explicit-component overloads reach inflateInternal here or in the next method. The next
    // one uses a null parent and false, so its view stays detached.
    return ViewDataBinding.<ViewLandingFeaturedProductBinding>inflateInternal(inflater, R.layout.view_landing_featured_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLandingFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLandingFeaturedProductBinding>inflateInternal(inflater, R.layout.view_landing_featured_product, null, false, component);
  }

  public static ViewLandingFeaturedProductBinding bind(@NonNull View view) {
    // Default-component shortcut for bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandingFeaturedProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from view_landing_featured_product, the layout id given
    // to the base bind.
    return (ViewLandingFeaturedProductBinding)bind(component, view, R.layout.view_landing_featured_product);
  }
}
