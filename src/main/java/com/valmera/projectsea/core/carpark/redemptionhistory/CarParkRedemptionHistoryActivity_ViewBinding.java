/*
 * Connects the activity's two bound view fields to their views and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up the
 * empty-message text view and the history RecyclerView by id in the given source view, and each
 * lookup fails if the view is missing or has another type.
 */
package com.valmera.projectsea.core.carpark.redemptionhistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CarParkRedemptionHistoryActivity_ViewBinding implements Unbinder {
  public CarParkRedemptionHistoryActivity target;

  @UiThread
  public CarParkRedemptionHistoryActivity_ViewBinding(
      CarParkRedemptionHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarParkRedemptionHistoryActivity_ViewBinding(CarParkRedemptionHistoryActivity target,
      View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redemption_history_list_empty, "field 'emptyView'", TextView.class);
    target.redemptionHistoryListView = Utils.findRequiredViewAsType(source, R.id.rv_carpark_redemption_history_list, "field 'redemptionHistoryListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParkRedemptionHistoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding is spent even though
    // the activity lives on.
    this.target = null;

    target.emptyView = null;
    target.redemptionHistoryListView = null;
  }
}
