/*
 * Runs the food-ordering checkout screen for one restaurant. It loads the server cart, shows the
 * delivery details and the price breakdown, lets the user pick a payment method and submits the
 * order. onCreate builds the views, checks whether Google Pay is ready, then fetches the cart. The
 * cart callback fills the order fields and calls updateOrderSummary, which loads saved card
 * sources only when the total is above zero; those sources then feed updatePaymentMethodView. A
 * payment method can come from the cart's saved source, from a broadcast sent by the selection
 * page, or be dropped by the Google Pay readiness check. Each of these paths keeps paymentMethod,
 * paymentSourceId and stripeToken in step with whether the confirm button is enabled, and
 * confirmFOOrder ends on the order status page.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager;
import com.valmera.projectsea.base.content.GlobalKDPData;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.event.k11.K11HomeEvent;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.base.utils.EncryptedNdkUtil;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.model.FoodOrderExtraAdjustment;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.model.PaymentSource;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;
import com.valmera.projectsea.core.worker.UserWorker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * Keeps checkout state in fields shared by the click listener, the broadcast receiver, the network
 * callbacks and the analytics helpers, so each of them reads whatever value was written last.
 */
public class FOCheckOutActivity extends BaseAppCompatActivity {

    public Context context;
    public DiningRouter diningRouter;
    public LoadingController loadingController;
    public View contentView;
    public TextView scheduledDateView;
    public TextView deliveryDetailView;
    public View paymentMethodView;
    public TextView paymentMethodEmptyView;
    public View paymentMethodWithCardView;
    public ImageView paymentCardIconView;
    public TextView paymentCardTypeView;
    public TextView paymentCardLast4View;
    public TextView subtotalPriceView;
    public View kdollarView;
    public TextView kdollarPriceView;
    public TextView promoCodePriceView;
    public LinearLayout extraAdjustmentContainer;
    public TextView totalPriceView;
    public View confirmOrderView;
    public View confirmButton;
    public TextView confirmOrderTotalPriceView;

    public PaymentsClient paymentsClient;

    /**
     * Two DiningWorker instances are kept because init builds them on different server sources:
     * the cart is read from one and the order is confirmed against another.
     */
    public DiningWorker cartWorker;
    public DiningWorker orderWorker;
    public UserWorker userWorker;

    /**
     * Read from the launching intent in onCreate; init and the analytics helpers dereference it
     * without a null check, so the caller must always pass a restaurant.
     */
    public Restaurant restaurant;

    public String orderType;
    public String address;
    public String suite;
    public String fullAddress;
    public String scheduleType;
    /**
     * Stays -1 until the cart arrives; it is only used as the minutes value in the ASAP delivery
     * label.
     */
    public int preparationTime = -1;

    /**
     * Any value of zero or below makes updateOrderSummary show the ASAP label. Only a positive
     * value is formatted as an HH:mm time.
     */
    public int scheduledTime = -1;
    public float itemTotalPrice = 0.0F;
    /**
     * Decides whether a payment method is needed at all. A total of 0.0 hides the payment row,
     * enables confirm at once, and startPayment then confirms with a null source.
     */
    public float paymentTotal = 0.0F;
    /**
     * Nullable because the cart may report no K-Dollar use. Null is shown as a zero deduction and
     * logged as 0 in the success event.
     */
    public Float usedKDollar = null;
    /**
     * Set here to "google_pay" or "credit_card", or to whatever string the selection page
     * broadcasts. Null means nothing is chosen and keeps confirm disabled.
     */
    public String paymentMethod;
    public String paymentIntentId;
    /**
     * A saved card source id; startPayment prefers it over stripeToken whenever it is non-null.
     */
    public String paymentSourceId;
    /**
     * A one-off card token from the selection page. The receiver clears paymentSourceId whenever
     * it sets this, so only one of the two drives the order.
     */
    public String stripeToken;
    /**
     * Mirrors the text in the card type view through setPaymentMethodLabel and is sent as
     * payment_type on success; it is empty for card payments.
     */
    public String paymentTypeLabel = "";
    public boolean containAlcoholProducts;
    public ArrayList<FoodOrderExtraAdjustment> extraAdjustments;
    /**
     * Filled by loadStripeSources and searched by findPaymentSource; it stays empty until that
     * request succeeds with a non-null list.
     */
    public ArrayList<PaymentSource> paymentSources = new ArrayList<>();

    public OnSingleClickListener onClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.ib_fo_check_out_back) {
                onBackPressed();
            } else if (id == R.id.lo_fo_check_out_payment_method) {
                // Passes the current selection to the picker, sending the one-off token only when
                // no saved source id is set.
                diningRouter.openFOSelectPaymentMethodPage(paymentMethod, ObjectUtil.isNull(paymentSourceId) ? stripeToken : paymentSourceId);
            } else if (id == R.id.btn_fo_check_out_confirm_order) {
                // For carts with alcohol, a disclaimer dialog is opened under a request code. Its
                // OK result returns through onActivityResult under the same constant, and only
                // then is startPayment called.
                if (containAlcoholProducts) {
                    AppFlowController.openReminderDialog(FOCheckOutActivity.this, Constants.REMINDER_FO_ALCOHOL_DISCLAIMER_CONFIRMATION, ResUtil.getString("fo_confirm_order_disclaimer_reminder_lbl_title"), ResUtil.getString("fo_confirm_order_disclaimer_reminder_lbl_message"), ResUtil.getString("fo_confirm_order_disclaimer_reminder_btn_confirm"), ResUtil.getString("fo_confirm_order_disclaimer_reminder_btn_cancel"));
                } else {
                    startPayment();
                }
            }
        }
    };

    public BroadcastReceiver paymentMethodReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // Checks the action again even though the receiver is registered with the same filter,
            // so a null intent or a different action is ignored.
            if (intent != null && !ObjectUtil.isNull(intent.getAction()) && intent.getAction().equals("select_fo_payment_method_success_filter")) {
                FOCheckOutActivity.this.paymentMethod = intent.getStringExtra("payment_method");
                // Both ids are cleared first so that a saved source from the cart cannot outrank
                // the new choice in startPayment.
                FOCheckOutActivity.this.paymentSourceId = null;
                FOCheckOutActivity.this.stripeToken = null;
                if (!ObjectUtil.isNull(FOCheckOutActivity.this.paymentMethod)) {
                    if (FOCheckOutActivity.this.paymentMethod.equals("google_pay")) {
                        // With paymentSourceId now null, updatePaymentMethodView keeps the
                        // "google_pay" value, shows its icon and label, and enables confirm.
                        FOCheckOutActivity.this.updatePaymentMethodView();
                    } else {
                        // Any other method is treated as a card token. Confirm is enabled only
                        // when the broadcast carried a non-null token.
                        FOCheckOutActivity.this.stripeToken = intent.getStringExtra("stripe_token");
                        FOCheckOutActivity.this.paymentCardIconView.setVisibility(View.GONE);
                        // Clears the label, so the success analytics report an empty payment type
                        // for this path.
                        FOCheckOutActivity.this.setPaymentMethodLabel("");
                        if (!ObjectUtil.isNull(FOCheckOutActivity.this.stripeToken)) {
                            FOCheckOutActivity.this.paymentMethodEmptyView.setVisibility(View.GONE);
                            FOCheckOutActivity.this.paymentMethodWithCardView.setVisibility(View.VISIBLE);
                            FOCheckOutActivity.this.confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_enable));
                            FOCheckOutActivity.this.confirmButton.setEnabled(true);
                        } else {
                            FOCheckOutActivity.this.paymentMethodEmptyView.setVisibility(View.VISIBLE);
                            FOCheckOutActivity.this.paymentMethodWithCardView.setVisibility(View.GONE);
                            FOCheckOutActivity.this.confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
                            FOCheckOutActivity.this.confirmButton.setEnabled(false);
                        }

                        String ccb = intent.getStringExtra("credit_card_brand");
                        String ccl4 = intent.getStringExtra("credit_card_last4");
                        // The masked last four digits are updated only when both brand and digits
                        // are present. Otherwise the view keeps its previous visibility and text.
                        if (!ObjectUtil.isNull(ccb) && !ObjectUtil.isNull(ccl4)) {
                            FOCheckOutActivity.this.paymentCardLast4View.setVisibility(View.VISIBLE);
                            FOCheckOutActivity.this.paymentCardLast4View.setText("(****" + ccl4 + ")");
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_check_out);

        context = this;

        restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");

        // Uses the production Wallet environment. The client must exist before checkGooglePayReady
        // and any Google Pay request in startPayment.
        paymentsClient = Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build());

        // init has to run before fetchFOCart and checkGooglePayReady because their callbacks write
        // to the views it looks up.
        init();

        checkGooglePayReady();

        fetchFOCart();

        // Registered as not exported, so broadcasts from other apps cannot change the payment
        // selection.
        registerReceiver(paymentMethodReceiver, new IntentFilter("select_fo_payment_method_success_filter"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, such as when onCreate failed before this point. The catch keeps teardown
        // from crashing.
        try {
            unregisterReceiver(paymentMethodReceiver);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment method page logs another screen
        // view.
        getAnalyticsTracker().logEvent("screen_view", FOCheckOutActivity::addScreenViewParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-right animation is applied after super so that it replaces the default exit
        // transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // 991 matches the request code passed to AutoResolveHelper in startPayment.
            case 991:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        try {
                            PaymentData paymentData = PaymentData.getFromIntent(data);
                            // The Google Pay token is parsed as JSON, so a malformed token ends in
                            // the catch. The loading overlay is dismissed on every branch.
                            new JSONObject(paymentData.getPaymentMethodToken().getToken());
                            DIYDebug.log("Google Pay stripeToken = null...");
                            loadingController.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingController.dismiss();
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        DIYDebug.log("Cancelled Google Pay...");
                        loadingController.dismiss();
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        DIYDebug.log("Error occurred while running Google Pay...");
                        loadingController.dismiss();
                        break;
                    default:
                        loadingController.dismiss();
                        break;
                }
                break;
            // The alcohol disclaimer's result arrives here; any result other than OK leaves the
            // order unsent.
            case Constants.REMINDER_FO_ALCOHOL_DISCLAIMER_CONFIRMATION:
                if (resultCode == Activity.RESULT_OK) {
                    startPayment();
                }
                break;
        }
    }

    private void init() {
        diningRouter = new DiningRouter(context);
        cartWorker = new DiningWorker(new ServerSource());
        // Order confirmation and card sources use their own server sources with different API base
        // paths instead of the default one used for the cart.
        orderWorker = new DiningWorker(new ServerSource("https://api.mall.example/v4/", true, true, true, null));
        userWorker = new UserWorker(new ServerSource("https://api.mall.example/v6/", true, true, true, null));
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ImageButton backButton = findViewById(R.id.ib_fo_check_out_back);
        backButton.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE));
        backButton.setOnClickListener(onClickListener);

        View topView = findViewById(R.id.lo_fo_check_out_top);
        // Keeps the header at a 146:375 ratio of the screen width. For example, a 1080 px wide
        // screen at density 3 gives 1080 * 438 / 1125 = 420 px.
        topView.getLayoutParams().height = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(146.0F) / LayoutUtil.dpToPx(375.0F);

        ImageView restaurantImageView = findViewById(R.id.iv_fo_check_out_restaurant_image);
        // The image loads only when the logo URL is set.
        if (!ObjectUtil.isNull(restaurant.getFoLogoUrl())) {
            Glide.with(context).load(restaurant.getFoLogoUrl()).placeholder(R.drawable.placeholder).into(restaurantImageView);
        }

        TextView restaurantNameView = findViewById(R.id.tv_fo_check_out_restaurant_name);
        restaurantNameView.setText(restaurant.getName());

        contentView = findViewById(R.id.lo_fo_check_out_content);
        // Hidden until updateOrderSummary runs with a non-null cart.
        contentView.setVisibility(View.GONE);

        scheduledDateView = findViewById(R.id.tv_fo_check_out_scheduled_date);

        deliveryDetailView = findViewById(R.id.tv_fo_check_out_delivery_detail);

        paymentMethodView = findViewById(R.id.lo_fo_check_out_payment_method);
        paymentMethodView.setOnClickListener(onClickListener);

        paymentMethodEmptyView = findViewById(R.id.tv_fo_check_out_payment_method_empty);
        paymentMethodEmptyView.setText(ResUtil.getString("fo_confirm_order_lbl_select_payment_method"));
        // Starts in the nothing-selected state, which matches the disabled confirm button set
        // further down.
        paymentMethodEmptyView.setVisibility(View.VISIBLE);

        paymentMethodWithCardView = findViewById(R.id.lo_fo_check_out_payment_method_with_card);
        paymentMethodWithCardView.setVisibility(View.GONE);

        paymentCardIconView = findViewById(R.id.iv_fo_check_out_payment_method_card_icon);
        paymentCardTypeView = findViewById(R.id.tv_fo_check_out_payment_method_card_type);
        paymentCardLast4View = findViewById(R.id.tv_fo_check_out_payment_method_card_last4);

        TextView changePaymentMethodView = findViewById(R.id.tv_fo_check_out_change_payment_method);
        changePaymentMethodView.setText(ResUtil.getString("fo_confirm_order_lbl_change"));

        TextView subtotalPriceTitleView = findViewById(R.id.tv_fo_check_out_subtotal_price_title);
        subtotalPriceTitleView.setText(ResUtil.getString("fo_confirm_order_lbl_subtotal"));
        subtotalPriceView = findViewById(R.id.tv_fo_check_out_subtotal_price);

        kdollarView = findViewById(R.id.lo_fo_check_out_kdollar);
        // Shows the K-Dollar row for four member codes and hides it for "pre" and "register". Any
        // other code, or having no user, leaves the layout's default visibility.
        if (UserController.getInstance().getUser() != null) {
            String tier = UserController.getInstance().getUserMemberCode();
            switch (tier) {
                case "black":
                case "gold":
                case "general":
                case "bv":
                    kdollarView.setVisibility(View.VISIBLE);
                    break;
                case "pre":
                case "register":
                    kdollarView.setVisibility(View.GONE);
                    break;
            }
        }

        TextView kdollarTitleView = findViewById(R.id.tv_fo_check_out_kdollar);
        kdollarTitleView.setText(ResUtil.getString("fo_confirm_order_lbl_without_k_dollar"));
        kdollarPriceView = findViewById(R.id.tv_fo_check_out_kdollar_price);

        TextView promoCodePriceTitleView = findViewById(R.id.tv_fo_check_out_promo_code_price_title);
        promoCodePriceTitleView.setText(ResUtil.getString("fo_confirm_order_lbl_promo_code"));
        promoCodePriceView = findViewById(R.id.tv_fo_check_out_promo_code_price);

        extraAdjustmentContainer = findViewById(R.id.lo_fo_check_out_extra_adjustment);

        TextView totalPriceTitleView = findViewById(R.id.tv_fo_check_out_total_price_title);
        totalPriceTitleView.setText(ResUtil.getString("fo_confirm_order_lbl_total"));
        totalPriceView = findViewById(R.id.tv_fo_check_out_total_price);

        confirmOrderView = findViewById(R.id.lo_fo_check_out_confirm_order);
        // The confirm bar stays hidden, and the button disabled, until the summary is rendered and
        // a method is chosen or no payment is needed.
        confirmOrderView.setVisibility(View.GONE);

        confirmButton = findViewById(R.id.btn_fo_check_out_confirm_order);
        confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(onClickListener);

        TextView confirmOrderTextView = findViewById(R.id.tv_fo_check_out_confirm_order);
        confirmOrderTextView.setText(ResUtil.getString("fo_confirm_order_lbl_confirm_order"));

        confirmOrderTotalPriceView = findViewById(R.id.tv_fo_check_out_confirm_order_total_price);
    }

    private void fetchFOCart() {
        // Every callback dismisses this overlay before doing anything else, so a failure cannot
        // leave it showing.
        loadingController.show();

        cartWorker.getFOCart(disposableManager, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart cart, ArrayList<FoodItem> foodItems, String paymentSourceId) {
                loadingController.dismiss();

                if (cart != null) {
                    // The cart id goes into the shared GlobalData field, where it outlives this
                    // screen.
                    GlobalData.foodOrderId = cart.getId();
                    FOCheckOutActivity.this.orderType = cart.getOrderType();
                    FOCheckOutActivity.this.address = cart.getAddress();
                    FOCheckOutActivity.this.suite = cart.getSuite();
                    FOCheckOutActivity.this.fullAddress = cart.getFullAddress();
                    FOCheckOutActivity.this.scheduleType = cart.getScheduleType();
                    FOCheckOutActivity.this.preparationTime = cart.getPreparationTime();
                    FOCheckOutActivity.this.scheduledTime = cart.getScheduledTime();
                    FOCheckOutActivity.this.itemTotalPrice = cart.getItemTotalPrice();
                    FOCheckOutActivity.this.paymentTotal = cart.getPaymentTotal();
                    FOCheckOutActivity.this.usedKDollar = cart.getUsedKDollar();
                    // The cart's saved source id is only resolved to a card later, after
                    // loadStripeSources fills paymentSources.
                    FOCheckOutActivity.this.paymentSourceId = paymentSourceId;
                    FOCheckOutActivity.this.extraAdjustments = cart.getExtraAdjustments();
                    FOCheckOutActivity.this.containAlcoholProducts = cart.isContainAlcoholProducts();
                    // When the cart is null, nothing is rendered, and the content and confirm bar
                    // stay hidden.
                    FOCheckOutActivity.this.updateOrderSummary();
                }
            }

            @Override
            public void onFail(Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                loadingController.dismiss();
                handleAppUpdate(context, updateType);
            }
        });
    }

    /**
     * Works out the method from the saved source id when there is one: an id found in
     * paymentSources means "credit_card", and an id not found means "google_pay". For example, an
     * id with an empty source list shows Google Pay. With a null id, the existing paymentMethod is
     * kept as it is.
     */
    public final void updatePaymentMethodView() {
        PaymentSource paymentSource = null;
        if (!ObjectUtil.isNull(paymentSourceId)) {
            paymentSource = findPaymentSource(paymentSourceId);
            if (paymentSource == null) {
                paymentMethod = "google_pay";
            } else {
                paymentMethod = "credit_card";
            }
        }

        if (!ObjectUtil.isNull(paymentMethod)) {
            paymentMethodEmptyView.setVisibility(View.GONE);
            paymentMethodWithCardView.setVisibility(View.VISIBLE);
            if (paymentMethod.equals("google_pay")) {
                paymentCardIconView.setImageResource(R.drawable.google_pay);
                paymentCardIconView.setVisibility(View.VISIBLE);
                setPaymentMethodLabel(ResUtil.getString("fo_select_payment_method_lbl_google_pay"));
                paymentCardLast4View.setVisibility(View.GONE);
            } else {
                // Stays empty when no matching source exists, which shows "(****)".
                String last4 = "";
                if (paymentSource != null) {
                    paymentSourceId = paymentSource.getId();
                    // A source may carry its last four digits either on a nested card object or on
                    // itself; the nested card takes precedence.
                    if (paymentSource.getCard() != null) {
                        last4 = paymentSource.getCard().getLast4();
                    } else {
                        last4 = paymentSource.getLast4();
                    }
                }
                paymentCardIconView.setVisibility(View.GONE);
                setPaymentMethodLabel("");
                paymentCardLast4View.setVisibility(View.VISIBLE);
                paymentCardLast4View.setText("(****" + last4 + ")");
            }

            // Any non-null method enables confirm. The null branch below is the only place this
            // method disables it.
            confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_enable));
            confirmButton.setEnabled(true);
        } else {
            paymentMethodEmptyView.setVisibility(View.VISIBLE);
            paymentMethodWithCardView.setVisibility(View.GONE);

            confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
            confirmButton.setEnabled(false);
        }
    }

    private void updateOrderSummary() {
        contentView.setVisibility(View.VISIBLE);

        // The date line always shows today's date in the Hong Kong zone, formatted with the
        // localized pattern; scheduledTime only changes the delivery text.
        Date currentTime = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong")).getTime();
        scheduledDateView.setText(TimeUtil.getDateStr(currentTime, ResUtil.getString("fnbs_general_date_format")));

        // Falls back to the self-pickup label when the cart has no full address.
        String addressLabel = ResUtil.getString("fo_delivery_detail_lbl_self_pickup");
        if (!ObjectUtil.isNull(fullAddress)) {
            addressLabel = fullAddress;
        }
        // The ASAP label gets preparationTime as text; a preparation time of 15 puts "15" into the
        // localized pattern.
        String deliveryTimeLabel = String.format(ResUtil.getString("fo_delivery_detail_lbl_asap"), ObjectUtil.convertObjToStr(Integer.valueOf(preparationTime)));
        if (scheduledTime > 0) {
            deliveryTimeLabel = TimeUtil.getDateStr(TimeUtil.getDate(scheduledTime), "HH:mm");
        }
        deliveryDetailView.setText(String.format(ResUtil.getString("fo_confirm_order_lbl_ordering_for"), deliveryTimeLabel, addressLabel));

        // A positive total needs a method, so confirm is left for updatePaymentMethodView to
        // enable after the sources load. A total of zero or below needs no payment and enables
        // confirm immediately.
        if (paymentTotal > 0.0F) {
            paymentMethodView.setVisibility(View.VISIBLE);
            loadStripeSources();
        } else {
            paymentMethodView.setVisibility(View.GONE);
            confirmButton.setBackgroundColor(ResUtil.getColor(R.color.button_enable));
            confirmButton.setEnabled(true);
        }
        subtotalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(itemTotalPrice)));
        if (usedKDollar != null) {
            kdollarPriceView.setText("-" + String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(usedKDollar.floatValue())));
        } else {
            kdollarPriceView.setText("-" + String.format(ResUtil.getString("fo_lbl_dollar_sign"), 0));
        }
        // The promo code line always shows a zero deduction.
        promoCodePriceView.setText("-" + String.format(ResUtil.getString("fo_lbl_dollar_sign"), 0));
        renderExtraAdjustments();
        totalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(paymentTotal)));
        confirmOrderTotalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(paymentTotal)));
        confirmOrderView.setVisibility(View.VISIBLE);
    }

    private void renderExtraAdjustments() {
        // Clears the old rows first, so rendering again does not duplicate adjustments.
        extraAdjustmentContainer.removeAllViews();
        if (extraAdjustments != null) {
            for (int i = 0; i < extraAdjustments.size(); i++) {
                View extraAdjustmentView = LayoutInflater.from(context).inflate(R.layout.fo_extra_adjustment, extraAdjustmentContainer, false);
                TextView nameView = extraAdjustmentView.findViewById(R.id.tv_fo_extra_adjustment_name);
                nameView.setText(extraAdjustments.get(i).getName());
                TextView detailView = extraAdjustmentView.findViewById(R.id.tv_fo_extra_adjustment_detail);
                detailView.setText(extraAdjustments.get(i).getDetail());
                extraAdjustmentContainer.addView(extraAdjustmentView);
            }
        }
    }

    /**
     * Expects paymentMethod to be set when the total is positive; on that path confirm is only
     * enabled once a method has been chosen.
     */
    public final void startPayment() {
        if (paymentTotal > 0.0F) {
            if (paymentMethod.equals("google_pay")) {
                PaymentDataRequest request = buildPaymentDataRequest();
                if (request != null) {
                    loadingController.show();
                    // The overlay stays up until onActivityResult receives code 991.
                    AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), FOCheckOutActivity.this, 991);
                }
            } else {
                // A saved source id wins over a one-off token; at most one of them is non-null
                // after a broadcast from the selection page.
                if (!ObjectUtil.isNull(paymentSourceId)) {
                    confirmFOOrder(paymentSourceId);
                } else {
                    confirmFOOrder(stripeToken);
                }
            }
        } else {
            // An order with nothing to pay is confirmed with no payment source.
            confirmFOOrder(null);
        }
    }

    /**
     * The parameter hides the field of the same name. It carries a saved source id, a card token
     * or null, depending on the path taken in startPayment.
     */
    public final void confirmFOOrder(String paymentSourceId) {
        loadingController.show();

        orderWorker.confirmFOOrder(disposableManager, paymentSourceId, paymentMethod, new DiningWorker.MyFoodOrderCallback() {
            @Override
            public void onSuccess(PaymentIntent paymentIntent, String orderNumber) {
                // A payment intent with both an id and a client secret goes to handle3dsPayment. A
                // missing intent, or one with a missing id or secret, counts as a finished order.
                if (paymentIntent == null) {
                    FOCheckOutActivity.this.showOrderSuccess(orderNumber);
                } else if (paymentIntent.getId() != null && !paymentIntent.getId().isEmpty() && paymentIntent.getClientSecret() != null && !paymentIntent.getClientSecret().isEmpty()) {
                    FOCheckOutActivity.this.handle3dsPayment(paymentIntent);
                } else {
                    FOCheckOutActivity.this.showOrderSuccess(orderNumber);
                }
            }

            @Override
            public void onFail(Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                loadingController.dismiss();
                handleAppUpdate(context, updateType);
            }
        });
    }

    public final void checkGooglePayReady() {
        // Asks about plain and tokenized card payments, the same two methods that
        // buildPaymentDataRequest allows.
        IsReadyToPayRequest request = IsReadyToPayRequest.newBuilder().addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD).addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD).build();
        Task<Boolean> readyToPayTask = paymentsClient.isReadyToPay(request);

        readyToPayTask.addOnCompleteListener(new OnCompleteListener<Boolean>() {
            public void onComplete(Task<Boolean> task) {
                try {
                    // getResult throws ApiException when the check fails; the catch then keeps the
                    // current selection unchanged.
                    boolean result = task.getResult(ApiException.class);
                    // Drop a Google Pay selection when the device cannot pay with it
                    if (!result && !ObjectUtil.isNull(paymentMethod) && paymentMethod.equals("google_pay")) {
                        paymentMethod = null;
                        updatePaymentMethodView();
                    }
                } catch (ApiException exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    public final PaymentDataRequest buildPaymentDataRequest() {
        // Sends paymentTotal as a final HKD amount, converted to text by convertObjToStr. Only
        // Amex, Discover, Visa and Mastercard cards are offered.
        PaymentDataRequest.Builder request = PaymentDataRequest.newBuilder().setTransactionInfo(TransactionInfo.newBuilder().setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL).setTotalPrice(ObjectUtil.convertObjToStr(paymentTotal)).setCurrencyCode("HKD").build()).addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD).addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD).setCardRequirements(CardRequirements.newBuilder().addAllowedCardNetworks(Arrays.asList(WalletConstants.CARD_NETWORK_AMEX, WalletConstants.CARD_NETWORK_DISCOVER, WalletConstants.CARD_NETWORK_VISA, WalletConstants.CARD_NETWORK_MASTERCARD)).build());
        request.setPaymentMethodTokenizationParameters(buildTokenizationParameters());
        return request.build();
    }

    public final PaymentMethodTokenizationParameters buildTokenizationParameters() {
        // Google Pay returns a Stripe gateway token. The publishable key comes from
        // EncryptedNdkUtil and is never held in a field here.
        return PaymentMethodTokenizationParameters.newBuilder().setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", "stripe")
                .addParameter("stripe:publishableKey", EncryptedNdkUtil.INSTANCE.getStripePublishableKey())
                .addParameter("stripe:version", "6.1.2")
                .build();
    }

    public final void loadStripeSources() {
        loadingController.show();

        // Looks up saved card sources for the signed-in user's id.
        userWorker.getStripeSources(disposableManager, UserController.getInstance().getUserId(), new UserWorker.StripeSourcesCallback() {
            public void onSuccess(ArrayList<PaymentSource> sources) {
                loadingController.dismiss();

                // A null list keeps the previous sources, but updatePaymentMethodView runs either
                // way, so the confirm state is always refreshed.
                if (sources != null) {
                    FOCheckOutActivity.this.paymentSources.clear();
                    FOCheckOutActivity.this.paymentSources.addAll(sources);
                }
                FOCheckOutActivity.this.updatePaymentMethodView();
            }

            public void onFail(Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                loadingController.dismiss();
                handleAppUpdate(context, updateType);
            }
        });
    }

    private void handle3dsPayment(PaymentIntent paymentIntent) {
        // Keeps the payment intent id and clears the loading overlay; the order success flow is
        // not started from here.
        paymentIntentId = paymentIntent.getId();
        loadingController.dismiss();
    }

    public final void showOrderSuccess(String orderNumber) {
        // The lambda captures orderNumber so that addOrderSuccessParams can fill the bundle when
        // the tracker asks for it.
        getAnalyticsTracker().logEvent("fnb_order_success", bundle -> addOrderSuccessParams(orderNumber, bundle));

        // The K-Dollar usage event is logged only in KDP mode, and only when a positive amount of
        // K-Dollar was used.
        if (GlobalKDPData.INSTANCE.getIsKDPMode() && usedKDollar != null && usedKDollar > 0.0F) {
            getAnalyticsTracker().logEvent("kdpkd_usage_completion", bundle -> addKdpParams(orderNumber, bundle));
        }

        // The overlay is dismissed only after analytics are queued and before the home and
        // K-Dollar refresh notices.
        loadingController.dismiss();

        K11HomeEvent.INSTANCE.notifyFnbFoodOrderingOrderSuccess();

        RefreshKDollarK11Manager.INSTANCE.onSuccessFoodOrdering();

        // Success always ends on the order status page of the dining flow.
        diningRouter.openDiningPage(Constants.PAGE_CODE_FO_ORDER_STATUS);
    }

    /**
     * Returns the first source with a matching id from a linear scan of paymentSources; a null id
     * or no match gives null.
     */
    public final PaymentSource findPaymentSource(String paymentSourceId) {
        if (paymentSourceId != null) {
            for (PaymentSource ps : paymentSources) {
                if (ps.getId().equals(paymentSourceId)) {
                    return ps;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Keeps the visible card type text and the analytics label identical.
     */
    public final void setPaymentMethodLabel(String type) {
        paymentCardTypeView.setText(type);
        paymentTypeLabel = type;
    }

    /**
     * Fills the screen_view bundle and returns null as the Unit result of the Kotlin callback.
     */
    private static Unit addScreenViewParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "mall-dining");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "mall-dining-order-payment");
        return null;
    }

    public final Unit addOrderSuccessParams(String orderNumber, Bundle bundle) {
        AnalyticsTracker.Companion.putParamString(bundle, "screen_location", AppStyle.K11.getScreenLocation());
        AnalyticsTracker.Companion.putParamString(bundle, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        // Restaurant name and categories come from the restaurant's analytics sub-object, not from
        // the displayed name.
        AnalyticsTracker.Companion.putParamString(bundle, "restaurant_name", restaurant.getGa().getTitle());
        AnalyticsTracker.Companion.putParamString(bundle, "fnb_id", Integer.toString(restaurant.getId()));
        AnalyticsTracker.Companion.putParamString(bundle, "fnb_delivery_type", orderType);
        AnalyticsTracker.Companion.putParamString(bundle, "fnb_order_no", orderNumber);
        AnalyticsTracker.Companion.putParamString(bundle, "fnb_order_subtotal", Float.toString(itemTotalPrice));
        if (usedKDollar != null) {
            // intValue truncates the amount, so 12.7 used K-Dollar is logged here as 12, while
            // addKdpParams logs it as 12.7.
            bundle.putInt("kdp_kd", usedKDollar.intValue());
        } else {
            bundle.putInt("kdp_kd", 0);
        }
        AnalyticsTracker.Companion.putParamString(bundle, "fnb_total_spending", Float.toString(paymentTotal));
        AnalyticsTracker.Companion.putParamString(bundle, "payment_type", paymentTypeLabel);
        // Categories are joined with a comma and space; for example, Cafe and Dessert become
        // "Cafe, Dessert".
        AnalyticsTracker.Companion.putParamString(bundle, "restaurant_category", TextUtils.join(", ", restaurant.getGa().getCategories()));
        AnalyticsTracker.Companion.putParamString(bundle, "floor", restaurant.getFloor());
        AnalyticsTracker.Companion.putParamString(bundle, "fnb_location", restaurant.getLocation());
        return null;
    }

    public final Unit addKdpParams(String orderNumber, Bundle bundle) {
        bundle.putString("restaurant_name", restaurant.getGa().getTitle());
        bundle.putString("restaurant_category", TextUtils.join(", ", restaurant.getGa().getCategories()));
        bundle.putString("order_number", orderNumber);
        // putFloat unboxes usedKDollar. showOrderSuccess calls this only after checking that the
        // amount is non-null and positive.
        bundle.putFloat("kdp_kd", usedKDollar);
        bundle.putString("kd_section_name", "mall_food_ordered");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        return null;
    }
}
