/*
 * Activity where the user enters a car plate to register for cardless car park entry. It registers
 * itself with RegisterCarPresenter through a RegisterCarViewBinder and implements the
 * ParkingCarPlateView callbacks. Typing enables the next button, and clickNext passes the trimmed
 * plate to the presenter. When the confirmation dialog returns OK, payment method setup opens. A
 * 'payment_source_create_cardless_entry' broadcast then gives the presenter a Stripe token and
 * opens a transaction-fee dialog, and confirming that dialog starts createCardlessEntry.
 * onComplete broadcasts success and opens the completion screen.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.registercar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import unnamed.RegisterCarPresenter;
import unnamed.RegisterCarViewBinder;
import unnamed.CardlessEntryNavigator;
import unnamed.ParkingCarPlateView;

public class CardlessEntryRegisterCarActivity extends BaseAppCompatActivity implements ParkingCarPlateView {

    public RegisterCarPresenter presenter;
    public LoadingController loadingController;
    public CardlessEntryNavigator navigator;
    public Context context;
    /**
     * Comes from the 'mall_code' extra and is passed to the presenter when init builds it.
     */
    public String mallCode;
    /**
     * Read from 'is_from_new_parking', defaulting to false, and forwarded to the navigator in
     * onComplete.
     */
    public boolean isFromNewParking;
    @BindView(R.id.tv_carpark_cardless_entry_register_car_step)
    TextView stepView;
    @BindView(R.id.tv_carpark_cardless_entry_register_car_title)
    TextView titleView;
    @BindView(R.id.tv_carpark_cardless_entry_register_car_description)
    TextView descriptionView;
    @BindView(R.id.tv_carpark_cardless_entry_register_car_car_plate)
    TextView carPlateView;
    @BindView(R.id.et_carpark_cardless_entry_register_car_car_plate)
    EditText carPlateEditText;
    @BindView(R.id.tv_carpark_cardless_entry_register_car_hint)
    TextView hintView;
    @BindView(R.id.tv_carpark_cardless_entry_register_car_rule)
    TextView ruleView;
    @BindView(R.id.btn_carpark_cardless_entry_register_car_next)
    Button nextButton;
    /**
     * Handles only the 'payment_source_create_cardless_entry' action and ignores intents without
     * an action. onCreate registers it after init, so presenter is already set when a broadcast
     * arrives.
     */
    public BroadcastReceiver paymentSourceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals("payment_source_create_cardless_entry")) {
                    CardlessEntryRegisterCarActivity.this.sendBroadcast(new Intent("get_payment_method_success_filter"));
                    // The token reaches the presenter before the transaction-fee dialog opens, so
                    // it is already stored when a confirmed dialog makes onActivityResult call
                    // createCardlessEntry.
                    CardlessEntryRegisterCarActivity.this.presenter.setStripeToken(intent.getStringExtra("stripe_token"));
                    AppFlowController.openReminderDialog(CardlessEntryRegisterCarActivity.this, Constants.REMINDER_CARDLESS_ENTRY_REGISTER_CAR_TRANSACTION_FEE, ResUtil.getString("carpark_cardless_entry_register_car_transaction_fee_pop_up_lbl_title"), ResUtil.getString("carpark_cardless_entry_register_car_transaction_fee_pop_up_lbl_message"), ResUtil.getString("carpark_cardless_entry_register_car_transaction_fee_pop_up_btn_confirm"), ResUtil.getString("common_cancel"));
                }

            }
        }
    };

    @OnTextChanged(value = {R.id.et_carpark_cardless_entry_register_car_car_plate},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED
    )
    public void afterInput(Editable editable) {
        // Any edit hides the plate-rule error that showInvalidCarPlateError made visible.
        this.ruleView.setVisibility(View.GONE);
        // Input of only whitespace counts as empty: '   ' trims to length 0 and leaves next
        // disabled, while ' AB1' trims to length 3 and enables it.
        if (editable.toString().trim().length() > 0) {
            ButtonController.enable(this.nextButton, true);
        } else {
            ButtonController.disable(this.nextButton, true);
        }

    }

    @OnClick({R.id.btn_carpark_cardless_entry_register_car_next})
    public void clickNext() {
        SystemUtil.hideKeyboard(this.carPlateEditText);
        // The keyboard is hidden first, and the plate is trimmed, so ' ABC ' is submitted as
        // 'ABC'.
        this.presenter.submitCarPlate(this.carPlateEditText.getText().toString().trim());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.carpark_cardless_entry_register_car);
        this.context = this;
        ButterKnife.bind(this);
        this.mallCode = this.getIntent().getStringExtra("mall_code");
        this.isFromNewParking = this.getIntent().getBooleanExtra("is_from_new_parking", false);
        this.init();
        BroadcastReceiver receiver = this.paymentSourceReceiver;
        IntentFilter filter = new IntentFilter("payment_source_create_cardless_entry");
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and the catch stops that from escaping onDestroy.
        try {
            this.unregisterReceiver(this.paymentSourceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity, and the slide-right pair then replaces the default exit
        // transition.
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Fills the screen_view analytics bundle with a fixed page id and screen name, the K11 style's
     * screen location and the current mall location's sub-location. It returns null as its Unit
     * result.
     */
    private static Unit addScreenParams(Bundle params) {
        params.putString("screen_category_pageid", "k11-parking-home");
        params.putString("screen_location", AppStyle.K11.getScreenLocation());
        params.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        params.putString("screen_name", "k11-parking-cardless-registercar");
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from another screen logs another screen_view.
        this.getAnalyticsTracker().logEvent("screen_view", CardlessEntryRegisterCarActivity::addScreenParams);
    }

    /**
     * Called from onCreate after ButterKnife.bind and after mallCode is read, because the setup
     * below uses the bound views and the presenter needs mallCode.
     */
    private void init() {
        this.navigator = new CardlessEntryNavigator(this.context);
        RegisterCarViewBinder viewBinder = new RegisterCarViewBinder();
        viewBinder.setView(this);
        this.presenter = new RegisterCarPresenter(this.disposableManager, viewBinder, this.mallCode, this.getAnalyticsTracker());
        this.loadingController = new LoadingController(this.findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(this.findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                CardlessEntryRegisterCarActivity.this.onBackPressed();
            }
        });
        // 8 is the value of View.GONE, so both right-side action bar buttons are hidden.
        actionBarController.setRightButtonVisibility(8);
        actionBarController.setRightImageButtonVisibility(8);
        // The rule text stays hidden until showInvalidCarPlateError shows it.
        this.ruleView.setVisibility(View.GONE);
        // The step label's format string receives '1' and '3' as its two arguments.
        this.stepView.setText(String.format(ResUtil.getString("carpark_cardless_entry_register_car_lbl_step"), "1", "3"));
        this.titleView.setText(ResUtil.getString("carpark_cardless_entry_register_car_lbl_title"));
        this.descriptionView.setText(ResUtil.getString("carpark_cardless_entry_register_car_lbl_description"));
        this.carPlateView.setText(ResUtil.getString("carpark_cardless_entry_register_car_lbl_car_plate"));
        this.carPlateEditText.setHint(ResUtil.getString("carpark_cardless_entry_register_car_ph_car_plate"));
        this.hintView.setText(ResUtil.getString("carpark_cardless_entry_register_car_lbl_hint"));
        this.ruleView.setText(ResUtil.getString("carpark_cardless_entry_register_car_lbl_car_plate_rule"));
        this.nextButton.setText(ResUtil.getString("carpark_cardless_entry_register_car_btn_register"));
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        this.handleAppUpdate(this.context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        this.handleBasicError(this.context, error);
    }

    @Override
    public void showInvalidCarPlateError() {
        this.ruleView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirmationDialog() {
        AppFlowController.openReminderDialog(this.context, Constants.REMINDER_CARDLESS_ENTRY_REGISTER_CAR_CONFIRMATION, ResUtil.getString("carpark_cardless_entry_register_car_confirmation_pop_up_lbl_title"), ResUtil.getString("carpark_cardless_entry_register_car_confirmation_pop_up_lbl_message"), ResUtil.getString("carpark_cardless_entry_register_car_confirmation_pop_up_btn_confirm"), ResUtil.getString("common_cancel"));
    }

    @Override
    public void onComplete(int num, String vipCode, String ryVipCode) {
        // Other listeners get 'create_cardless_entry_success_filter' before the completion screen
        // opens with the count, both VIP codes and isFromNewParking.
        this.sendBroadcast(new Intent("create_cardless_entry_success_filter"));
        this.navigator.openComplete(num, vipCode, ryVipCode, this.isFromNewParking);
    }

    @Override
    public void showLoading() {
        this.loadingController.show();
    }

    @Override
    public void hideLoading() {
        this.loadingController.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes are the constants passed to openReminderDialog in
        // showConfirmationDialog and in paymentSourceReceiver. For either one, any result other
        // than RESULT_OK, such as a cancel, does nothing.
        if (requestCode == Constants.REMINDER_CARDLESS_ENTRY_REGISTER_CAR_CONFIRMATION) {
            if (resultCode == RESULT_OK) {
                // The next step comes from paymentSourceReceiver, once the payment broadcast
                // arrives.
                this.navigator.openPaymentMethodSetup();
            }
        } else if (requestCode == Constants.REMINDER_CARDLESS_ENTRY_REGISTER_CAR_TRANSACTION_FEE && resultCode == RESULT_OK) {
            this.showLoading();
            this.presenter.createCardlessEntry();
        }

    }
}
