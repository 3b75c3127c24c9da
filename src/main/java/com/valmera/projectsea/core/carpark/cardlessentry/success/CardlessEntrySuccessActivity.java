/*
 * Shows the last step of registering a car for cardless entry. onCreate reads the entry id, plate,
 * e-mail and a new-parking flag from the launching intent, then init fills the labels from string
 * resources and builds the navigator and presenter. The shown e-mail can be changed: the edit
 * screen's result reaches onActivityResult, which hands the new address to the presenter and
 * starts an update under the loading overlay. The presenter answers through the EmailView
 * callbacks (setEmail, showLoading/hideLoading, close, onFail). Views must be bound and extras
 * read before init, because init writes those values into the views and passes them to the
 * presenter.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.success;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import unnamed.CardlessEntrySuccessNavigator;
import unnamed.CardlessEntrySuccessPresenter;
import unnamed.EmailLoadPresenter;
import unnamed.EmailView;

public class CardlessEntrySuccessActivity extends BaseAppCompatActivity implements EmailView {

    /**
     * Stays -1 when the intent carries no "cardless_entry_id" extra, and is passed to the
     * presenter as it is.
     */
    public int cardlessEntryId;
    public String carPlate;
    /**
     * The address currently on screen: it starts from the intent and setEmail replaces it, and
     * clickEditEmail hands this value to the edit screen.
     */
    public String email;
    /**
     * False unless the intent sets it, and read only by clickGate.
     */
    public boolean fromNewParking;

    public LoadingController loadingController;
    public Context context;
    public CardlessEntrySuccessPresenter presenter;
    public CardlessEntrySuccessNavigator navigator;

    @BindView(R.id.tv_carpark_cardless_entry_success_step)
    TextView stepView;
    @BindView(R.id.tv_carpark_cardless_entry_success_title)
    TextView titleView;
    @BindView(R.id.tv_carpark_cardless_entry_success_description)
    TextView descriptionView;
    @BindView(R.id.tv_carpark_cardless_entry_success_gate_title)
    TextView gateTitleView;
    @BindView(R.id.tv_carpark_cardless_entry_success_gate)
    TextView gateView;
    @BindView(R.id.tv_carpark_cardless_entry_success_invoice_title)
    TextView invoiceTitleView;
    @BindView(R.id.tv_carpark_cardless_entry_success_edit_email)
    TextView emailView;
    @BindView(R.id.btn_carpark_cardless_entry_success_next)
    Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_cardless_entry_success);
        context = this;
        // Binding must follow setContentView and come before init, which writes text into the
        // bound fields; if init ran first, those fields would still be null.
        ButterKnife.bind(this);

        // All four extras are read before init because init passes the id and e-mail to the
        // presenter and puts the plate and e-mail into the views.
        cardlessEntryId = getIntent().getIntExtra("cardless_entry_id", -1);
        carPlate = getIntent().getStringExtra("car_plate");
        email = getIntent().getStringExtra("email");
        fromNewParking = getIntent().getBooleanExtra("is_from_new_parking", false);

        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new e-mail address returned by the edit screen
        if (requestCode == Constants.REMINDER_CARDLESS_ENTRY_EDIT_EMAIL && resultCode == Activity.RESULT_OK && data != null && !ObjectUtil.isNull(data.getStringExtra("email"))) {
            String newEmail = data.getStringExtra("email");
            presenter.setEmail(newEmail);  // Set the new email in the presenter
            // The overlay is shown before the update starts; in this class only hideLoading
            // dismisses it.
            showLoading();
            presenter.updateEmail();
        }
    }

    private void init() {
        // The navigator gets the activity both as a Context and as itself.
        navigator = new CardlessEntrySuccessNavigator(context,this);

        EmailLoadPresenter emailLoadPresenter = new EmailLoadPresenter();
        // The e-mail presenter takes this activity as its view before it goes into the screen
        // presenter, so its callbacks land in the EmailView methods below.
        emailLoadPresenter.attachView(this);

        // Uses the base class's disposableManager together with the id and starting e-mail read in
        // onCreate.
        presenter = new CardlessEntrySuccessPresenter(disposableManager, emailLoadPresenter, cardlessEntryId, email);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The left action-bar button shows the close icon and acts like the back key; both
        // right-hand buttons are hidden.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Fills both placeholders of the step label with "3".
        stepView.setText(String.format(ResUtil.getString("carpark_cardless_entry_register_car_lbl_step"), "3", "3"));
        titleView.setText(ResUtil.getString("carpark_cardless_entry_register_car_success_lbl_title"));
        // The plate goes into the description's placeholder; if the intent had no plate,
        // String.format writes "null".
        descriptionView.setText(String.format(ResUtil.getString("carpark_cardless_entry_register_car_success_lbl_description"), carPlate));
        gateTitleView.setText(ResUtil.getString("carpark_cardless_entry_register_car_success_lbl_gate_title"));
        gateView.setText(ResUtil.getString("carpark_cardless_entry_register_car_success_lbl_gate"));
        // OR-ing keeps the view's existing paint flags and adds underlining.
        gateView.setPaintFlags(gateView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        invoiceTitleView.setText(ResUtil.getString("carpark_cardless_entry_register_car_success_lbl_invoice_title"));
        emailView.setText(email);
        nextButton.setText(ResUtil.getString("carpark_cardless_entry_register_car_success_btn_done"));
    }

    @Override
    public void onBackPressed() {
        // The close button, the Done button and close() all come here, so every exit ends with the
        // slide-down animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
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
    public void setEmail(String email) {
        // Field and label are updated together so a later edit starts from the address on screen.
        this.email = email;
        emailView.setText(email);
    }

    @Override
    public void close() {
        onBackPressed();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view every time the activity comes back to the foreground, not just once
        // per creation.
        getAnalyticsTracker().logEvent("screen_view", CardlessEntrySuccessActivity::addScreenParams);
    }

    /**
     * Fills the analytics bundle with fixed page and screen names, the style's screen location,
     * and the current mall's sub-location read from global app data when the event is logged.
     */
    private static Unit addScreenParams(Bundle params) {
        params.putString("screen_category_pageid", "k11-parking-home");
        params.putString("screen_location", AppStyle.K11.getScreenLocation());
        params.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        params.putString("screen_name", "k11-parking-cardless-success");
        return null;
    }

    @OnClick(R.id.btn_carpark_cardless_entry_success_next)
    public void clickNext() {
        onBackPressed();
    }

    @OnClick(R.id.lo_carpark_cardless_entry_success_gate)
    public void clickGate() {
        navigator.goToGate(fromNewParking);
    }

    @OnClick(R.id.ib_carpark_cardless_entry_success_edit_email)
    public void clickEditEmail() {
        // Passes the address on screen, which can differ from the intent's value after an earlier
        // edit.
        navigator.goToEditEmail(email);

    }

}
