/*
 * Declares the binding for the go-to-shop product layout. It holds the listener, go-to-shop model
 * and theme model, and leaves each setter to a subclass. Static factories inflate or bind
 * R.layout.view_home_product_goto_shop: the overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding with the layout id.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemAdapter;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel;

public abstract class ViewHomeProductGotoShopBinding extends ViewDataBinding {
  /**
   * These three bindable fields are written only by the subclass setters. Each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected ProductItemAdapter.HomeProductItemListener mListener;

  @Bindable
  protected ProductItem.GoToShop mModel;

  @Bindable
  protected ProductItemThemeModel mThemeModel;

  /**
   * The local field count is passed straight to ViewDataBinding; the implementation in this
   * package passes 0.
   */
  public ViewHomeProductGotoShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In the implementation this setter only stores the value; it does not trigger a redraw.
   */
  public abstract void setListener(@Nullable ProductItemAdapter.HomeProductItemListener listener);

  @Nullable
  public ProductItemAdapter.HomeProductItemListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable ProductItem.GoToShop model);

  @Nullable
  public ProductItem.GoToShop getModel() {
    return mModel;
  }

  public abstract void setThemeModel(@Nullable ProductItemThemeModel themeModel);

  @Nullable
  public ProductItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewHomeProductGotoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments go unchanged to inflateInternal, together with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeProductGotoShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already exists, again using the default component.
   */
  public static ViewHomeProductGotoShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeProductGotoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeProductGotoShopBinding>inflateInternal(inflater, R.layout.view_home_product_goto_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeProductGotoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeProductGotoShopBinding>inflateInternal(inflater, R.layout.view_home_product_goto_shop, null, false, component);
  }

  @Deprecated
  public static ViewHomeProductGotoShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, which is cast to this type.
    return (ViewHomeProductGotoShopBinding)bind(component, view, R.layout.view_home_product_goto_shop);
  }
}
