/*
 * Fills SelectCarDialog's four view fields from a root view and routes clicks on the
 * find-another-car view to clickFindAnotherCar through a debounced listener. unbind nulls those
 * fields and removes the listener; a second unbind throws IllegalStateException.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class SelectCarDialog_ViewBinding implements Unbinder {
    public SelectCarDialog target;

    /**
     * Holds the clickable view itself so its listener can still be removed after
     * target.findAnotherCarView is nulled.
     */
    public View findAnotherCarButtonView;

    @UiThread
    public SelectCarDialog_ViewBinding(final SelectCarDialog target, View source) {
        this.target = target;

        View view;
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_select_car_dialog_title, "field 'titleView'", TextView.class);
        target.carListLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_select_car_dialog_car_list, "field 'carListLayout'", LinearLayout.class);
        // The same view serves as both a bound field and the click source, so a missing id fails
        // with a message naming both.
        view = Utils.findRequiredView(source, R.id.btn_carpark_select_car_dialog_find_another_car, "field 'findAnotherCarView' and method 'clickFindAnotherCar'");
        target.findAnotherCarView = view;
        findAnotherCarButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFindAnotherCar();
            }
        });
        target.findAnotherCarTextView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_select_car_dialog_find_another_car, "field 'findAnotherCarTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCarDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.carListLayout = null;
        target.findAnotherCarView = null;
        target.findAnotherCarTextView = null;

        findAnotherCarButtonView.setOnClickListener(null);
        findAnotherCarButtonView = null;
    }
}
