/*
 * Shows one parking reservation and lets the user go on or open its location. onCreate reads the
 * mall code, two flags and the reservation from the launching intent, builds the navigator,
 * interactor and presenter, then asks the presenter to load the reservation. The presenter answers
 * through the view methods, which fill the bound views or hand off to the navigator. A broadcast
 * receiver created in the constructor and registered in onCreate reloads the presenter when an
 * edit succeeds, and onDestroy unregisters it. Closing through closePage, the action bar button or
 * back all go through onBackPressed, so the slide-down animation plays.
 */
package com.valmera.projectsea.core.carpark.reservation.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import unnamed.CarParkReservationDetailInteractor;
import unnamed.CarParkReservationDetailNavigator;
import unnamed.CarParkReservationDetailPresenter;
import unnamed.CarParkReservationDetailView;

public class CarParkReservationDetailActivity extends BaseAppCompatActivity implements CarParkReservationDetailView {

    @BindView(R.id.tv_carpark_reservation_detail_car_plate)
    TextView carPlateView;

    @BindView(R.id.tv_carpark_reservation_detail_car_plate_title)
    TextView carPlateTitleView;

    @BindView(R.id.tv_carpark_reservation_detail_date)
    TextView dateView;

    @BindView(R.id.tv_carpark_reservation_detail_date_title)
    TextView dateTitleView;

    @BindView(R.id.tv_carpark_reservation_detail_hint)
    TextView hintView;

    @BindView(R.id.tv_carpark_reservation_detail_location)
    TextView locationView;

    @BindView(R.id.tv_carpark_reservation_detail_location_title)
    TextView locationTitleView;

    @BindView(R.id.btn_carpark_reservation_detail_next)
    Button nextButton;

    @BindView(R.id.tv_carpark_reservation_detail_step)
    TextView stepView;

    @BindView(R.id.tv_carpark_reservation_detail_time)
    TextView timeView;

    @BindView(R.id.tv_carpark_reservation_detail_time_title)
    TextView timeTitleView;

    @BindView(R.id.tv_carpark_reservation_detail_title)
    TextView titleView;
    /**
     * Set to this in onCreate and handed to the navigator.
     */
    public Context activityContext;
    public LoadingController loadingController;
    /**
     * Taken from the mall_code extra, else from the global current location's sub-location. It is
     * sent as current_app_location with each screen_view event.
     */
    public String mallCode;
    public CarParkReservationDetailPresenter presenter;
    /**
     * Passed to the navigator when the location is opened.
     */
    public boolean isFromNewParking;
    /**
     * May stay null if neither intent extra yields a reservation; it is passed to the presenter as
     * is.
     */
    public ParkingReservation parkingReservation;
    /**
     * Given to the presenter's constructor, so it must be read from the intent before init runs.
     */
    public boolean isAfterPayment;
    public CarParkReservationDetailNavigator navigator;

    @Override
    public void closePage() {
        // Presenter-driven closes go through onBackPressed to get the same exit animation as a
        // back press.
        onBackPressed();
    }

    /**
     * Must run after ButterKnife.bind because it writes into bound views, and before
     * presenter.start because it is what creates the presenter.
     */
    private void init() {
        this.navigator = new CarParkReservationDetailNavigator(this.activityContext, this);
        CarParkReservationDetailInteractor interactor = new CarParkReservationDetailInteractor();
        // The interactor reports its results back to this activity as its listener.
        interactor.setListener(this);
        this.presenter = new CarParkReservationDetailPresenter(this.disposableManager, interactor, this.isAfterPayment);
        this.loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                CarParkReservationDetailActivity.this.onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(8);
        actionBarController.setRightButtonVisibility(8);
        this.dateTitleView.setText(ResUtil.getString("carpark_reservation_detail_lbl_date"));
        this.timeTitleView.setText(ResUtil.getString("carpark_reservation_detail_lbl_time"));
        this.carPlateTitleView.setText(ResUtil.getString("carpark_reservation_detail_lbl_car_plate_number"));
        this.locationTitleView.setText(ResUtil.getString("carpark_reservation_detail_lbl_location"));
        this.locationView.setText(ResUtil.getString("carpark_reservation_detail_lbl_gate"));
        TextView textView = this.locationView;
        // ORs in the bit so the view's existing paint flags are kept.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        this.hintView.setText(DataUtil.formatNextLine(ResUtil.getString("carpark_reservation_detail_lbl_hints")));
    }

    /**
     * Fills the screen_view event bundle with page id, screen location, current mall code and
     * screen name. It reads mallCode, so onCreate must have set it first.
     */
    private Unit addScreenParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "examplemall-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", this.mallCode);
        bundle.putString("screen_name", "examplemall-parking-reserve-success");
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so this exit animation
        // replaces the default one.
        overridePendingTransition(com.valmera.projectsea.R.anim.slide_down_in, com.valmera.projectsea.R.anim.slide_down_out);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before bind, since binding looks the ids up under the decor view.
        setContentView(R.layout.carpark_reservation_detail);
        this.activityContext = this;
        ButterKnife.bind(this);

        String curLocationMallCode = getIntent().getStringExtra("mall_code");
        // A mall code in the intent wins; otherwise the global current location supplies it.
        if (curLocationMallCode != null) {
            this.mallCode = curLocationMallCode;
        } else {
            this.mallCode = GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation();
        }
        this.isFromNewParking = getIntent().getBooleanExtra("is_from_new_parking", false);
        this.isAfterPayment = getIntent().getBooleanExtra("after_payment", false);

        // The Serializable extra is preferred, and the JSON string extra is the fallback. If
        // parsing throws, the error is printed and parkingReservation stays null.
        ParkingReservation parkingReservation = (ParkingReservation) getIntent().getSerializableExtra("parking_reservation");
        if (parkingReservation != null) {
            this.parkingReservation = parkingReservation;
        } else {
            try {
                String jsonString = getIntent().getStringExtra("parking_reservation_json_string");
                this.parkingReservation = new Gson().fromJson(jsonString, ParkingReservation.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // init creates the presenter that the next two calls use, so this order is required.
        init();
        this.presenter.start();
        this.presenter.loadParkingReservation(this.parkingReservation);
        // Registered only after the presenter exists because onReceive calls it.
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from within this app.
        registerReceiver(this.reservationReceiver, new IntentFilter("edit_parking_reservation_success_filter"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered; catching it lets onDestroy
        // complete.
        try {
            unregisterReceiver(this.reservationReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page logs another screen_view with the params
        // from addScreenParams.
        getAnalyticsTracker().logEvent("screen_view", bundle -> addScreenParams(bundle));
    }

    @Override
    public void openEditParkingReservationPage(String str, String str2) {
        // The two strings are forwarded unchanged to the navigator.
        navigator.openEditParkingReservationPage(str, str2);
    }

    @OnClick({R.id.btn_carpark_reservation_detail_next})
    public void clickNext() {
        this.presenter.onNextClicked();
    }

    @OnClick({R.id.lo_carpark_reservation_detail_location})
    public void clickLocation() {
        // Tells the navigator whether this reservation came from a new parking.
        this.navigator.openLocation(this.isFromNewParking);
    }

    @Override
    public void setButton(String str, int i) {
        this.nextButton.setText(str);
        // The int is used directly as the background color value.
        this.nextButton.setBackgroundColor(i);
    }

    @Override
    public void setParkingReservation(ParkingReservationViewModel parkingReservationViewModel) {
        this.dateView.setText(parkingReservationViewModel.getDate());
        this.timeView.setText(parkingReservationViewModel.getTime());
        this.carPlateView.setText(parkingReservationViewModel.getCarPlate());
    }

    @Override
    public void setStep(String str) {
        this.stepView.setText(str);
    }

    @Override
    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    public CarParkReservationDetailActivity() {
        // Created in the constructor so the field is non-null before onCreate registers it.
        // onReceive ignores a null intent or any other action, then reloads the presenter with the
        // reservation carried in the broadcast's extra.
        BroadcastReceiver receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && ! ObjectUtil.isNull(intent.getAction()) && intent.getAction().equals("edit_parking_reservation_success_filter")) {
                    CarParkReservationDetailActivity.this.presenter.loadParkingReservation((ParkingReservation) intent.getSerializableExtra("parking_reservation"));
                }
            }
        };
        this.reservationReceiver = receiver;
    }

    public BroadcastReceiver reservationReceiver;
}
