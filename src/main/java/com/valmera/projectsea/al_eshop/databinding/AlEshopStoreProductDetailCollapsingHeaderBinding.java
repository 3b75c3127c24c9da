/*
 * Declares the abstract binding for the collapsing product-detail header, holding four views from
 * the layout and offering static factories that inflate or bind that layout through the
 * data-binding library. The non-deprecated factories forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads call inflateInternal or the library's bind
 * with the layout resource, so the instance returned is whatever the library produces for that
 * layout.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;

public abstract class AlEshopStoreProductDetailCollapsingHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView storeProductDetailCollapsingHeaderArrowImageView;
    @NonNull
    public final View storeProductDetailCollapsingHeaderBottomDivider;
    @NonNull
    public final ImageView storeProductDetailCollapsingHeaderIconImageView;
    @NonNull
    public final TextView storeProductDetailCollapsingHeaderTitleTextView;

  /**
   * _localFieldCount goes to ViewDataBinding, and the views are stored exactly as given, so the
   * subclass must pass them already cast to these types.
   */
  public AlEshopStoreProductDetailCollapsingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView storeProductDetailCollapsingHeaderArrowImageView, View storeProductDetailCollapsingHeaderBottomDivider, ImageView storeProductDetailCollapsingHeaderIconImageView, TextView storeProductDetailCollapsingHeaderTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeProductDetailCollapsingHeaderArrowImageView = storeProductDetailCollapsingHeaderArrowImageView;
    this.storeProductDetailCollapsingHeaderBottomDivider = storeProductDetailCollapsingHeaderBottomDivider;
    this.storeProductDetailCollapsingHeaderIconImageView = storeProductDetailCollapsingHeaderIconImageView;
    this.storeProductDetailCollapsingHeaderTitleTextView = storeProductDetailCollapsingHeaderTitleTextView;
  }

  @NonNull
  public static AlEshopStoreProductDetailCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so binding adapters run with whatever
    // DataBindingUtil.setDefaultComponent registered, or with none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlEshopStoreProductDetailCollapsingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AlEshopStoreProductDetailCollapsingHeaderBinding bind(@NonNull View view) {
    // The view must come from this layout, since the library looks the binding up by the layout
    // resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlEshopStoreProductDetailCollapsingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The generic argument only types the result; the layout resource decides which binding the
    // library builds.
    return ViewDataBinding.<AlEshopStoreProductDetailCollapsingHeaderBinding>inflateInternal(inflater, R.layout.al_eshop_store_product_detail_collapsing_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlEshopStoreProductDetailCollapsingHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlEshopStoreProductDetailCollapsingHeaderBinding>inflateInternal(inflater, R.layout.al_eshop_store_product_detail_collapsing_header, null, false, component);
  }

  @Deprecated
  public static AlEshopStoreProductDetailCollapsingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library's bind returns a binding of this type for the given
    // view and layout.
    return (AlEshopStoreProductDetailCollapsingHeaderBinding)bind(component, view, R.layout.al_eshop_store_product_detail_collapsing_header);
  }
}
