/*
 * Finds the five required views of the product list layout in the given root view and stores them
 * in the fragment's fields; unbind clears them again.
 */
package com.valmera.projectsea.core.shopping.product.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  public ProductListFragment target;

  @UiThread
  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    // Required lookups: each id must exist in the inflated layout, and the quoted field name is
    // there to identify which field failed.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_list_empty, "field 'emptyView'", TextView.class);
    target.contentView = Utils.findRequiredView(source, R.id.lo_shop_product_list_content, "field 'contentView'");
    target.brandListView = Utils.findRequiredView(source, R.id.hsv_shop_product_list_brand, "field 'brandListView'");
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_product_list_brand, "field 'brandLayout'", LinearLayout.class);
    target.productListView = Utils.findRequiredViewAsType(source, R.id.rv_shop_product_list, "field 'productListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // After the first unbind the target is cleared, so a second unbind throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.contentView = null;
    target.brandListView = null;
    target.brandLayout = null;
    target.productListView = null;
  }
}
