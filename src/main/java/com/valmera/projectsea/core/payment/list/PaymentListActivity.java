/*
 * Shows the user's saved payment methods, lets them pick one or add another, and can pay with the
 * chosen method or with Google Pay. onCreate reads the intent extras, builds the presenter around
 * a production Google Pay client, shows the loading overlay and asks the presenter to check Google
 * Pay readiness. The activity is handed to PaymentListInteractor through setView and answers
 * through the PaymentListView callbacks, which redraw the list, start Google Pay, broadcast the
 * chosen payment or open the add-payment screen. A Google Pay result comes back in
 * onActivityResult under request code 1, where the Stripe token id is passed on to the presenter.
 * A receiver registered for the app's own success action closes the screen.
 */
package com.valmera.projectsea.core.payment.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.Token;

import java.util.ArrayList;

import kotlin.Unit;

import org.json.JSONObject;

import unnamed.PaymentListInteractor;
import unnamed.AddPaymentNavigator;
import unnamed.PaymentListView;
import unnamed.PaymentPresenter;

public class PaymentListActivity extends BaseAppCompatActivity implements PaymentListView {

    @BindView(R.id.sv_payment_list)
    View contentView;
    @BindView(R.id.tv_payment_list_title)
    TextView titleView;
    @BindView(R.id.tv_payment_list_description)
    TextView descriptionView;
    @BindView(R.id.lo_payment_list_methods)
    LinearLayout paymentMethodLayout;
    @BindView(R.id.btn_payment_list_pay_now)
    Button payNowButton;

    // Closes this screen once a payment method has been added successfully
    public BroadcastReceiver paymentSuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is null-checked before equals, and only the success action is acted on,
            // so any other intent delivered here is ignored.
            if (intent != null && !ObjectUtil.isNull(intent.getAction())
                    && intent.getAction().equals("get_payment_method_success_filter")) {
                // Going through onBackPressed rather than finish also plays the slide-down exit
                // animation.
                PaymentListActivity.this.onBackPressed();
            }
        }
    };

    public Context context;
    public PaymentsClient paymentsClient;
    public LoadingController loadingController;

    public AddPaymentNavigator addPaymentNavigator;
    public PaymentPresenter presenter;

    /**
     * When true, the pay button is shown and each row shows a radio selector. When false, each row
     * shows a default label instead.
     */
    public boolean payNow;
    /**
     * Serves three purposes: the key that picks the analytics screen in onResume, the action of
     * the result broadcast in onPayNow, and a value passed on to the add-payment screen.
     */
    public String paymentSource;
    /**
     * Holds -1 when the intent has no total_price extra. It is handed unchanged to the presenter.
     */
    public float totalPrice;
    /**
     * Defaults to true when the extra is absent.
     */
    public boolean allowGooglePay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_list);

        // Must be set before init, because init and the presenter both use this context.
        context = this;
        ButterKnife.bind(this);

        payNow = getIntent().getBooleanExtra("pay_now", false);
        paymentSource = getIntent().getStringExtra("payment_source");
        totalPrice = getIntent().getFloatExtra("total_price", -1);
        allowGooglePay = getIntent().getBooleanExtra("allow_google_pay", true);
        // Runs after the extras are read, because the presenter is built with totalPrice and
        // allowGooglePay, and payNow decides the layout.
        init();

        // The overlay stays up until a callback such as hideLoading dismisses it.
        showLoading();
        presenter.checkGooglePayReadiness(context);

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver.
        registerReceiver(paymentSuccessReceiver, new IntentFilter("get_payment_method_success_filter"), RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A screen_view event is logged on every resume, and only for these two sources. Any other
        // source logs nothing.
        if (paymentSource.equals("payment_source_parking_reservation")) {
            getAnalyticsTracker().logEvent("screen_view", bundle -> putParkingReservationScreen(bundle));
        } else if (paymentSource.equals("payment_source_create_cardless_entry")) {
            getAnalyticsTracker().logEvent("screen_view", bundle -> putCardlessPaymentScreen(bundle));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws if the receiver is not registered, so the exception is printed
        // and otherwise ignored.
        try {
            unregisterReceiver(paymentSuccessReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Matches the request code that onPayByGooglePay passes to resolveTask.
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            // Any failure here, such as null data or a token that is not valid
                            // JSON, lands in the catch block and hides the loading overlay. On
                            // success the overlay stays up while the presenter continues.
                            PaymentData paymentData = PaymentData.getFromIntent(data);
                            // This is the raw JSON string version of the Stripe token.
                            String rawToken = paymentData.getPaymentMethodToken().getToken();

                            JSONObject jsonToken = new JSONObject(rawToken);
                            Token token = Token.fromJson(jsonToken);
                            // Token.fromJson can yield null for JSON it cannot read. In that case
                            // nothing is submitted and only the spinner is dismissed.
                            if (token != null) {
                                presenter.onGooglePaySelected(token.getId());
                            } else {
                                hideLoading();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideLoading();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user cancelled without selecting a card.
                        DIYDebug.log("Cancelled Google Pay...");
                        hideLoading();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        // An error was encountered during the confirmation with the user.
                        DIYDebug.log("Error occurred while running Google Pay...");
                        hideLoading();
                        break;
                    // Any other result code also hides the overlay, so the spinner never stays on
                    // screen.
                    default:
                        hideLoading();
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    private void init() {
        // ENVIRONMENT_PRODUCTION makes Google Pay return real payment credentials.
        paymentsClient = Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder()
                .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                .build());

        addPaymentNavigator = new AddPaymentNavigator(context);

        PaymentListInteractor interactor = new PaymentListInteractor();
        interactor.setView(this);
        // disposableManager comes from the base activity.
        presenter = new PaymentPresenter(disposableManager, interactor, paymentsClient, totalPrice, allowGooglePay);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The left close button behaves like the back key, including the slide-down animation.
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PaymentListActivity.this.onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // The cast requires the content view's parent to supply LinearLayout parameters, otherwise
        // a ClassCastException is thrown.
        ViewGroup.MarginLayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();

        titleView.setText(ResUtil.getString("payment_list_lbl_title"));
        descriptionView.setText(ResUtil.getString("payment_list_lbl_payment_methods_title"));
        payNowButton.setText(ResUtil.getString("payment_btn_pay"));

        if (payNow) {
            // Reserves 100dp at the bottom of the content while the pay button is visible.
            layoutParams.setMargins(0, 0, 0, LayoutUtil.dpToPx(100));
            payNowButton.setVisibility(View.VISIBLE);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            payNowButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_payment_list_pay_now)
    public void clickPayNow() {
        // The overlay is shown first, so the user sees progress while the presenter submits the
        // selected method.
        showLoading();
        presenter.submitSelectedPayment();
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
    public void addPaymentMethod() {
        // Passes true as the first argument and finishes this screen. The add row drawn in
        // setPaymentMethods passes false and keeps this screen open.
        addPaymentNavigator.openAddPaymentMethod(true, payNow, paymentSource);
        finish();
    }

    @Override
    public void onPayByGooglePay(PaymentDataRequest request) {
        // The Google Pay sheet is launched for this activity, and its outcome is delivered to
        // onActivityResult with request code 1.
        AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), this, 1);
    }

    @Override
    public void onPayNow(String paymentId, String tokenId, String brand) {
        // Using paymentSource as the action means only receivers registered for that source get
        // the result. setPackage limits delivery to this app.
        Intent intent = new Intent(paymentSource);
        intent.setPackage(getPackageName());
        intent.putExtra("payment_method", paymentId);
        intent.putExtra("stripe_token", tokenId);
        intent.putExtra("card_brand", brand);
        sendBroadcast(intent);
    }

    @Override
    public void setPaymentMethods(ArrayList<PaymentMethodViewModel> paymentMethods) {
        // Clearing first makes each call rebuild the list instead of appending to it.
        paymentMethodLayout.removeAllViews();

        for (PaymentMethodViewModel paymentMethod : paymentMethods) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.payment_list_item, paymentMethodLayout, false);

            ImageView selection = itemView.findViewById(R.id.iv_payment_list_item_selection);
            View layoutDefault = itemView.findViewById(R.id.lo_payment_list_item_default);
            TextView tvDefault = itemView.findViewById(R.id.tv_payment_list_item_default);
            ImageView brand = itemView.findViewById(R.id.iv_payment_list_item_brand);
            TextView tvName = itemView.findViewById(R.id.iv_payment_list_item_name);

            // Google Pay rows get a fixed icon. Card rows map their brand code through
            // CardBrand.fromCode to that brand's icon.
            if (paymentMethod.getType() == Constants.PAYMENT_METHOD_TYPE.GOOGLE_PAY) {
                brand.setImageResource(R.drawable.google_pay);
            } else {
                brand.setImageResource(CardBrand.Companion.fromCode(paymentMethod.getBrandCode()).getIcon());
            }

            tvName.setText(paymentMethod.getName());

            if (payNow) {
                selection.setVisibility(View.VISIBLE);
                layoutDefault.setVisibility(View.GONE);
            } else {
                selection.setVisibility(View.GONE);
                layoutDefault.setVisibility(View.VISIBLE);
            }

            // Only selected rows get the tick and the default label. For example, with three
            // methods where only the second is selected, the first and third show radio_off and an
            // empty label.
            if (paymentMethod.isSelected()) {
                selection.setImageResource(R.drawable.radio_tick);
                tvDefault.setText(ResUtil.getString("payment_list_lbl_default"));
            } else {
                selection.setImageResource(R.drawable.radio_off);
                tvDefault.setText("");
            }

            itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A row click passes the id and brand code to the presenter. The row's own
                    // look is not changed here.
                    presenter.selectPayment(paymentMethod.getId(), paymentMethod.getBrandCode());
                }
            });

            paymentMethodLayout.addView(itemView);
        }

        // After the loop, exactly one add row is appended, even when the list is empty.
        View itemView = LayoutInflater.from(context).inflate(R.layout.payment_list_item_add_payment_method, paymentMethodLayout, false);

        TextView tvAddPaymentMethod = itemView.findViewById(R.id.tv_payment_list_item_add_payment_method);
        tvAddPaymentMethod.setText(ResUtil.getString("payment_list_btn_add_payment_methods"));
        // OR-ing the underline flag into the current flags keeps any paint flags already set.
        tvAddPaymentMethod.setPaintFlags(tvAddPaymentMethod.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addPaymentNavigator.openAddPaymentMethod(false, payNow, paymentSource);
            }
        });

        paymentMethodLayout.addView(itemView);
    }

    /**
     * Fills the analytics bundle for the parking-reservation flow. The Unit return type lets it
     * serve as the Kotlin callback given to logEvent.
     */
    private static Unit putParkingReservationScreen(Bundle bundle) {
        bundle.putString("screen_category_pageid", "acme-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "acme-parking-reserve-payment");
        return null;
    }

    /**
     * Sets the same keys as putParkingReservationScreen, and differs only in screen_name.
     */
    private static Unit putCardlessPaymentScreen(Bundle bundle) {
        bundle.putString("screen_category_pageid", "acme-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "acme-parking-cardless-payment");
        return null;
    }
}
