/*
 * Fills a promotion row holder's image and title fields from its item view and sends taps on the
 * row layout to the holder's clickItem. The row view is kept in a field so that unbind can detach
 * the listener and drop every reference to the holder.
 */
package com.valmera.projectsea.core.home.promotion.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class HomePromotionListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomePromotionListItemAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the click listener; the holder has no field for this view.
   */
  public View itemLayoutView;

  @UiThread
  public HomePromotionListItemAdapter$ViewHolder_ViewBinding(final HomePromotionListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_home_promotion_list_item, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_home_promotion_list_item_title, "field 'titleView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lo_home_promotion_list_item, "method 'clickItem'");
    itemLayoutView = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap does not open the detail page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePromotionListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleView = null;

    // The anonymous listener captures the holder, so removing it stops the row view from keeping
    // the cleared holder alive.
    itemLayoutView.setOnClickListener(null);
    itemLayoutView = null;
  }
}
