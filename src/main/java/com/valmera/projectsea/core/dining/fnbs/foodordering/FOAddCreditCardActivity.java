/*
 * Collects card details in a Stripe card widget, turns them into a Stripe card source, and
 * registers that source's id with the server through the user worker, optionally saving the card.
 * onCreate reads the existing payment sources from the launching intent and builds the Stripe
 * client before init wires the views, so both are ready before the add button can be pressed. When
 * the server succeeds, the returned token is checked against the existing sources. A duplicate
 * shows a reminder dialog; otherwise a broadcast carries the token, last four digits and brand,
 * and the checkout page is opened. Failures dismiss the loading overlay and show an error.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.PaymentSource;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.UserWorker;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;
import com.stripe.android.view.CardMultilineWidget;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class FOAddCreditCardActivity extends BaseAppCompatActivity {

    public Context context;

    public DiningRouter diningRouter;
    public UserWorker userWorker;

    public View rootLayout;
    public LoadingController loadingController;

    public CardMultilineWidget cardWidget;
    public ImageButton saveCardButton;
    /**
     * Flipped by the save-card checkbox and sent along with the source id. It starts true, so the
     * card is saved unless the user unticks the box.
     */
    public boolean saveCard = true;

    /**
     * Sources passed in under "sources". This is null when the extra is absent, and then the
     * duplicate check after the server call is skipped.
     */
    public ArrayList<PaymentSource> paymentSources;

    /**
     * Created in onCreate before init. The add-card handler uses it to turn the widget's card
     * params into a source.
     */
    public Stripe stripe;

    private void init() {
        diningRouter = new DiningRouter(this.context);
        userWorker = new UserWorker(new ServerSource("https://api.shop.example/v5/", true, true, true, null));

        rootLayout = findViewById(R.id.lo_fo_add_credit_card);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        findViewById(R.id.ib_fo_add_credit_card_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        TextView titleText = findViewById(R.id.tv_fo_add_credit_card_title);
        titleText.setText(ResUtil.getString("fo_add_credit_card_lbl_title"));

        cardWidget = findViewById(R.id.card_widget);

        TextView cardListText = findViewById(R.id.tv_fo_add_credit_card_card_list_title);
        cardListText.setText(ResUtil.getString("fo_add_credit_card_lbl_accept"));

        LinearLayout cardListLayout = findViewById(R.id.lo_fo_add_credit_card_card_list);

        // The three accepted-brand icons are added in this order: MasterCard, Visa, American
        // Express. Each is 50dp wide with its height taken from the image, and the icon resources
        // come from Stripe's CardBrand enum.
        ImageView mastercardIcon = new ImageView(this.context);
        LinearLayout.LayoutParams mastercardLayoutParams = new LinearLayout.LayoutParams(LayoutUtil.dpToPx(50.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        mastercardIcon.setLayoutParams(mastercardLayoutParams);
        mastercardIcon.setImageResource(CardBrand.MasterCard.getIcon());
        cardListLayout.addView(mastercardIcon);

        ImageView visaIcon = new ImageView(this.context);
        LinearLayout.LayoutParams visaLayoutParams = new LinearLayout.LayoutParams(LayoutUtil.dpToPx(50.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        visaIcon.setLayoutParams(visaLayoutParams);
        visaIcon.setImageResource(CardBrand.Visa.getIcon());
        cardListLayout.addView(visaIcon);

        ImageView amexIcon = new ImageView(this.context);
        LinearLayout.LayoutParams amexLayoutParams = new LinearLayout.LayoutParams(LayoutUtil.dpToPx(50.0F), LinearLayout.LayoutParams.WRAP_CONTENT);
        amexIcon.setLayoutParams(amexLayoutParams);
        amexIcon.setImageResource(CardBrand.AmericanExpress.getIcon());
        cardListLayout.addView(amexIcon);

        saveCardButton = findViewById(R.id.ib_fo_add_credit_card_save_card);
        // A plain click listener rather than the single-click one, so each tap flips the flag. The
        // checkbox image is swapped to match the new value.
        saveCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCard = !saveCard;
                if (saveCard) {
                    saveCardButton.setImageResource(R.drawable.ic_checkbox_ticked);
                } else {
                    saveCardButton.setImageResource(R.drawable.ic_checkbox);
                }
            }
        });

        TextView saveCardText = findViewById(R.id.tv_fo_add_credit_card_save_card);
        saveCardText.setText(ResUtil.getString("fo_add_credit_card_lbl_save_card"));

        Button addCardButton = findViewById(R.id.btn_fo_add_credit_card_add);
        addCardButton.setText(ResUtil.getString("fo_add_credit_card_btn_add"));
        addCardButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // getCardParams is null while the widget's input is incomplete or invalid. In that
                // case only a debug line is logged and no request is made.
                if (cardWidget.getCardParams() != null) {
                    // The keyboard is hidden and the overlay shown before the asynchronous Stripe
                    // call. Each callback path below dismisses the overlay again.
                    SystemUtil.hideKeyboard(rootLayout);
                    loadingController.show();

                    final SourceParams sourceParams = SourceParams.createCardParams(cardWidget.getCardParams());
                    stripe.createSource(sourceParams, new ApiResultCallback<Source>() {
                        @Override
                        public void onSuccess(@NotNull Source source) {
                            // Only the source id goes to the server. saveCard is read when Stripe
                            // answers, not when the button was pressed, so a toggle made in
                            // between is included.
                            userWorker.updateStripeSource(disposableManager, source.getId(), saveCard, new UserWorker.StripeSourceCallback() {
                                @Override
                                public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                                    loadingController.dismiss();
                                    handleAppUpdate(context, appUpdate);
                                }

                                @Override
                                public void onFail(com.valmera.projectsea.base.model.Error error) {
                                    loadingController.dismiss();
                                    handleBasicError(context, error);
                                }

                                @Override
                                public void onSuccess(String stripeToken) {
                                    DIYDebug.log("Stripe Token: " + stripeToken);

                                    loadingController.dismiss();

                                    // Each existing source id is compared with the returned token.
                                    // For example, if the sources hold ids A and B and the server
                                    // returns B, the reminder is shown and the method returns
                                    // before any broadcast or navigation.
                                    if (paymentSources != null) {
                                        boolean added = false;
                                        for (PaymentSource ps : paymentSources) {
                                            if (ps.getId().equals(stripeToken)) {
                                                added = true;
                                                break;
                                            }
                                        }
                                        if (added) {
                                            AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), ResUtil.getString("fo_add_credit_card_lbl_card_already_added_error"), ResUtil.getString("common_ok"), null);

                                            return;
                                        }
                                    }

                                    // setPackage limits delivery to this app's own receivers for
                                    // this action. Last four digits and brand are read from the
                                    // widget again at this point, so they reflect its content when
                                    // the server answers.
                                    Intent intent = new Intent("select_fo_payment_method_success_filter");
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("payment_method", "credit_card");
                                    intent.putExtra("stripe_token", stripeToken);
                                    intent.putExtra("credit_card_last4", cardWidget.getCardParams().getLast4());
                                    intent.putExtra("credit_card_brand", cardWidget.getCardParams().getBrand().getCode());
                                    sendBroadcast(intent);

                                    diningRouter.openFOCheckOutPage();
                                }
                            });
                        }

                        @Override
                        public void onError(@NotNull Exception e) {
                            // Stripe could not create the source, so the server is never called.
                            // The user only sees the generic unknown-error reminder.
                            DIYDebug.log("Cannot create Stripe source...");
                            e.printStackTrace();

                            loadingController.dismiss();
                            AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), ResUtil.getString("v3_common_unknown_error"), ResUtil.getString("common_ok"), null);
                        }
                    });
                } else {
                    DIYDebug.log("Invalid credit card...");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the light theme is already in force when the activity is
        // created. setDefaultNightMode applies app-wide, not only to this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_add_credit_card);

        this.context = this;

        // Null if the launching intent has no "sources" extra.
        paymentSources = getIntent().getParcelableArrayListExtra("sources");

        // The Stripe client and the global PaymentConfiguration get the same publishable key, so
        // Stripe components that read the global configuration agree with the client used here.
        stripe = new Stripe(this.context, EncryptedNdkUtil.INSTANCE.getStripePublishableKey());
        PaymentConfiguration.init(this.context, EncryptedNdkUtil.INSTANCE.getStripePublishableKey());

        // Runs after context and stripe are assigned, because the listeners set up in init use
        // both.
        init();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the activity goes away, and the exit uses the slide-right
        // transition.
        SystemUtil.hideKeyboard(rootLayout);

        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen_view event each time the screen resumes. The lambda returns null because
        // the tracker's callback type declares a return value.
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "mall-taste");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "mall-taste-order-payment-add-card");
            return null;
        });
    }
}
