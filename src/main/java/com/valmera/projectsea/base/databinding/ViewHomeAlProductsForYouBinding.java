/*
 * Data-binding base for the view_home_al_products_for_you layout, holding a RecyclerView, two
 * TextViews and two bindable String titles. Each abstract setter is implemented by the subclass to
 * store the string, mark its own dirty bit and request a rebind. The getters return the stored
 * fields, which stay null until set. Factories without a component forward to versions that take
 * one, using DataBindingUtil's default.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmera.projectsea.base.R;

public abstract class ViewHomeAlProductsForYouBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEShopProduct;

  @NonNull
  public final TextView tvTitleGoToEShop;

  @NonNull
  public final TextView tvTitleProductForYou;

  /**
   * Null until setTitleGoToEShop runs; the subclass writes it into tvTitleGoToEShop.
   */
  @Bindable
  protected String mTitleGoToEShop;

  /**
   * Null until setTitleProductForYou runs; the subclass writes it into tvTitleProductForYou.
   */
  @Bindable
  protected String mTitleProductForYou;

  public ViewHomeAlProductsForYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvEShopProduct, TextView tvTitleGoToEShop,
      TextView tvTitleProductForYou) {
    // The subclass passes 0: no observable objects are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEShopProduct = rvEShopProduct;
    this.tvTitleGoToEShop = tvTitleGoToEShop;
    this.tvTitleProductForYou = tvTitleProductForYou;
  }

  /**
   * Implementations mark only this title's bit, so the next pass rewrites only tvTitleGoToEShop's
   * text.
   */
  public abstract void setTitleGoToEShop(@Nullable String titleGoToEShop);

  @Nullable
  public String getTitleGoToEShop() {
    return mTitleGoToEShop;
  }

  /**
   * Implementations mark only this title's bit, so the next pass rewrites only
   * tvTitleProductForYou's text.
   */
  public abstract void setTitleProductForYou(@Nullable String titleProductForYou);

  @Nullable
  public String getTitleProductForYou() {
    return mTitleProductForYou;
  }

  @NonNull
  public static ViewHomeAlProductsForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeAlProductsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeAlProductsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeAlProductsForYouBinding>inflateInternal(inflater, R.layout.view_home_al_products_for_you, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeAlProductsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view is left detached.
    return ViewDataBinding.<ViewHomeAlProductsForYouBinding>inflateInternal(inflater, R.layout.view_home_al_products_for_you, null, false, component);
  }

  public static ViewHomeAlProductsForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeAlProductsForYouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_home_al_products_for_you.
    return (ViewHomeAlProductsForYouBinding)bind(component, view, R.layout.view_home_al_products_for_you);
  }
}
