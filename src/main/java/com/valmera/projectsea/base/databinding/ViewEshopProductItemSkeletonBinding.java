/*
 * Holds typed references to the five placeholder views of the e-shop product skeleton layout and
 * offers static entry points that inflate or bind that layout. Every inflate and bind overload
 * passes the layout resource id to the base class. The object that comes back is cast to this
 * abstract type, whose constructor has already stored the view references in its final fields.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewEshopProductItemSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageLayout;

  @NonNull
  public final View vNameProduct;

  @NonNull
  public final View vNameShop;

  @NonNull
  public final View vPriceDiscount;

  @NonNull
  public final View vPriceOriginal;

  /**
   * _localFieldCount is handed to the base class as the number of observable fields it tracks. The
   * caller must have located every view already.
   */
  public ViewEshopProductItemSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clImageLayout, View vNameProduct, View vNameShop,
      View vPriceDiscount, View vPriceOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageLayout = clImageLayout;
    this.vNameProduct = vNameProduct;
    this.vNameShop = vNameShop;
    this.vPriceDiscount = vPriceDiscount;
    this.vPriceOriginal = vPriceOriginal;
  }

  @NonNull
  public static ViewEshopProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEshopProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree with no parent layout params
    // applied, so the caller must add the root to a hierarchy itself.
    return (ViewEshopProductItemSkeletonBinding)ViewDataBinding.<ViewEshopProductItemSkeletonBinding>inflateInternal(inflater, R.layout.view_eshop_product_item_skeleton, null, false, component);
  }

  @NonNull
  public static ViewEshopProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEshopProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout params.
    return (ViewEshopProductItemSkeletonBinding)ViewDataBinding.<ViewEshopProductItemSkeletonBinding>inflateInternal(inflater, R.layout.view_eshop_product_item_skeleton, root, attachToRoot, component);
  }

  public static ViewEshopProductItemSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEshopProductItemSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_eshop_product_item_skeleton layout. The base class
    // resolves the binding by that layout id, and the result is cast to this type.
    return (ViewEshopProductItemSkeletonBinding)bind(component, view, R.layout.view_eshop_product_item_skeleton);
  }
}
