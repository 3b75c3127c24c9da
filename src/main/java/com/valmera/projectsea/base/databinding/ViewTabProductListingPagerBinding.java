/*
 * Declares the binding for the view_tab_product_listing_pager layout and exposes its custom tab
 * title TextView. The inflate overloads create the layout, optionally attaching it to a parent,
 * and bind wraps a view that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated variants, which pass this layout id to
 * ViewDataBinding.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;

public abstract class ViewTabProductListingPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCustomTabTitle;

  /**
   * The title view is stored final and is public so that callers can set text on it directly.
   */
  public ViewTabProductListingPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCustomTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCustomTabTitle = tvCustomTabTitle;
  }

  @NonNull
  public static ViewTabProductListingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabProductListingPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabProductListingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class to create, and the result is cast to this type.
    return ViewDataBinding.<ViewTabProductListingPagerBinding>inflateInternal(inflater, R.layout.view_tab_product_listing_pager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTabProductListingPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ViewTabProductListingPagerBinding>inflateInternal(inflater, R.layout.view_tab_product_listing_pager, null, false, component);
  }

  public static ViewTabProductListingPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabProductListingPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from view_tab_product_listing_pager.
    return (ViewTabProductListingPagerBinding)bind(component, view, R.layout.view_tab_product_listing_pager);
  }
}
