/*
 * Binds the reservation detail activity's text views and next button from a root view, and
 * attaches debounced click listeners: the next button calls clickNext and the location layout
 * calls clickLocation. The location layout has no activity field; only this binding holds it, so
 * unbind can clear its listener. unbind nulls every field it set and drops the stored click views,
 * and it throws on a second call.
 */
package com.valmera.projectsea.core.carpark.reservation.detail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CarParkReservationDetailActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity, which also serves as the flag unbind checks to detect a repeated call.
     */
    public CarParkReservationDetailActivity target;
    /**
     * Kept so unbind can clear the listener after the activity's own nextButton field has been
     * nulled.
     */
    public View nextButtonView;
    /**
     * The only reference to the location layout, which is bound for its click alone.
     */
    public View locationClickView;

    @UiThread
    public CarParkReservationDetailActivity_ViewBinding(CarParkReservationDetailActivity activity) {
        // Uses the decor view as root, which requires the activity to have set its content view
        // first, as onCreate does before ButterKnife.bind.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CarParkReservationDetailActivity_ViewBinding(final CarParkReservationDetailActivity target, View view) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.stepView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_step, "field 'stepView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_title, "field 'titleView'", TextView.class);
        target.dateTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_date_title, "field 'dateTitleView'", TextView.class);
        target.dateView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_date, "field 'dateView'", TextView.class);
        target.timeTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_time_title, "field 'timeTitleView'", TextView.class);
        target.timeView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_time, "field 'timeView'", TextView.class);
        target.carPlateTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_car_plate_title, "field 'carPlateTitleView'", TextView.class);
        target.carPlateView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_car_plate, "field 'carPlateView'", TextView.class);
        target.locationTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_location_title, "field 'locationTitleView'", TextView.class);
        target.locationView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_location, "field 'locationView'", TextView.class);
        target.hintView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_detail_hint, "field 'hintView'", TextView.class);
        // One lookup feeds both the field and the click listener, so the error text names both.
        View nextButton = Utils.findRequiredView(view, R.id.btn_carpark_reservation_detail_next, "field 'nextButton' and method 'clickNext'");
        target.nextButton = Utils.castView(nextButton, R.id.btn_carpark_reservation_detail_next, "field 'nextButton'", Button.class);
        this.nextButtonView = nextButton;
        // Debounced, so rapid repeat taps reach clickNext once.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickNext();
            }
        });
        // Only a method is bound here, so the error text names just clickLocation.
        View locationLayout = Utils.findRequiredView(view, R.id.lo_carpark_reservation_detail_location, "method 'clickLocation'");
        this.locationClickView = locationLayout;
        locationLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickLocation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarParkReservationDetailActivity activity = this.target;
        if (activity != null) {
            // Nulled first so any later call finds it null and throws.
            this.target = null;
            activity.stepView = null;
            activity.titleView = null;
            activity.dateTitleView = null;
            activity.dateView = null;
            activity.timeTitleView = null;
            activity.timeView = null;
            activity.carPlateTitleView = null;
            activity.carPlateView = null;
            activity.locationTitleView = null;
            activity.locationView = null;
            activity.hintView = null;
            activity.nextButton = null;
            // Listeners are cleared through the stored views, since the activity's nextButton was
            // nulled just above.
            this.nextButtonView.setOnClickListener(null);
            this.nextButtonView = null;
            this.locationClickView.setOnClickListener(null);
            this.locationClickView = null;
            return;
        }
        // Reached only when target is already null, after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
