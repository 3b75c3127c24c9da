/*
 * Assigns the success activity's eight TextView fields from its layout and clears them again in
 * unbind; there are no click handlers, so nothing else needs detaching.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.success;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class RedeemFreeParkingSuccessActivity_ViewBinding implements Unbinder {
  public RedeemFreeParkingSuccessActivity target;

  @UiThread
  public RedeemFreeParkingSuccessActivity_ViewBinding(RedeemFreeParkingSuccessActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemFreeParkingSuccessActivity_ViewBinding(RedeemFreeParkingSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, fails at once with
    // an error that includes the quoted field description, rather than leaving a null field to
    // crash later in setInfo.
    target.carPlateView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_car_plate, "field 'carPlateView'", TextView.class);
    target.entryTimeTimeView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_entry_time_time, "field 'entryTimeTimeView'", TextView.class);
    target.entryTimeDateView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_entry_time_date, "field 'entryTimeDateView'", TextView.class);
    target.freeParkingUtilTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_free_parking_until_title, "field 'freeParkingUtilTitleView'", TextView.class);
    target.freeParkingUtilTimeView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_free_parking_until_time, "field 'freeParkingUtilTimeView'", TextView.class);
    target.freeParkingUtilDateView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_free_parking_until_date, "field 'freeParkingUtilDateView'", TextView.class);
    target.totalFreeParkingHourTitleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_total_free_parking_hour_title, "field 'totalFreeParkingHourTitleView'", TextView.class);
    target.totalFreeParkingHourView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_redeem_free_parking_success_total_free_parking_hour, "field 'totalFreeParkingHourView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemFreeParkingSuccessActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields so that a repeat call hits this
    // guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity's views be released after unbind even if the activity
    // object itself lives on.
    target.carPlateView = null;
    target.entryTimeTimeView = null;
    target.entryTimeDateView = null;
    target.freeParkingUtilTitleView = null;
    target.freeParkingUtilTimeView = null;
    target.freeParkingUtilDateView = null;
    target.totalFreeParkingHourTitleView = null;
    target.totalFreeParkingHourView = null;
  }
}
