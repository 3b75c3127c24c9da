/*
 * Wires the car-park reservation activity to its layout. The two-argument constructor looks up
 * each view id under a root view and stores it in the activity's fields. It also attaches a text
 * watcher on the car-plate input that calls afterInput, and a debounced click listener on the next
 * button that calls clickNext. The binding keeps the input view, the watcher and the button view
 * itself, so unbind can detach exactly those listeners and null out every field it filled. unbind
 * may run once; a second call throws.
 */
package com.valmera.projectsea.core.carpark.reservation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class CarParkReservationActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity, which also acts as the "still bound" flag: unbind checks it and clears
     * it first.
     */
    public CarParkReservationActivity activity;
    /**
     * Kept with carPlateWatcher so unbind can remove the very same watcher instance from the very
     * same view, since removeTextChangedListener needs the identical object that was added.
     */
    public View carPlateInputView;
    public TextWatcher carPlateWatcher;
    /**
     * Kept so unbind can clear the click listener even after the activity's nextButton field has
     * been nulled.
     */
    public View nextButtonView;

    @UiThread
    public CarParkReservationActivity_ViewBinding(CarParkReservationActivity activity) {
        // Uses the window's decor view as root so any id in the activity's content can be found,
        // which requires the content view to be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CarParkReservationActivity_ViewBinding(final CarParkReservationActivity activity, View view) {
        this.activity = activity;

        // Each findRequired call throws if the layout lacks the id, and the quoted text names the
        // field in that error. The AsType variant also fails when the view is not of the given
        // class.
        activity.stepView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_step, "field 'stepView'", TextView.class);
        activity.titleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_title, "field 'titleView'", TextView.class);
        activity.contentView = Utils.findRequiredView(view, R.id.lo_carpark_reservation_content, "field 'contentView'");
        activity.selectDateTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_select_date_title, "field 'selectDateTitleView'", TextView.class);
        activity.selectedDateView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_selected_date, "field 'selectedDateView'", TextView.class);
        activity.dateOptionLayout = Utils.findRequiredViewAsType(view, R.id.lo_carpark_reservation_date_options, "field 'dateOptionLayout'", LinearLayout.class);
        activity.selectTimeTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_select_time_title, "field 'selectTimeTitleView'", TextView.class);
        activity.timeOptionListView = Utils.findRequiredViewAsType(view, R.id.rv_carpark_reservation_time_options, "field 'timeOptionListView'", RecyclerView.class);
        activity.carPlateTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_car_plate_title, "field 'carPlateTitleView'", TextView.class);
        // A single lookup feeds both the field and the watcher below, so the error description
        // names both.
        View carPlateInput = Utils.findRequiredView(view, R.id.et_carpark_reservation_car_plate, "field 'carPlateEditText' and method 'afterInput'");
        activity.carPlateEditText = Utils.castView(carPlateInput, R.id.et_carpark_reservation_car_plate, "field 'carPlateEditText'", EditText.class);
        this.carPlateInputView = carPlateInput;
        // Only afterTextChanged does work, calling afterInput once per edit after the text has
        // changed. The other two callbacks stay empty because the interface requires them.
        this.carPlateWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                activity.afterInput();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        ((TextView) carPlateInput).addTextChangedListener(this.carPlateWatcher);
        activity.carPlateView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_car_plate, "field 'carPlateView'", TextView.class);
        activity.carPlateSeparatorView = Utils.findRequiredView(view, R.id.v_carpark_reservation_car_plate_separator, "field 'carPlateSeparatorView'");
        activity.hintView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_hint, "field 'hintView'", TextView.class);
        activity.feeSeparatorView = Utils.findRequiredView(view, R.id.v_carpark_reservation_fee_separator, "field 'feeSeparatorView'");
        activity.feeView = Utils.findRequiredView(view, R.id.lo_carpark_reservation_fee, "field 'feeView'");
        activity.feeHourView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_fee_hour, "field 'feeHourView'", TextView.class);
        activity.feePriceView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_reservation_fee_price, "field 'feePriceView'", TextView.class);
        activity.nextView = Utils.findRequiredView(view, R.id.lo_carpark_reservation_next, "field 'nextView'");
        View nextButton = Utils.findRequiredView(view, R.id.btn_carpark_reservation_next, "field 'nextButton' and method 'clickNext'");
        activity.nextButton = Utils.castView(nextButton, R.id.btn_carpark_reservation_next, "field 'nextButton'", Button.class);
        this.nextButtonView = nextButton;
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables clicks, so
        // a quick double tap reaches clickNext once.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.clickNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarParkReservationActivity activity = this.activity;
        if (activity != null) {
            // Clearing this.activity before anything else makes any later unbind fall through to
            // the exception at the end.
            this.activity = null;
            activity.stepView = null;
            activity.titleView = null;
            activity.contentView = null;
            activity.selectDateTitleView = null;
            activity.selectedDateView = null;
            activity.dateOptionLayout = null;
            activity.selectTimeTitleView = null;
            activity.timeOptionListView = null;
            activity.carPlateTitleView = null;
            activity.carPlateEditText = null;
            activity.carPlateView = null;
            activity.carPlateSeparatorView = null;
            activity.hintView = null;
            activity.feeSeparatorView = null;
            activity.feeView = null;
            activity.feeHourView = null;
            activity.feePriceView = null;
            activity.nextView = null;
            activity.nextButton = null;
            ((TextView) this.carPlateInputView).removeTextChangedListener(this.carPlateWatcher);
            this.carPlateWatcher = null;
            this.carPlateInputView = null;
            this.nextButtonView.setOnClickListener(null);
            this.nextButtonView = null;
            return;
        }
        // Reached only when activity is already null, that is, after a previous unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
