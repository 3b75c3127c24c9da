/*
 * Wires FindMyCarActivity's annotated fields to views found under a root view and connects the
 * listeners that call its handler methods; unbind reverses all of it. The one-argument constructor
 * uses the window's decor view as that root. Each lookup carries a description naming the field,
 * and the method where there is one, for the error raised when the id is missing or the view has
 * the wrong type. Both edit texts reach afterInput through their own watcher, and the save-info
 * image and next button use debouncing click listeners. Views and watchers are kept in fields only
 * so that unbind can detach them.
 */
package com.valmera.projectsea.core.carpark.findmycar;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;

public class FindMyCarActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    public FindMyCarActivity activity;

    /**
     * Each listened-to view and its watcher are stored as a pair so unbind can remove that exact
     * listener from that exact view.
     */
    public View carPlateView;
    public TextWatcher carPlateWatcher;
    public View inputView;
    public TextWatcher inputWatcher;
    public View saveInfoView;
    public View nextView;

    @UiThread
    public FindMyCarActivity_ViewBinding(FindMyCarActivity activity) {
        // The decor view contains the whole content tree set by setContentView, so every id below
        // can be found from it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FindMyCarActivity_ViewBinding(final FindMyCarActivity activity, View view) {
        this.activity = activity;

        activity.rootView = Utils.findRequiredView(view, R.id.lo_carpark_find_my_car, "field 'rootView'");
        activity.descriptionView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_find_my_car_description, "field 'descriptionView'", TextView.class);
        activity.carPlateTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_find_my_car_car_plate_title, "field 'carPlateTitleView'", TextView.class);
        // Found as a plain View first so the same reference can hold the watcher, then cast to
        // EditText for the activity's field.
        View carPlateEditText = Utils.findRequiredView(view, R.id.et_carpark_find_my_car_car_plate, "field 'carPlateEditText' and method 'afterInput'");
        activity.carPlateEditText = Utils.castView(carPlateEditText, R.id.et_carpark_find_my_car_car_plate, "field 'carPlateEditText'", EditText.class);
        carPlateView = carPlateEditText;
        // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback on
        // afterInput. It fires for typing and for setText calls alike.
        carPlateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.afterInput();
            }
        };
        ((TextView) carPlateEditText).addTextChangedListener(carPlateWatcher);
        activity.carPlateHintView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_find_my_car_car_plate_hint, "field 'carPlateHintView'", TextView.class);
        activity.tabLayout = Utils.findRequiredViewAsType(view, R.id.lo_carpark_find_my_car_tab, "field 'tabLayout'", TabLayout.class);
        activity.inputTitleView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_find_my_car_input_title, "field 'inputTitleView'", TextView.class);
        View inputEditText = Utils.findRequiredView(view, R.id.et_carpark_find_my_car_input, "field 'inputEditText' and method 'afterInput'");
        activity.inputEditText = Utils.castView(inputEditText, R.id.et_carpark_find_my_car_input, "field 'inputEditText'", EditText.class);
        inputView = inputEditText;
        // A separate watcher instance for the second field, calling the same afterInput, so each
        // field can be detached on its own.
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                activity.afterInput();
            }
        };
        ((TextView) inputEditText).addTextChangedListener(inputWatcher);
        View saveInfoImageView = Utils.findRequiredView(view, R.id.iv_carpark_find_my_car_save_info_tick, "field 'saveInfoImageView' and method 'clickSaveInfo'");
        activity.saveInfoImageView = Utils.castView(saveInfoImageView, R.id.iv_carpark_find_my_car_save_info_tick, "field 'saveInfoImageView'", ImageView.class);
        saveInfoView = saveInfoImageView;
        // The debouncing listener drops rapid repeat taps, so a double tap does not toggle
        // save-info twice.
        saveInfoImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickSaveInfo();
            }
        });
        activity.saveInfoTextView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_find_my_car_save_info, "field 'saveInfoTextView'", TextView.class);
        activity.creditCardHintView = Utils.findRequiredViewAsType(view, R.id.tv_carpark_find_my_car_credit_card_hint, "field 'creditCardHintView'", TextView.class);
        View nextButton = Utils.findRequiredView(view, R.id.btn_carpark_find_my_car_next, "field 'nextButton' and method 'clickNext'");
        activity.nextButton = Utils.castView(nextButton, R.id.btn_carpark_find_my_car_next, "field 'nextButton'", Button.class);
        nextView = nextButton;
        // Likewise, a quick double tap on next does not run clickNext, and so findMyCar, twice.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.clickNext();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading into a local and clearing the field first makes a second unbind throw instead of
        // nulling things again.
        FindMyCarActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        // After this point the activity's view fields are null, so activity code must not touch
        // them once bindings are cleared.
        activity.rootView = null;
        activity.descriptionView = null;
        activity.carPlateTitleView = null;
        activity.carPlateEditText = null;
        activity.carPlateHintView = null;
        activity.tabLayout = null;
        activity.inputTitleView = null;
        activity.inputEditText = null;
        activity.saveInfoImageView = null;
        activity.saveInfoTextView = null;
        activity.creditCardHintView = null;
        activity.nextButton = null;

        ((TextView) carPlateView).removeTextChangedListener(carPlateWatcher);
        carPlateWatcher = null;
        carPlateView = null;
        ((TextView) inputView).removeTextChangedListener(inputWatcher);
        inputWatcher = null;
        inputView = null;
        // Clearing the click listeners drops the anonymous listeners that hold the activity, so
        // the views no longer keep it reachable.
        saveInfoView.setOnClickListener(null);
        saveInfoView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
