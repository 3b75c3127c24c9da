/*
 * Connects each view field of an item holder to its view in the item layout by id, and nulls those
 * fields on unbind so the holder stops referencing the views.
 */
package com.valmera.projectsea.core.shopping.shop.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ShopListItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public ShopListItemAdapter.ItemViewHolder holder;

  @UiThread
  public ShopListItemAdapter$ItemViewHolder_ViewBinding(ShopListItemAdapter.ItemViewHolder target,
      View source) {
    this.holder = target;

    // findRequiredView and findRequiredViewAsType fail if the layout lacks the id, or for the
    // typed lookups if the view is not of the given class. The quoted field name goes into that
    // failure message.
    target.itemView = Utils.findRequiredView(source, R.id.lo_shop_list_item, "field 'itemView'");
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.lo_shop_list_item_image, "field 'imageLayout'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_shop_list_item_image, "field 'imageView'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_item_name, "field 'nameView'", TextView.class);
    target.locationView = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_item_location, "field 'locationView'", TextView.class);
    target.newTagView = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_item_new_tag, "field 'newTagView'", TextView.class);
    target.supportKDollarView = Utils.findRequiredView(source, R.id.lo_shop_list_item_support_k_dollar, "field 'supportKDollarView'");
    target.supportKDollarIconView = Utils.findRequiredViewAsType(source, R.id.iv_shop_list_item_support_k_dollar, "field 'supportKDollarIconView'", ImageView.class);
    target.supportKDollarTextView = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_item_support_k_dollar, "field 'supportKDollarTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListItemAdapter.ItemViewHolder target = this.holder;
    // A second unbind finds holder already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling every field lets the views be released even while the holder object itself is still
    // referenced.
    target.itemView = null;
    target.imageLayout = null;
    target.imageView = null;
    target.nameView = null;
    target.locationView = null;
    target.newTagView = null;
    target.supportKDollarView = null;
    target.supportKDollarIconView = null;
    target.supportKDollarTextView = null;
  }
}
