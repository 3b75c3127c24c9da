/*
 * Binds the time option row holder's single text view from the row's view. unbind clears it, and a
 * second unbind throws because the first one nulls holder.
 */
package com.valmera.projectsea.core.carpark.reservation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CarParkReservationTimeOptionListItemAdapter$ViewHolder_ViewBinding implements Unbinder {

    public CarParkReservationTimeOptionListItemAdapter.ViewHolder holder;

    @UiThread
    public CarParkReservationTimeOptionListItemAdapter$ViewHolder_ViewBinding(CarParkReservationTimeOptionListItemAdapter.ViewHolder holder, View view) {
        this.holder = holder;

        // Throws if the row layout lacks this id or if the view there is not a TextView.
        holder.timeView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_time_list_item, "field 'timeView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarParkReservationTimeOptionListItemAdapter.ViewHolder holder = this.holder;
        if (holder != null) {
            // Nulled before the field so a repeated unbind sees null and throws.
            this.holder = null;
            holder.timeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
