/*
 * Binds the header holder's headerView to the tv_shop_list_header TextView in the given view and
 * clears it again on unbind. The constructor is marked to run on the UI thread. unbind may be
 * called only once: a second call throws IllegalStateException because holder is already null.
 */
package com.valmera.projectsea.core.shopping.shop.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class ShopListItemAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public ShopListItemAdapter.HeaderViewHolder holder;

  @UiThread
  public ShopListItemAdapter$HeaderViewHolder_ViewBinding(ShopListItemAdapter.HeaderViewHolder target,
      View source) {
    this.holder = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_header, "field 'headerView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListItemAdapter.HeaderViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.headerView = null;
  }
}
