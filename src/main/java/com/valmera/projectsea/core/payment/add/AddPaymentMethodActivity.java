/*
 * Lets the user enter card number, expiry and CVV and hands validation and tokenising to a
 * StripeCardHandler presenter, which drives this screen back through the AddPaymentMethodView
 * callbacks. Launch extras choose the mode: pay_now switches the labels and the default save-card
 * choice, slide_up picks the close icon and exit animation, and payment_source names both the
 * analytics screen and the broadcast action that carries the card result. The screen closes itself
 * when a "get_payment_method_success_filter" broadcast arrives.
 */
package com.valmera.projectsea.core.payment.add;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.stripe.android.Stripe;

import unnamed.AddPaymentMethodInjector;
import unnamed.AddPaymentMethodView;
import unnamed.StripeCardHandler;

public class AddPaymentMethodActivity extends BaseAppCompatActivity implements AddPaymentMethodView {

    @BindView(R.id.tv_add_payment_method_title)
    TextView titleView;

    @BindView(R.id.tv_add_payment_method_credit_card_number_title)
    TextView creditCardNumberTitleView;

    @BindView(R.id.et_add_payment_method_credit_card_number)
    EditText creditCardNumberEditText;

    @BindView(R.id.tv_add_payment_method_credit_card_expiry_date_title)
    TextView creditCardExpiryDateTitleView;

    @BindView(R.id.et_add_payment_method_credit_card_expiry_date)
    EditText creditCardExpiryDateEditText;

    @BindView(R.id.tv_add_payment_method_credit_card_cvv_title)
    TextView creditCardCvvTitleView;

    @BindView(R.id.et_add_payment_method_credit_card_cvv)
    EditText creditCardCvvEditText;

    @BindView(R.id.iv_add_payment_method_action)
    ImageView actionImageView;

    @BindView(R.id.tv_add_payment_method_action)
    TextView actionTextView;

    @BindView(R.id.btn_payment_list_next)
    Button nextButton;

    /**
     * Holds this activity so that listeners and inner classes can pass it to helpers.
     */
    public Context context;

    public StripeCardHandler presenter;

    public LoadingController loadingController;

    public Stripe stripe;

    /**
     * Defaults to true when the extra is missing, which gives a close icon and a slide-down exit.
     */
    public boolean slideUp;

    /**
     * No default is supplied. onResume calls equals on this value and onPayByCreditCard uses it as
     * an action, so callers must pass payment_source.
     */
    public String paymentSource;

    /**
     * When true, the screen acts as a pay step: the save-card option starts on and the button
     * reads as pay rather than add.
     */
    public boolean payNow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_payment_method);

        context = this;

        ButterKnife.bind(this);

        slideUp = getIntent().getBooleanExtra("slide_up", true);
        payNow = getIntent().getBooleanExtra("pay_now", false);
        paymentSource = getIntent().getStringExtra("payment_source");

        // init must run after ButterKnife.bind and after the extras are read, because it uses the
        // bound views, payNow and slideUp.
        init();

        // [START] Receiver
        IntentFilter filter = new IntentFilter("get_payment_method_success_filter");
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts from inside the app.
        registerReceiver(successReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        // [END] Receiver
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the two parking sources log a screen view. Any other source logs nothing.
        if (paymentSource.equals("payment_source_parking_reservation")) {
            // [START] Analytics
            getAnalyticsTracker().logEvent("screen_view", bundle -> {
                bundle.putString("screen_category_pageid", "k11-parking-home");
                bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
                String shoppingMallCode = GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation();
                bundle.putString("current_app_location", shoppingMallCode);

                bundle.putString("screen_name", "k11-parking-reserve-addpayment");
                return null;
            });
            // [END] Analytics
        } else if (paymentSource.equals("payment_source_create_cardless_entry")) {
            // [START] Analytics
            getAnalyticsTracker().logEvent("screen_view", bundle -> {
                bundle.putString("screen_category_pageid", "k11-parking-home");
                bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
                String shoppingMallCode = GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation();
                bundle.putString("current_app_location", shoppingMallCode);

                bundle.putString("screen_name", "k11-parking-cardless-addpayment");
                return null;
            });
            // [END] Analytics
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The unregister call sits in a try block so that a failure, such as a receiver that is
        // not registered, does not break teardown.
        try {
            // [START] Receiver
            unregisterReceiver(successReceiver);
            // [END] Receiver
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The exit animation mirrors the entry style chosen by slide_up.
        if (slideUp) {
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
        } else {
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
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
    public void setActionOn() {
        actionImageView.setImageResource(R.drawable.radio_tick);
    }

    @Override
    public void setActionOff() {
        actionImageView.setImageResource(R.drawable.radio_off);
    }

    @Override
    public void enableNextButton() {
        nextButton.setEnabled(true);
    }

    @Override
    public void disableNextButton() {
        nextButton.setEnabled(false);
    }

    @Override
    public void onPayByCreditCard(String paymentId, String token, String cardBrand) {
        // The result goes out as a broadcast whose action is the caller's paymentSource.
        // setPackage limits delivery to this app, so only the screen that listens for that action
        // receives the payment id, token and card brand.
        Intent intent = new Intent(paymentSource);
        intent.setPackage(getPackageName());

        intent.putExtra("payment_method", paymentId);
        intent.putExtra("stripe_token", token);
        intent.putExtra("card_brand", cardBrand);

        sendBroadcast(intent);
    }

    private void init() {
        // The Stripe client is built from the publishable key before the presenter, which receives
        // it.
        stripe = new Stripe(context, EncryptedNdkUtil.INSTANCE.getStripePublishableKey());

        AddPaymentMethodInjector injector = new AddPaymentMethodInjector();
        injector.inject(this);
        // The injector must run inject(this) before it is passed to the presenter.
        // disposableManager comes from the base activity.
        presenter = new StripeCardHandler(disposableManager, injector, stripe, payNow);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, slideUp ? R.drawable.close : R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        titleView.setText(ResUtil.getString("payment_add_card_lbl_title"));
        creditCardNumberTitleView.setText(ResUtil.getString("payment_add_card_lbl_car_number_title"));
        creditCardNumberEditText.setHint(ResUtil.getString("payment_add_card_ph_car_number"));
        creditCardExpiryDateTitleView.setText(ResUtil.getString("payment_add_card_lbl_expiry_date_title"));
        creditCardExpiryDateEditText.setHint(ResUtil.getString("payment_add_card_ph_expiry_date"));
        creditCardCvvTitleView.setText(ResUtil.getString("payment_add_card_lbl_cvv_title"));
        creditCardCvvEditText.setHint(ResUtil.getString("payment_add_card_ph_cvv"));

        // In pay mode the save-card option starts on. Otherwise it starts off and the option is
        // labelled set-as-default.
        if (payNow) {
            presenter.setSaveCard(true);
            actionTextView.setText(ResUtil.getString("payment_add_card_lbl_save_to_my_payment"));
            nextButton.setText(ResUtil.getString("payment_btn_pay"));
        } else {
            presenter.setSaveCard(false);
            actionTextView.setText(ResUtil.getString("payment_add_card_lbl_set_as_default"));
            nextButton.setText(ResUtil.getString("payment_add_card_btn_add"));
        }

        // The button stays disabled until the presenter calls enableNextButton after a successful
        // validateCard.
        nextButton.setEnabled(false);

        // The expiry field gets its watcher here rather than through the annotation, because that
        // watcher rewrites the text to add or remove the slash.
        creditCardExpiryDateEditText.addTextChangedListener(expiryDateWatcher);
    }

    @OnTextChanged(value = {R.id.et_add_payment_method_credit_card_number, R.id.et_add_payment_method_credit_card_cvv}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInput() {
        // All three fields are revalidated on each change, so the button state always reflects the
        // whole form.
        presenter.validateCard(creditCardNumberEditText.getText().toString().trim(), creditCardExpiryDateEditText.getText().toString().trim(), creditCardCvvEditText.getText().toString().trim());
    }

    @OnClick(R.id.ib_add_payment_method_credit_card_cvv)
    public void clickCvv() {
        AppFlowController.openReminderDialog(context, Constants.REMINDER_CREDIT_CARD_CVV, ResUtil.getString("payment_add_card_lbl_cvv_pop_up_title"), ResUtil.getString("payment_add_card_lbl_cvv_pop_up_message"), ResUtil.getString("common_ok"), null);
    }

    @OnClick(R.id.iv_add_payment_method_action)
    public void clickAction() {
        presenter.toggleSaveCard();
    }

    @OnClick(R.id.btn_payment_list_next)
    public void clickNext() {
        showLoading();
        // Loading is shown before the token request. Hiding it again is left to the presenter
        // through hideLoading.
        presenter.createStripeToken();
    }

    /**
     * Formats the expiry as MM/YY by comparing the length before and after each edit.
     */
    public TextWatcher expiryDateWatcher = new TextWatcher() {

        // Set in beforeTextChanged, so by the time afterTextChanged runs it holds the length
        // before the current edit.
        public int previousLength = 0;

        @Override
        public void afterTextChanged(Editable editable) {

            // The watcher detaches itself while it calls setText, because setText would otherwise
            // call it again recursively.
            creditCardExpiryDateEditText.removeTextChangedListener(expiryDateWatcher);

            // The user typed the second month digit, so "1" becomes "12" and the slash is added to
            // give "12/".
            if (previousLength == 1 && editable.length() == 2) {
                creditCardExpiryDateEditText.setText(editable.toString() + "/");
                creditCardExpiryDateEditText.setSelection(creditCardExpiryDateEditText.getText().length());
            } else if (previousLength == 2 && editable.length() == 3) {
                creditCardExpiryDateEditText.setText(editable.toString().substring(0, 2) + "/" + editable.toString().substring(2, 3));
                creditCardExpiryDateEditText.setSelection(creditCardExpiryDateEditText.getText().length());
            } else if (previousLength == 4 && editable.length() == 3) {
                creditCardExpiryDateEditText.setText(editable.toString().substring(0, 2));
                // The cursor moves to the end because setText would otherwise put it back at the
                // start.
                creditCardExpiryDateEditText.setSelection(creditCardExpiryDateEditText.getText().length());
            }

            // The annotation-bound afterInput does not cover this field, so the form is validated
            // here instead.
            presenter.validateCard(creditCardNumberEditText.getText().toString().trim(), creditCardExpiryDateEditText.getText().toString().trim(), creditCardCvvEditText.getText().toString().trim());
            creditCardExpiryDateEditText.addTextChangedListener(expiryDateWatcher);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            previousLength = charSequence.length();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }
    };

    /**
     * Any broadcast with the success action closes this screen the same way a back press does,
     * including the exit animation.
     */
    public BroadcastReceiver successReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both the intent and its action are checked before the action is compared, so a
            // missing action is ignored.
            if (intent != null) {
                if (!ObjectUtil.isNull(intent.getAction())) {
                    if (intent.getAction().equals("get_payment_method_success_filter")) {
                        onBackPressed();
                    }
                }
            }
        }
    };

}
