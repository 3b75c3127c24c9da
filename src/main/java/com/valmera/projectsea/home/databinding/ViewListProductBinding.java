/*
 * Declares the typed view fields and bindable variables of the view_list_product layout, together
 * with the static ways to get an instance. The constructor only stores views that the caller has
 * already resolved. The subclass supplies the setters and decides what each change redraws. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_list_product, and the overloads without a component fill in DataBindingUtil's
 * default component.
 */
package com.valmera.projectsea.home.databinding;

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

import com.valmera.projectsea.base.ui.NestedScrollableHost;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.feed.product.ProductItemThemeModel;

public abstract class ViewListProductBinding extends ViewDataBinding {
  @NonNull
  public final ViewHomeFeedAcceptKdollarBinding kDollarsLayout;

  @NonNull
  public final NestedScrollableHost layoutEShopProductList;

  @NonNull
  public final RecyclerView rvEShopProductList;

  @NonNull
  public final TextView tvGoToEshop;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is written only by the abstract setters and read by the getters and by the subclass
   * during a binding pass. It stays null until it is set.
   */
  @Bindable
  protected ProductItemThemeModel mThemeModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubTitle;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks. Each view argument
   * must already be cast from the mapped bindings array.
   */
  public ViewListProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewHomeFeedAcceptKdollarBinding kDollarsLayout, NestedScrollableHost layoutEShopProductList,
      RecyclerView rvEShopProductList, TextView tvGoToEshop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kDollarsLayout = kDollarsLayout;
    this.layoutEShopProductList = layoutEShopProductList;
    this.rvEShopProductList = rvEShopProductList;
    this.tvGoToEshop = tvGoToEshop;
    this.tvTitle = tvTitle;
  }

  public abstract void setThemeModel(@Nullable ProductItemThemeModel themeModel);

  @Nullable
  public ProductItemThemeModel getThemeModel() {
    return mThemeModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  @NonNull
  public static ViewListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<ViewListProductBinding>inflateInternal(inflater, R.layout.view_list_product, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned unattached.
    return ViewDataBinding.<ViewListProductBinding>inflateInternal(inflater, R.layout.view_list_product, null, false, component);
  }

  public static ViewListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_list_product layout, because the returned binding is
    // cast straight to this type.
    return (ViewListProductBinding)bind(component, view, R.layout.view_list_product);
  }
}
