/*
 * Fills the four text view fields of one history row, car plate, redemption time, platform and
 * hour, by looking up their ids in the row view, and clears them on unbind. The holder is kept so
 * that unbind can null those same four fields, and after one unbind the binding is spent.
 */
package com.valmera.projectsea.core.carpark.redemptionhistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CarParkRedemptionHistoryListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarParkRedemptionHistoryListItemAdapter.ViewHolder holder;

  @UiThread
  public CarParkRedemptionHistoryListItemAdapter$ViewHolder_ViewBinding(
      CarParkRedemptionHistoryListItemAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup fails if the id is absent from the inflated row or is not a TextView, so any row
    // layout given to the adapter must contain all four ids.
    holder.carPlateView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redemption_history_list_item_car_plate, "field 'carPlateView'", TextView.class);
    holder.redemptionTimeView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redemption_history_list_item_redemption_time, "field 'redemptionTimeView'", TextView.class);
    holder.redemptionPlatformView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redemption_history_list_item_redemption_platform, "field 'redemptionPlatformView'", TextView.class);
    holder.redemptionHourView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redemption_history_list_item_redemption_hour, "field 'redemptionHourView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarParkRedemptionHistoryListItemAdapter.ViewHolder holder = this.holder;
    // Calling unbind twice throws here, because the first call already set holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.carPlateView = null;
    holder.redemptionTimeView = null;
    holder.redemptionPlatformView = null;
    holder.redemptionHourView = null;
  }
}
