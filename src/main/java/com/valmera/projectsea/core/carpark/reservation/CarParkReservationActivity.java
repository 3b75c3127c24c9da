/*
 * Drives a parking reservation form: a row of date chips, a scrolling list of time slots that
 * snaps to rows, a car plate field and a fee line, all filled in by ParkingReservationPresenter
 * through the ReservationView callbacks. onCreate reads the launch extras, builds the presenter in
 * init, then asks it for the form and its time slots. Taps and scroll positions go back to the
 * presenter as selections. Payment runs in two stages: a broadcast from the payment list page
 * starts the reservation, and Stripe 3DS confirmation, if asked for, returns through
 * onActivityResult to confirmPayment or reportPaymentFailure.
 */
package com.valmera.projectsea.core.carpark.reservation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.api.BaseObserver;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.ParkingReservation;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

import unnamed.CarParkReservationFormModel;
import unnamed.CarParkReservationNavigator;
import unnamed.DateOption;
import unnamed.ParkingReservationPresenter;
import unnamed.ReservationView;

public class CarParkReservationActivity extends BaseAppCompatActivity implements ReservationView {

    /**
     * Holds this activity itself, assigned in onCreate, and is passed to helpers that need a
     * Context.
     */
    public Context context;

    public LoadingController loadingController;
    /**
     * Created in onCreate with the publishable key; handle3dsPayment starts confirmations on it
     * and onActivityResult reads their results from it.
     */
    public Stripe stripe;

    public CarParkReservationNavigator navigator;

    // Presenter
    public ParkingReservationPresenter presenter;

    @BindView(R.id.lo_carpark_reservation_content) View contentView;
    @BindView(R.id.tv_carpark_reservation_title) TextView titleView;
    @BindView(R.id.tv_carpark_reservation_step) TextView stepView;
    @BindView(R.id.tv_carpark_reservation_select_date_title) TextView selectDateTitleView;
    @BindView(R.id.tv_carpark_reservation_selected_date) TextView selectedDateView;
    @BindView(R.id.lo_carpark_reservation_date_options) LinearLayout dateOptionLayout;
    @BindView(R.id.tv_carpark_reservation_select_time_title) TextView selectTimeTitleView;
    @BindView(R.id.rv_carpark_reservation_time_options) RecyclerView timeOptionListView;
    @BindView(R.id.tv_carpark_reservation_car_plate_title) TextView carPlateTitleView;
    @BindView(R.id.et_carpark_reservation_car_plate) EditText carPlateEditText;
    @BindView(R.id.tv_carpark_reservation_car_plate) TextView carPlateView;
    @BindView(R.id.v_carpark_reservation_car_plate_separator) View carPlateSeparatorView;
    @BindView(R.id.tv_carpark_reservation_hint) TextView hintView;
    @BindView(R.id.v_carpark_reservation_fee_separator) View feeSeparatorView;
    @BindView(R.id.lo_carpark_reservation_fee) View feeView;
    @BindView(R.id.tv_carpark_reservation_fee_hour) TextView feeHourView;
    @BindView(R.id.tv_carpark_reservation_fee_price) TextView feePriceView;
    @BindView(R.id.lo_carpark_reservation_next) View nextView;
    @BindView(R.id.btn_carpark_reservation_next) Button nextButton;

    public LinearLayoutManager layoutManager;
    public RecyclerView.SmoothScroller smoothScroller;
    /**
     * The same list object is handed to timeOptionAdapter in init, so it is always emptied and
     * refilled in place, never reassigned.
     */
    public ArrayList<DateOption> timeOptions;
    public CarParkReservationTimeOptionListItemAdapter timeOptionAdapter;

    // Param
    public String mallCode;
    public boolean isFromNewParking;
    /**
     * Cast straight from the serializable extra, so it is null when the launching intent leaves
     * out "type".
     */
    public Constants.PARKING_RESERVATION_TYPE reservationType;
    public String reservationId;
    public String carPlate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_reservation);

        this.context = this;

        // Views must be bound before init, which sets text and listeners on them.
        ButterKnife.bind(this);

        this.stripe = new Stripe(context, EncryptedNdkUtil.INSTANCE.getStripePublishableKey());
        PaymentConfiguration.init(context, EncryptedNdkUtil.INSTANCE.getStripePublishableKey());

        mallCode = getIntent().getStringExtra("mall_code");
        isFromNewParking = getIntent().getBooleanExtra("is_from_new_parking", false);
        reservationType = (Constants.PARKING_RESERVATION_TYPE) getIntent().getSerializableExtra("type");
        reservationId = getIntent().getStringExtra("reservation_id");
        carPlate = getIntent().getStringExtra("car_plate");

        // init creates the presenter, so it has to run before the presenter calls below.
        init();

        presenter.showReservationForm();
        showLoading();
        presenter.loadTimeSlots();

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching paymentReceiver.
        // The receiver is a field initialised when the object is built, so it already exists here.
        registerReceiver(paymentReceiver, new IntentFilter("payment_source_parking_reservation"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver is not registered, for example when
            // onCreate failed before registering it; the catch keeps onDestroy from crashing in
            // that case.
            unregisterReceiver(paymentReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time the screen comes to the front, not only on first launch.
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "k11-parking-home");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "k11-parking-reserve-selecthour");
            return null;
        });
    }

    private void init() {
        navigator = new CarParkReservationNavigator(context);

        CarParkReservationFormModel model = new CarParkReservationFormModel();
        model.setView(this);
        // The form model and the presenter share this view: the model gets it through setView, and
        // the presenter is handed the launch parameters and the activity's disposable manager.
        presenter = new ParkingReservationPresenter(disposableManager,
                model,
                mallCode,
                reservationType,
                reservationId,
                carPlate,
                getAnalyticsTracker());

        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Content and the next button stay hidden until displayDateOptions receives the first date
        // options.
        contentView.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);

        // The two arguments fill the step label as step 1 of 3.
        stepView.setText(String.format(ResUtil.getString("carpark_reservation_form_lbl_step"), "1", "3"));
        selectDateTitleView.setText(ResUtil.getString("carpark_reservation_form_lbl_date_title"));
        selectTimeTitleView.setText(ResUtil.getString("carpark_reservation_form_lbl_time_title"));
        carPlateTitleView.setText(ResUtil.getString("carpark_reservation_form_lbl_car_plate_title"));
        carPlateEditText.setHint(ResUtil.getString("carpark_reservation_form_ph_car_plate"));
        hintView.setText(ResUtil.getString("carpark_reservation_form_lbl_hints"));
        feeHourView.setText(ResUtil.getString("carpark_reservation_form_fee_title"));

        // The listener is added before layoutManager and smoothScroller are assigned just below;
        // it only reads them once a scroll ends, and by then both are set.
        timeOptionListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snap to the nearest 48dp row and select the option after it
                    int offset = computeScrollOffset();
                    // Rounds the pixel offset to the nearest row. Adding half a row before integer
                    // division does the rounding. With a 48dp row of 144 px, an offset of 200
                    // gives (200 + 72) / 144 = 1, so row 1 is scrolled to the top.
                    int moveIndex = (offset + LayoutUtil.dpToPx(48.0f) / 2) / LayoutUtil.dpToPx(48.0f);
                    smoothScroller.setTargetPosition(moveIndex);
                    layoutManager.startSmoothScroll(smoothScroller);

                    // The option one below the row snapped to the top is marked selected and sent
                    // to the presenter; in the example above, index 2. If moveIndex + 1 is past
                    // the end, every option is cleared and the presenter is not called.
                    for (int i = 0; i < timeOptions.size(); i++) {
                        if (i == moveIndex + 1) {
                            timeOptions.get(i).setSelected(true);
                            presenter.selectTime(timeOptions.get(i).getValue());
                        } else {
                            timeOptions.get(i).setSelected(false);
                        }
                    }
                    timeOptionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        layoutManager = new LinearLayoutManager(context);
        timeOptionListView.setLayoutManager(layoutManager);
        // SNAP_TO_START makes a smooth scroll stop with the target row aligned to the top of the
        // list, which the offset arithmetic above depends on.
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        timeOptions = new ArrayList<>();
        timeOptionAdapter = new CarParkReservationTimeOptionListItemAdapter(context, R.layout.carpark_reservation_time_list_item, timeOptions);
        timeOptionListView.setAdapter(timeOptionAdapter);
    }

    /**
     * Estimates the total scrolled distance in pixels as the first visible position times that
     * row's height, plus how far its top has moved above the list edge. For example, position 3
     * with 144 px rows and a top of -50 gives 432 + 50 = 482. This only holds while every row has
     * the height of the first visible one.
     */
    public final int computeScrollOffset() {
        int i = layoutManager.findFirstVisibleItemPosition();
        View childAt = layoutManager.findViewByPosition(i);
        return (i * childAt.getHeight() - childAt.getTop());
    }

    @OnClick(R.id.btn_carpark_reservation_next)
    public void clickNext() {
        SystemUtil.hideKeyboard(carPlateEditText);
        showLoading();
        // The plate is trimmed before submission, which matches the trim check that enables the
        // button.
        presenter.submitCarPlate(carPlateEditText.getText().toString().trim());
    }

    @OnTextChanged(value = R.id.et_carpark_reservation_car_plate, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInput() {
        // Whitespace alone counts as empty, so a plate made only of spaces keeps the next button
        // disabled.
        if (carPlateEditText.getText().toString().trim().length() > 0) {
            ButtonController.enable(nextButton, true);
        } else {
            ButtonController.disable(nextButton, true);
        }
    }

    public BroadcastReceiver paymentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switching on a null String throws, so the intent and its action are checked first.
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                switch (intent.getAction()) {
                    case "payment_source_parking_reservation":
                        // Tells the payment method screen that a method was received, then starts
                        // the reservation with the token, method and card brand extras; any of
                        // these may be null if the sender left it out.
                        sendBroadcast(new Intent("get_payment_method_success_filter"));
                        showLoading();
                        presenter.reserveParkingSpace(intent.getStringExtra("stripe_token"),
                                intent.getStringExtra("payment_method"),
                                intent.getStringExtra("card_brand"));
                        break;
                }
            }
        }
    };

    @Override
    public void onSelectDate(String updatedDate, ArrayList<DateOption> updatedTimeSlot, ArrayList<String> updatedViewState, String updatedPriceInfo) {
        selectedDateView.setText(updatedDate);
        for (DateOption option : updatedTimeSlot) {
            View rootView = dateOptionLayout.findViewWithTag(option.getValue());
            TextView text = rootView.findViewById(R.id.tv_carpark_reservation_date_list_item);

            if (option.isSelected()) {
                rootView.setBackgroundResource(R.drawable.single_option_selected_bg);
                text.setTextColor(Color.WHITE);
            } else {
                rootView.setBackgroundResource(R.drawable.single_option_normal_bg);
                text.setTextColor(ResUtil.getColor(R.color.basic_text));
            }
        }
        feePriceView.setText(updatedPriceInfo);
    }

    @Override
    public void displayDateOptions(ArrayList<DateOption> updatedTimeSlot) {
        contentView.setVisibility(View.VISIBLE);
        nextView.setVisibility(View.VISIBLE);
        // Old chips are removed first, so calling this again replaces the row instead of adding to
        // it.
        dateOptionLayout.removeAllViews();

        for (DateOption dateOption : updatedTimeSlot) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.carpark_reservation_date_list_item, dateOptionLayout, false);
            // The tag is the option value, which is how onSelectDate finds this chip again later.
            rootView.setTag(dateOption.getValue());
            LinearLayout.LayoutParams rootLayoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            // Inflating with the parent and attachToRoot false gives the view LinearLayout params,
            // so the cast and the 10dp right margin apply.
            rootLayoutParams.setMargins(0, 0, LayoutUtil.dpToPx(10.0f), 0);

            TextView text = rootView.findViewById(R.id.tv_carpark_reservation_date_list_item);
            text.setText(dateOption.getLabel());

            rootView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    presenter.selectDate(dateOption.getValue());
                }
            });
            dateOptionLayout.addView(rootView);
        }
    }

    @Override
    public void displayTimeOptions(ArrayList<DateOption> slots, int target) {
        timeOptions.clear();
        timeOptions.addAll(slots);
        timeOptionAdapter.notifyDataSetChanged();

        // The scroll waits 150 ms after the data change, which lets the list lay out the new rows
        // before the scroller looks for the target position. The result comes back on the main
        // thread because the scroller touches views.
        Observable.timer(150, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onNext(@NonNull Long aLong) {
                        super.onNext(aLong);

                        smoothScroller.setTargetPosition(target);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                });
    }

    @Override
    public void setViewByType(boolean hasStep, String title, boolean hasCarPlateInput, String carPlate, boolean hasFee, String nextButtonText, boolean hasNext) {
        if (hasStep) {
            stepView.setVisibility(View.VISIBLE);
        } else {
            stepView.setVisibility(View.GONE);
        }
        titleView.setText(title);
        if (hasCarPlateInput) {
            carPlateEditText.setVisibility(View.VISIBLE);
            carPlateView.setVisibility(View.GONE);
            carPlateSeparatorView.setVisibility(View.VISIBLE);
        } else {
            carPlateEditText.setVisibility(View.GONE);
            carPlateView.setVisibility(View.VISIBLE);
            carPlateSeparatorView.setVisibility(View.GONE);
        }
        carPlateView.setText(carPlate);
        if (hasFee) {
            feeSeparatorView.setVisibility(View.VISIBLE);
            feeView.setVisibility(View.VISIBLE);
        } else {
            feeSeparatorView.setVisibility(View.GONE);
            feeView.setVisibility(View.GONE);
        }
        nextButton.setText(nextButtonText);
        if (hasNext) {
            ButtonController.enable(nextButton, true);
        } else {
            ButtonController.disable(nextButton, true);
        }
    }

    @Override
    public void onReserveParkingSpace(ParkingReservation parkingReservation) {
        navigator.openReservationSummaryPage(true, parkingReservation, isFromNewParking);
    }

    @Override
    public void onEditParkingReservation(ParkingReservation parkingReservation) {
        // Broadcasts the edited reservation to whichever screen listens for it, then closes this
        // one through onBackPressed, so the slide-out animation also plays.
        Intent intent = new Intent("edit_parking_reservation_success_filter");
        intent.putExtra("parking_reservation", parkingReservation);
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appVersionUpdate) {
        handleAppUpdate(context, appVersionUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void openPaymentListPage(float paidAmount) {
        navigator.openPaymentListPage(paidAmount);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only Stripe payment confirmation results are handled here; all other activity results
        // are left to the superclass.
        if (stripe.isPaymentResult(requestCode, data)) {
            stripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                @Override
                public void onSuccess(@NonNull PaymentIntentResult paymentIntentResult) {
                    Timber.d("Stripe 3ds Payment: " + paymentIntentResult.getIntent().getStatus().toString());
                    showLoading();
                    // Succeeded and RequiresCapture both count as authorised and are confirmed
                    // with the intent id. Every other status, and any error in onError, goes to
                    // reportPaymentFailure. The loading overlay is shown before either call.
                    if (paymentIntentResult.getIntent().getStatus() == StripeIntent.Status.Succeeded ||
                            paymentIntentResult.getIntent().getStatus() == StripeIntent.Status.RequiresCapture) {
                        presenter.confirmPayment(paymentIntentResult.getIntent().getId());
                    } else {
                        presenter.reportPaymentFailure();
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    e.printStackTrace();
                    showLoading();
                    presenter.reportPaymentFailure();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default exit animation with a slide to the right, including when the edit
        // flow closes the screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void handle3dsPayment(PaymentIntent paymentIntent) {
        // Without a client secret nothing is started. Otherwise Stripe runs the 3DS confirmation,
        // and its outcome comes back through onActivityResult.
        if (paymentIntent.getClientSecret() != null) {
            ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams.create(paymentIntent.getClientSecret());
            stripe.confirmPayment(this, confirmParams);
        }
    }

}
