/*
 * Lets the user pick how to pay for a food order, either Google Pay or one of their saved card
 * sources, and lets them delete saved cards. onCreate takes the current choice from intent extras,
 * builds the optional Google Pay row, then loads card sources from the server. Every refresh calls
 * buildGooglePayItem, which clears the shared paymentMethods list, before buildCreditCardItems,
 * which only appends, so the rows are always rebuilt in that order. Deleting a card goes through a
 * confirmation dialog whose answer comes back in onActivityResult. Leaving the screen broadcasts
 * the chosen type, source id and card brand and last four digits within the app before finishing.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.ErrorType;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.FOPaymentMethod;
import com.valmera.projectsea.common.model.PaymentSource;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.listener.OnSingleItemClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.UserWorker;

import java.util.ArrayList;

public class FOSelectPaymentMethodActivity extends BaseAppCompatActivity {

    /* Intent Filter */
    public static final String ADD_CREDIT_CARD_TO_STRIPE_SUCCESS_FILTER = "add_credit_card_to_stripe_success_filter";

    /* Activity Request Code */
    private static final int FO_REMOVE_CREDIT_CARD_REQUEST = 9978;

    /* Context */
    public Context activityContext;

    /* Dining Router */
    public DiningRouter diningRouter;

    /* User Worker */
    public UserWorker userWorkerV5;
    /**
     * The v5 worker is used only for removing a card and the v6 worker only for listing sources.
     */
    public UserWorker userWorkerV6;

    /* Customize Controller */
    public LoadingController loadingController;

    /* Adapter */
    public FOPaymentMethodListItemAdapter adapter;

    /* Local Variables */
    public String paymentMethodType;
    /**
     * Source id of the chosen card, or null when Google Pay or nothing is chosen;
     * buildCreditCardItems compares it with each source's id.
     */
    public String selectedSourceId;
    /**
     * Brand and last four digits of the selected card; both rebuild methods reset them to null,
     * and only a matching selected card row sets them again.
     */
    public String creditCardBrand;
    public String creditCardLast4;
    /**
     * Holds the id between the delete tap and the dialog's confirmation; removeStripeSource does
     * nothing while it is null, and it is cleared only after a successful removal.
     */
    public String pendingRemoveSourceId = null;
    /**
     * Starts true, so the first build in onCreate shows the Google Pay row before the asynchronous
     * readiness check has answered; the answer only shows at the next buildGooglePayItem call.
     */
    public boolean googlePayAvailable = true;
    /**
     * Created once in onCreate and refilled in place by loadStripeSources, so the instance handed
     * to the add-card page stays the same object.
     */
    public ArrayList<PaymentSource> paymentSources;
    /**
     * The adapter gets this same list instance in init, so rebuilds change it directly and then
     * notify the adapter.
     */
    public ArrayList<FOPaymentMethod> paymentMethods;

    /* Google Pay */
    public PaymentsClient paymentsClient;

    /* Receiver */
    public BroadcastReceiver stripeSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the card-added action triggers a refresh, rebuilding the Google Pay row first
            // so the reload can append card rows to an empty list; the receiver is registered
            // unexported, so only this app's broadcasts reach it.
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals(ADD_CREDIT_CARD_TO_STRIPE_SUCCESS_FILTER)) {
                    /* Refresh Google Pay Items */
                    buildGooglePayItem();

                    /* Refresh Stripe Source List */
                    loadStripeSources();
                }
            }
        }
    };

    /* Methods */
    private void init() {
        // Must run before any list build or load, since those use the adapter, paymentMethods,
        // loadingController and the workers created here.
        diningRouter = new DiningRouter(activityContext);

        userWorkerV5 = new UserWorker(new ServerSource("https://api.mall.example/v5/", true, true, true, null));
        userWorkerV6 = new UserWorker(new ServerSource("https://api.mall.example/v6/", true, true, true, null));

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        findViewById(R.id.ib_fo_select_payment_method_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        TextView tvTitle = findViewById(R.id.tv_fo_select_payment_method_title);
        tvTitle.setText(ResUtil.getString("fo_select_payment_method_lbl_title"));

        RecyclerView rvPaymentMethod = findViewById(R.id.rv_fo_select_payment_method);
        rvPaymentMethod.setLayoutManager(new LinearLayoutManager(activityContext));
        paymentMethods = new ArrayList<>();
        adapter = new FOPaymentMethodListItemAdapter(activityContext, paymentMethods);
        rvPaymentMethod.setAdapter(adapter);

        adapter.setAddCardClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A card added on that page is picked up here through stripeSuccessReceiver, not
                // through an activity result.
                diningRouter.openFOAddCreditCardPage(paymentSources);
            }
        });

        adapter.setOnItemClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is Google Pay only when it carries no source id; any other row supplies its
                // own source id. The lists are rebuilt before leaving so that creditCardBrand and
                // creditCardLast4 match the new choice when onBackPressed broadcasts them.
                if (position == 0 && ObjectUtil.isNull(paymentMethods.get(position).getSourceId())) {
                    paymentMethodType = "google_pay";
                    selectedSourceId = null;
                    buildGooglePayItem();
                    buildCreditCardItems();
                    onBackPressed();
                } else {
                    // Also reached for row 0 when Google Pay is unavailable, because row 0 is then
                    // a card row that has a source id.
                    paymentMethodType = "credit_card";
                    selectedSourceId = paymentMethods.get(position).getSourceId();
                    buildGooglePayItem();
                    buildCreditCardItems();
                    onBackPressed();
                }
            }
        });

        adapter.setDeleteClickListener(new OnSingleItemClickListener() {
            @Override
            public void onSingleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is kept in a field because the confirmation comes back later through
                // onActivityResult with FO_REMOVE_CREDIT_CARD_REQUEST; cancelling leaves it set
                // until the next delete tap overwrites it.
                pendingRemoveSourceId = paymentMethods.get(position).getSourceId();
                AppFlowController.openReminderDialog(
                        activityContext,
                        FO_REMOVE_CREDIT_CARD_REQUEST,
                        ResUtil.getString("common_reminder_title"),
                        ResUtil.getString("fo_select_payment_method_reminder_remove"),
                        ResUtil.getString("fo_select_payment_method_btn_confirm"),
                        ResUtil.getString("common_cancel")
                );
            }
        });
    }

    /**
     * Fetches the user's sources and appends card rows without clearing paymentMethods, so every
     * caller (onCreate, the receiver, removal success) calls buildGooglePayItem first to reset the
     * list and avoid duplicate rows.
     */
    private void loadStripeSources() {
        /* Show Loading Screen */
        loadingController.show();

        userWorkerV6.getStripeSources(disposableManager, UserController.getInstance().getUserId(), new UserWorker.StripeSourcesCallback() {
            @Override
            public void onSuccess(ArrayList<PaymentSource> data) {
                /* Close Loading Screen */
                loadingController.dismiss();

                // A null response keeps the previous sources but still rebuilds the card rows from
                // them.
                if (data != null) {
                    paymentSources.clear();
                    paymentSources.addAll(data);
                }

                /* Refresh Credit Card Items */
                buildCreditCardItems();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();
                // On failure the row list is left as it was before the load.
                handleBasicError(activityContext, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE flag) {
                loadingController.dismiss();
                handleAppUpdate(activityContext, flag);
            }
        });
    }

    /**
     * Called only from onActivityResult after the user confirms the delete dialog.
     */
    public final void removeStripeSource() {
        if (!ObjectUtil.isNull(pendingRemoveSourceId)) {
            /* Show Loading Screen */
            loadingController.show();

            userWorkerV5.removeStripeSource(disposableManager, pendingRemoveSourceId, new Worker.GeneralCallback() {
                @Override
                public void onSuccess() {
                    loadingController.dismiss();

                    /* Remove Successful */
                    if (pendingRemoveSourceId.equals(selectedSourceId)) {
                        selectedSourceId = null;
                    }

                    // Cleared before the refresh; the Google Pay rebuild then empties the list so
                    // loadStripeSources can append fresh card rows.
                    pendingRemoveSourceId = null;

                    /* Refresh Google Pay Item */
                    buildGooglePayItem();

                    /* Refresh Stripe Source List */
                    loadStripeSources();
                }

                @Override
                public void onFail(com.valmera.projectsea.base.model.Error error) {
                    loadingController.dismiss();

                    /* Remove Fail */
                    if (error.getType() instanceof ErrorType.Custom) {
                        // Two custom codes get their own dialog and return early, while any other
                        // error, including other custom codes, goes to handleBasicError. Their
                        // request code 9977 has no case in onActivityResult, so closing the dialog
                        // does nothing more here, and pendingRemoveSourceId stays set after any
                        // failure.
                        switch (((ErrorType.Custom) error.getType()).getCode()) {
                            /* Stripe Payment Gateway Error */
                            case "STR002":
                            {
                                /* Pop Up Reminder View */
                                AppFlowController.openReminderDialog(
                                        activityContext,
                                        9977,
                                        ResUtil.getString("common_reminder_title"),
                                        ResUtil.getString("fo_select_payment_method_lbl_payment_gateway_error_reminder_message"),
                                        ResUtil.getString("common_ok"),
                                        null
                                );
                                return;
                            }
                            /* Pending Payment */
                            case "USR007":
                            {
                                /* Pop Up Reminder View */
                                AppFlowController.openReminderDialog(
                                        activityContext,
                                        9977,
                                        ResUtil.getString("common_reminder_title"),
                                        ResUtil.getString("fo_select_payment_method_lbl_pending_payment_reminder_message"),
                                        ResUtil.getString("common_ok"),
                                        null
                                );
                                return;
                            }
                        }
                    }
                    handleBasicError(activityContext, error);
                }

                @Override
                public void onAppUpdate(Constants.APP_UPDATE flag) {
                    loadingController.dismiss();
                    handleAppUpdate(activityContext, flag);
                }
            });
        }
    }

    /**
     * Asks Google Play services whether card or tokenized-card payment is possible; the answer
     * arrives asynchronously and only updates googlePayAvailable, without rebuilding any rows.
     */
    private void checkGooglePayReady() {
        IsReadyToPayRequest rtpRequest = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build();

        Task<Boolean> isReadyToPay = paymentsClient.isReadyToPay(rtpRequest);
        isReadyToPay.addOnCompleteListener(
                new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        try {
                            // getResult rethrows a failed task's ApiException, which is treated
                            // the same as a not-ready answer.
                            boolean result = task.getResult(ApiException.class);
                            if (result) {
                                googlePayAvailable = true;
                            } else {
                                googlePayAvailable = false;
                            }
                        } catch (ApiException e) {
                            googlePayAvailable = false;
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Resets the rows and the selected-card details, then adds the Google Pay row at position 0
     * when it is available; must run before buildCreditCardItems, which only appends.
     */
    public final void buildGooglePayItem() {
        creditCardBrand = null;
        creditCardLast4 = null;

        /* ========= Build Google Pay Payment Methods ========= */

        paymentMethods.clear();

        if (googlePayAvailable) {
            FOPaymentMethod googlePayMethod = new FOPaymentMethod();
            googlePayMethod.setType("google_pay");
            googlePayMethod.setBrand(ResUtil.getString("fo_select_payment_method_lbl_google_pay"));
            // No source id is set on this row, which is how the item click handler recognises it
            // at position 0.
            googlePayMethod.setLast4("");

            if (!ObjectUtil.isNull(paymentMethodType) && paymentMethodType.equals("google_pay")) {
                googlePayMethod.setSelected(true);
            } else {
                googlePayMethod.setSelected(false);
            }

            paymentMethods.add(googlePayMethod);

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one row per non-null source after whatever buildGooglePayItem left in the list, and
     * sets the selected card's brand and last4 on the way.
     */
    public final void buildCreditCardItems() {
        creditCardBrand = null;
        creditCardLast4 = null;

        if (paymentSources != null) {
            for (PaymentSource paymentSource : paymentSources) {
                if (paymentSource != null) {
                    String brand = null, last4 = null;

                    // A nested card object takes priority over the brand and last4 fields on the
                    // source itself.
                    if (paymentSource.getCard() != null) {
                        brand = paymentSource.getCard().getBrand();
                        last4 = paymentSource.getCard().getLast4();
                    } else {
                        brand = paymentSource.getBrand();
                        last4 = paymentSource.getLast4();
                    }

                    FOPaymentMethod creditCardMethod = new FOPaymentMethod();
                    creditCardMethod.setSourceId(paymentSource.getId());
                    creditCardMethod.setType("credit_card");
                    creditCardMethod.setBrand(brand);
                    // For example last4 "4242" is shown as "(****4242)", while the plain value is
                    // what gets stored for the result broadcast.
                    creditCardMethod.setLast4("(****" + last4 + ")");
                    // Selected only when the type is credit_card and both ids are non-null and
                    // equal; with type google_pay no card row is selected even if selectedSourceId
                    // matches.
                    if (!ObjectUtil.isNull(paymentMethodType) && paymentMethodType.equals("credit_card") &&
                            !ObjectUtil.isNull(paymentSource.getId()) && !ObjectUtil.isNull(selectedSourceId) &&
                            paymentSource.getId().equals(selectedSourceId)) {
                        creditCardMethod.setSelected(true);
                        creditCardBrand = brand;
                        creditCardLast4 = last4;
                    } else {
                        creditCardMethod.setSelected(false);
                    }

                    paymentMethods.add(creditCardMethod);
                }
            }

            // One notify after all rows are appended; skipped only if paymentSources is null,
            // which cannot happen after onCreate.
            adapter.notifyDataSetChanged();
        }
    }

    /* Base Activity Methods */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the remove-card confirmation is handled; RESULT_OK counts as the user confirming,
        // and any other result leaves the card in place.
        switch (requestCode) {
            /* Remove Stripe Source */
            case FO_REMOVE_CREDIT_CARD_REQUEST:
            {
                if (resultCode == Activity.RESULT_OK) {
                    removeStripeSource();
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The choice goes out as a broadcast limited to this app's package rather than through
        // setResult; any extra may be null, such as payment_method when none came in and none was
        // picked.
        Intent intent = new Intent("select_fo_payment_method_success_filter");
        intent.setPackage(getPackageName());
        intent.putExtra("payment_method", paymentMethodType);
        intent.putExtra("stripe_token", selectedSourceId);
        intent.putExtra("credit_card_last4", creditCardLast4);
        intent.putExtra("credit_card_brand", creditCardBrand);
        sendBroadcast(intent);

        super.onBackPressed();
        // The slide-out animation is applied after finishing, matching the back arrow and item
        // clicks, which both go through here.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_select_payment_method);

        activityContext = FOSelectPaymentMethodActivity.this;
        // The incoming extras seed the selection, so the matching row shows as selected on the
        // first build.
        paymentMethodType = getIntent().getStringExtra("payment_method");
        selectedSourceId = getIntent().getStringExtra("latest_payment_source_id");
        // Created before init and the first load, because loadStripeSources fills this instance
        // and the add-card click passes it on.
        paymentSources = new ArrayList<PaymentSource>();

        paymentsClient = Wallet.getPaymentsClient(
                activityContext,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                        .build()
        );

        // Order matters: init creates the adapter and list, the readiness check starts, the Google
        // Pay row is built with the default flag, then the sources load appends card rows; the
        // receiver is registered last, after the first load has already started.
        init();
        checkGooglePayReady();
        buildGooglePayItem();
        loadStripeSources();

        /* Receiver */
        registerReceiver(stripeSuccessReceiver, new IntentFilter(ADD_CREDIT_CARD_TO_STRIPE_SUCCESS_FILTER), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws if the receiver is not registered, so the failure is caught
        // and only logged.
        try {
            unregisterReceiver(stripeSuccessReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume, so coming back from the add-card page records another screen
        // view.
        getAnalyticsTracker().logEvent("screen_view", (bundle)-> {
            bundle.putString("screen_category_pageid", "mall-dining");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "mall-dining-order-payment-select");
            return null;
        });
    }
}
