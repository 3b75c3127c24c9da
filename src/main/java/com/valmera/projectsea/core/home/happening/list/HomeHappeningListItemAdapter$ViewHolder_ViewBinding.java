/*
 * Fills a list cell's ViewHolder fields with its image, full, type, title and period views, and
 * sends taps on the whole item layout to clickItem. Each lookup throws if the id is missing or has
 * the wrong type, so the item layout must contain all five views and the item container. unbind
 * nulls those fields, removes the click listener, and can run only once.
 */
package com.valmera.projectsea.core.home.happening.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class HomeHappeningListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeHappeningListItemAdapter.ViewHolder target;

  /**
   * Kept so that unbind removes the listener from the same view it was set on.
   */
  public View clickView;

  @UiThread
  public HomeHappeningListItemAdapter$ViewHolder_ViewBinding(final HomeHappeningListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_home_event_list_item, "field 'imageView'", ImageView.class);
    target.fullView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_full, "field 'fullView'", TextView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_type, "field 'typeView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_title, "field 'titleView'", TextView.class);
    target.periodView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_list_item_period, "field 'periodView'", TextView.class);
    View view;
    // The description string names the clickItem method, so a failed lookup reports which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.lo_home_event_list_item, "method 'clickItem'");
    clickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
    // which guards against a double tap opening the detail twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHappeningListItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.fullView = null;
    target.typeView = null;
    target.titleView = null;
    target.periodView = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
