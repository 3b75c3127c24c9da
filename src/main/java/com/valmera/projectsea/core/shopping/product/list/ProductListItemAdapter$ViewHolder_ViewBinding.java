/*
 * Looks up the ten views of a product list row by resource id inside the given root view and
 * stores them in the matching fields of a ProductListItemAdapter.ViewHolder, then clears them
 * again on unbind. The constructor must run before any field is read; unbind nulls every field it
 * set and drops the target, so a ViewHolder is bound once and released once.
 */
package com.valmera.projectsea.core.shopping.product.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ProductListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ProductListItemAdapter.ViewHolder target;

  /**
   * Each Utils.findRequiredView call throws if the id is absent from the inflated layout, naming
   * the quoted field in its message, so a row layout must contain all ten ids or construction
   * fails.
   */
  @UiThread
  public ProductListItemAdapter$ViewHolder_ViewBinding(ProductListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This writes the ViewHolder's own itemView field, which hides
    // RecyclerView.ViewHolder.itemView rather than replacing it.
    target.itemView = Utils.findRequiredView(source, R.id.lo_shop_product_list_item, "field 'itemView'");
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_product_list_item_image, "field 'imageLayout'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_shop_product_list_item_image, "field 'imageView'", ImageView.class);
    target.likeView = Utils.findRequiredViewAsType(source, R.id.iv_shop_product_list_item_like, "field 'likeView'", ImageView.class);
    target.likeCountView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_list_item_like_count, "field 'likeCountView'", TextView.class);
    target.brandView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_list_item_brand, "field 'brandView'", TextView.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_list_item_product_name, "field 'productNameView'", TextView.class);
    target.shopNameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_list_item_shop_name, "field 'shopNameView'", TextView.class);
    // priceView is kept as a plain View because only its visibility is changed; the text goes to
    // priceTextView inside it.
    target.priceView = Utils.findRequiredView(source, R.id.lo_shop_product_list_item_price, "field 'priceView'");
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.tv_shop_product_list_item_price, "field 'priceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are nulled, so a
    // second unbind finds null and throws instead of silently running twice.
    ProductListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemView = null;
    target.imageLayout = null;
    target.imageView = null;
    target.likeView = null;
    target.likeCountView = null;
    target.brandView = null;
    target.productNameView = null;
    target.shopNameView = null;
    target.priceView = null;
    target.priceTextView = null;
  }
}
