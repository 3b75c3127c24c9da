/*
 * Connects the activity's promotion RecyclerView field to the view with the matching id, and
 * clears the field again on unbind.
 */
package com.valmera.projectsea.core.home.promotion.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class HomePromotionListActivity_ViewBinding implements Unbinder {
  public HomePromotionListActivity target;

  @UiThread
  public HomePromotionListActivity_ViewBinding(HomePromotionListActivity target) {
    // Uses the window's decor view as the root, so the id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomePromotionListActivity_ViewBinding(HomePromotionListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView, so a
    // missing view fails at bind time.
    target.promotionListView = Utils.findRequiredViewAsType(source, R.id.rv_home_promotion_list, "field 'promotionListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePromotionListActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promotionListView = null;
  }
}
