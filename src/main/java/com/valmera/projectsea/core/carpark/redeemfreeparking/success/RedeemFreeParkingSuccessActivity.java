/*
 * Shows the outcome of a free parking redemption for the car record passed in the "car_record"
 * Intent extra. onCreate builds a CarRecordHandler around a CarRecordCallback model that holds
 * this activity as its view, and immediately calls submitCar. Results come back through setInfo,
 * which fills six text views from one HappeningTextModel. Static labels and the action bar are set
 * up in init before any result arrives.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.success;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import unnamed.CarRecordHandler;
import unnamed.CarRecordCallback;
import unnamed.RedeemFreeParkingSuccessView;
import unnamed.HappeningTextModel;

/**
 * RedeemFreeParkingSuccessActivity
 * This is the screen for the redeem free parking when successful
 */
public class RedeemFreeParkingSuccessActivity extends BaseAppCompatActivity implements RedeemFreeParkingSuccessView {
    public Context context;
    /**
     * Only the car_record extra is read here; the presenter receives it at construction and this
     * field is not read again in this file.
     */
    public CarRecord carRecord;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_car_plate)
    TextView carPlateView;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_entry_time_time)
    TextView entryTimeTimeView;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_entry_time_date)
    TextView entryTimeDateView;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_free_parking_until_title)
    TextView freeParkingUtilTitleView;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_free_parking_until_time)
    TextView freeParkingUtilTimeView;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_free_parking_until_date)
    TextView freeParkingUtilDateView;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_total_free_parking_hour_title)
    TextView totalFreeParkingHourTitleView;

    @BindView(R.id.tv_carpark_redeem_free_parking_success_total_free_parking_hour)
    TextView totalFreeParkingHourView;

    public CarRecordHandler presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_redeem_free_parking_success);
        context = this;
        ButterKnife.bind(this);

        // Read before init because CarRecordHandler takes the record in its constructor; a missing
        // extra gives null.
        carRecord = (CarRecord) getIntent().getSerializableExtra("car_record");

        init();

        // Runs after init, which is where presenter is created. Until setInfo is called, the
        // screen shows only its fixed labels.
        presenter.submitCar();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides right on the way out, unlike the info screen, which slides down.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * init
     * Method will instantiate views and presenters
     */
    private void init() {
        CarRecordCallback model = new CarRecordCallback();
        model.setView(this);
        presenter = new CarRecordHandler(disposableManager, model, carRecord);
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // Sets a white background and a title in the basic_text color; only the left back button
        // remains visible.
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("carpark_redeem_free_parking_completion_lbl_title"),
                ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        freeParkingUtilTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_completion_lbl_free_parking_until_title"));
        totalFreeParkingHourTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_completion_lbl_total_free_parking_hour_title"));
    }

    @Override
    public void setInfo(HappeningTextModel model) {
        // HappeningTextModel's slots are used by position. The first text is the plate, the first
        // styled text is the entry time, the second text is the entry date, the second styled text
        // is the free-until time, the third text is the free-until date and the third styled text
        // is the total free hours.
        carPlateView.setText(model.getFirstText());
        entryTimeTimeView.setText(model.getFirstStyledText());
        entryTimeDateView.setText(model.getSecondText());
        freeParkingUtilTimeView.setText(model.getSecondStyledText());
        freeParkingUtilDateView.setText(model.getThirdText());
        totalFreeParkingHourView.setText(model.getThirdStyledText());
    }
}
