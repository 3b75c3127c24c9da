/*
 * Shows the food-ordering cart held on the server. The user can change item quantities, add
 * suggested dishes, clear the cart, set a deduction amount, open the delivery, remark and option
 * pages, and check out. Each server call shows the loading overlay. Most success handlers rebuild
 * foodItemMap and the cart fields from the returned FoodOrderCart, then re-render the views.
 * Confirmation dialogs come back through onActivityResult, matched by request code. Other pages
 * report changes through broadcasts handled by updateReceiver, and the deduction dialog reports
 * through an EventBus event. GlobalData.foodOrderId is set from each full cart load and read by
 * the unavailable-item removal and checkout calls.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint;
import com.valmera.projectsea.base.content.GlobalKDPData;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.DeductKDollarSection;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.model.ErrorType;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.model.eventbus.DeductKDollarEvent;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.GlobalData;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodItemOption;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.model.FoodOrderExtraAdjustment;
import com.valmera.projectsea.common.model.FoodOrderReminder;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ExtensionUtilKt;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.kdollar.deductkdollar.DeductKDollarFragment;
import com.valmera.projectsea.core.worker.DiningWorker;
import com.valmera.projectsea.core.worker.KDollarWorker;
import com.valmera.projectsea.oneapp.APPRoutine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FOCartActivity extends BaseAppCompatActivity {
    public DiningRouter diningRouter;
    public DiningWorker diningWorker;
    public KDollarWorker kDollarWorker;
    public LoadingController loadingController;
    public LayoutInflater layoutInflater;

    public Context context;

    public Restaurant restaurant;
    /**
     * Cart lines keyed by the server's cart-line id (stored as the FoodItem's orderId). The
     * LinkedHashMap keeps the server's order, so rows render in the order they arrived. A field is
     * replaced by a fresh map on every full or quantity refresh. Click handlers read this field
     * when clicked, not when built, so they always see the newest map.
     */
    public LinkedHashMap<Integer, FoodItem> foodItemMap;
    /**
     * Null only before the first successful load. Every load replaces a null list from the server
     * with an empty one, so renderFoodSuggestions can call size() safely after a load.
     */
    public ArrayList<FoodItem> foodSuggestions;
    /**
     * Taken straight from the cart and may be null. renderExtraAdjustmentsView checks for null
     * before iterating.
     */
    public ArrayList<FoodOrderExtraAdjustment> extraAdjustments;

    /**
     * Filled from the cart's remote restaurant id on each full load, not from the intent's
     * Restaurant. Until the first load completes it is 0, and it is sent as-is in every cart
     * request.
     */
    public int restaurantId;
    public String orderType;
    public String address;
    public String suite;
    public String fullAddress;
    public String scheduleType;
    /**
     * Both times start at -1 and hold that value until a load fills them. scheduledTime also falls
     * back to -1 when the delivery-detail broadcast carries no scheduled_time extra.
     */
    public int preparationTime = -1;
    public int scheduledTime = -1;
    public String remark;

    public View cartEmptyView;
    public View cartContentView;
    public Button clearCartButton;
    public View deliveryEmptyWidget;
    public View deliveryWidget;
    public ImageView deliveryLocationIcon;
    public TextView deliveryLocationTitle;
    public TextView deliveryLocationSubtitle;
    public ImageView deliveryTimeIcon;
    public TextView deliveryTimeTitle;
    public LinearLayout foodItemsContainer;
    public View foodSuggestionContainerView;
    public LinearLayout foodSuggestionsContainer;
    public TextView subtotalPriceView;
    public TextView totalPriceView;
    public View kDollarWidget;
    /**
     * Null before any load and whenever the server returns no value. updateKDollarViewText treats
     * null and 0 alike and shows the placeholder text. openKDollarDeduction treats null as 0 when
     * adding it back to the total.
     */
    public Float usedKDollar = null;
    public TextView kDollarValueView;
    public Button promoCodeButton;
    public Button promoCodeRemoveButton;
    public TextView promoCodePriceView;
    public LinearLayout extraAdjustmentsContainer;
    public Button remarkButton;
    public View remarkWidget;
    public TextView remarkTextView;
    public View checkoutWidget;
    public View checkoutButton;
    public TextView checkoutPriceView;

    /**
     * Holds the cart line the user asked to remove while the confirmation dialog is open.
     * onActivityResult reads it when the dialog returns RESULT_OK and sends quantity 0 for that
     * line.
     */
    public int removingOrderId;
    /**
     * Both totals come from the server cart and are only displayed, never computed here. The row
     * prices in renderFoodItemsView are derived separately and need not add up to these.
     */
    public float itemTotalPrice = 0;
    public float paymentTotal = 0;

    /**
     * Set by the option-edit broadcast instead of reloading at once. onResume clears it and
     * reloads, so the reload happens a single time when this screen comes back to the front.
     */
    public boolean needsRefresh = false;

    /**
     * One listener shared by every tappable view that init wires up, dispatched on the view id.
     * Ids with no case here, such as the two promo-code buttons, fall into default and do nothing.
     */
    public OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.ib_fo_cart_back:
                    onBackPressed();
                    break;
                case R.id.btn_fo_cart_clear:
                    // This only opens the confirmation. The cart is cleared in onActivityResult
                    // when this request code comes back with RESULT_OK.
                    AppFlowController.openReminderDialog(context, Constants.DINING_FOOD_ORDERING_CLEAR_CART_REMINDER, ResUtil.getString("fo_cart_lbl_clear_cart_reminder_title"), ResUtil.getString("fo_cart_lbl_clear_cart_reminder_message"), ResUtil.getString("fo_cart_lbl_clear_cart_reminder_action_button"), ResUtil.getString("fo_cart_lbl_clear_cart_reminder_cancel_button"));
                    break;
                case R.id.lo_fo_delivery_widget_empty:
                case R.id.lo_fo_delivery_widget:
                    // The current delivery choice is passed so the page can show it pre-selected.
                    // The new choice comes back through the
                    // update_fo_cart_delivery_detail_success_filter broadcast. The restaurant
                    // flags and locations come from the intent's Restaurant, not from the cart.
                    diningRouter.openFOSelectDeliveryDetailPage(restaurantId, restaurant.isEnableSelfPickUp(), restaurant.isEnableDeliver(), restaurant.getDeliveryLocations(), orderType, address, suite, scheduleType, preparationTime, scheduledTime);
                    break;
                case R.id.foCartUseKDollarEditButton:
                case R.id.foCartUseKDollarValueView:

                    // In KDP mode only a bound KDP user may open the deduction dialog. Any other
                    // user gets a reminder whose OK result routes to the login page in
                    // onActivityResult. Outside KDP mode the dialog opens directly.
                    if (GlobalKDPData.INSTANCE.getIsKDPMode()) {
                        if (K11UserManager.INSTANCE.isBindedKDPUser()) {
                            openKDollarDeduction();
                        } else {
                            AppFlowController.openReminderDialog(context, Constants.REMINDER_KDP_NOT_BIND, ResUtil.getString("v4_general_popup_default_title"), ResUtil.getString("v4_gen_kdp_non_bind_popup_k11Fnb_useKD_msg"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_dismiss"));

                        }
                    } else {
                        openKDollarDeduction();
                    }

                    break;
                case R.id.btn_fo_cart_remark:
                case R.id.lo_fo_cart_remark:
                    // The edited remark comes back through the
                    // update_fo_cart_remark_success_filter broadcast and is shown without a
                    // reload.
                    diningRouter.openFOAddCartRemarkPage(restaurantId, remark);
                    break;
                case R.id.btn_fo_cart_terms:
                    AppFlowController.openTermsPage(context, ResUtil.getString("fnbs_btn_terms"), "fnb_terms");
                    break;
                case R.id.btn_fo_cart_checkout:
                    // Uses the same KDP gate as the deduction button, with one difference. The
                    // reminder's negative choice still checks out, because onActivityResult calls
                    // checkOutCartOnServer for any result other than RESULT_OK on this request
                    // code.
                    if (GlobalKDPData.INSTANCE.getIsKDPMode()) {
                        if (K11UserManager.INSTANCE.isBindedKDPUser()) {
                            checkOutCartOnServer();
                        } else {
                            AppFlowController.openReminderDialog(context, Constants.REMINDER_KDP_NOT_BIND_CONTINUE_ACTION, ResUtil.getString("v4_general_popup_default_title"), ResUtil.getString("v4_gen_kdp_non_bind_popup_k11Fnb_foCheckout_msg"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_continue"));

                        }
                    } else {
                        checkOutCartOnServer();
                    }

                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, which looks up every view by id.
        setContentView(R.layout.fo_cart);

        context = this;
        layoutInflater = LayoutInflater.from(this);

        // Used only when opening the delivery-detail page and the checkout page. The cart's own
        // data comes from loadCartFromServer.
        restaurant = (Restaurant) getIntent().getSerializableExtra("restaurant");

        // init must run first, because loadCartFromServer uses loadingController and diningWorker,
        // which init creates.
        init();
        loadCartFromServer();

        // One receiver is registered under three separate filters. The platform's
        // unregisterReceiver drops every registration of a receiver at once, so the single call in
        // onDestroy covers all three. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        registerReceiver(updateReceiver, new IntentFilter("update_fo_cart_remark_success_filter"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(updateReceiver, new IntentFilter("update_fo_cart_item_option_success_filter"), Context.RECEIVER_NOT_EXPORTED);
        registerReceiver(updateReceiver, new IntentFilter("update_fo_cart_delivery_detail_success_filter"), Context.RECEIVER_NOT_EXPORTED);
        // Enables onDeductKDollarEvent. It is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before the reload starts, so a new option-edit broadcast that
        // arrives during the reload sets it again for the next resume.
        if (needsRefresh) {
            needsRefresh = false;
            loadCartFromServer();
        }

        // Logs a screen_view on every resume, including the first one after onCreate. The lambda
        // fills the event bundle and returns null.
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "k11-taste");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "k11-taste-order-cart-summary");
            return null;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // The call is wrapped because unregisterReceiver throws IllegalArgumentException for a
            // receiver that is not registered. Catching it lets EventBus unregistration below
            // still run.
            unregisterReceiver(updateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after the back navigation so the slide-out animation replaces the default
        // transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch matches a dialog opened on this screen by its request code. Codes not
        // listed, such as 1000 from the informational reminders, are ignored.
        if (requestCode == Constants.DINING_FOOD_ORDERING_REMOVE_CART_ITEM_REMINDER) {
            if (resultCode == RESULT_OK) {
                // A quantity of 0 asks the server to remove the line stored when the minus button
                // reached zero.
                updateItemQuantityOnServer(removingOrderId, 0);
            }
        } else if (requestCode == Constants.DINING_FOOD_ORDERING_CLEAR_CART_REMINDER) {
            if (resultCode == RESULT_OK) {
                clearCart();
            }
        } else if (requestCode == Constants.REMINDER_FO_REMOVE_UNAVAILABLE_ITEM_CONFIRMATION) {
            if (resultCode == RESULT_OK) {
                // Reached only from the ORD007 dialog in checkOutCartOnServer after the user
                // confirms.
                removeUnavailableItems();
            }
        } else if (requestCode == Constants.REMINDER_KDP_NOT_BIND) {

            if (resultCode == RESULT_OK) {
                // Sends the unbound user to login with the KDP migration endpoint. The deduction
                // dialog does not open in this flow.
                new APPRoutine().routeToPage(this, new LoginRegisterBundle(AppStyle.KDP, GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11), new LoginRegisterEndPoint.KDPMigration(AppStyle.K11), NavigationEnterStyle.LeftInLeftOut, null, null, null, PageCode.LOGIN));
            }

        } else if (requestCode == Constants.REMINDER_KDP_NOT_BIND_CONTINUE_ACTION) {
            if (resultCode == RESULT_OK) {
                new APPRoutine().routeToPage(this, new LoginRegisterBundle(AppStyle.KDP, GlobalOneAppData.INSTANCE.getLastMallCode(AppStyle.K11), new LoginRegisterEndPoint.KDPMigration(AppStyle.K11), NavigationEnterStyle.LeftInLeftOut, null, null, null, PageCode.LOGIN));
            } else {
                // Any result other than RESULT_OK, including cancel or back, continues straight to
                // checkout.
                checkOutCartOnServer();
            }
        }

    }

    /**
     * Delivered on the main thread, so applyKDollarOnServer can touch the loading overlay and
     * views. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeductKDollarEvent(DeductKDollarEvent event) {
        if (event != null) {
            // The event amount is stored as a float first. applyKDollarOnServer later sends only
            // its whole part.
            usedKDollar = (float) event.getAmount();
            applyKDollarOnServer();
        }
    }

    /**
     * Creates the router and workers, binds every view, sets static labels from resource strings,
     * and wires clicks. The empty and content views both start hidden until the first load decides
     * which to show. The checkout button starts disabled until a delivery choice is known.
     */
    private void init() {
        diningRouter = new DiningRouter(context);

        diningWorker = new DiningWorker(new ServerSource());
        kDollarWorker = new KDollarWorker(new ServerSource());

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        findViewById(R.id.ib_fo_cart_back).setOnClickListener(clickListener);

        TextView cartTitleView = findViewById(R.id.tv_fo_cart_title);
        cartTitleView.setText(ResUtil.getString("fo_cart_lbl_title"));

        cartEmptyView = findViewById(R.id.lo_fo_cart_empty);
        cartEmptyView.setVisibility(View.GONE);

        // This local TextView shadows the field of the same name. The field cartEmptyView keeps
        // pointing at the container set above, and this local only receives the label text.
        TextView cartEmptyView = findViewById(R.id.tv_fo_cart_empty);
        cartEmptyView.setText(ResUtil.getString("fo_cart_lbl_empty"));

        cartContentView = findViewById(R.id.sv_fo_cart);
        cartContentView.setVisibility(View.GONE);

        clearCartButton = findViewById(R.id.btn_fo_cart_clear);
        clearCartButton.setText(ResUtil.getString("fo_cart_btn_clear_cart"));
        clearCartButton.setVisibility(View.GONE);
        clearCartButton.setOnClickListener(clickListener);

        deliveryEmptyWidget = findViewById(R.id.lo_fo_delivery_widget_empty);
        deliveryEmptyWidget.setOnClickListener(clickListener);

        TextView deliveryEmptyTitleTextView = findViewById(R.id.tv_fo_delivery_widget_empty);
        deliveryEmptyTitleTextView.setText(ResUtil.getString("fo_cart_lbl_delivery_detail"));

        deliveryWidget = findViewById(R.id.lo_fo_delivery_widget);
        deliveryWidget.setOnClickListener(clickListener);

        deliveryLocationIcon = findViewById(R.id.lo_fo_delivery_widget_location).findViewById(R.id.iv_fo_delivery_item_widget_icon);
        deliveryLocationTitle = findViewById(R.id.lo_fo_delivery_widget_location).findViewById(R.id.tv_fo_delivery_item_widget_title);
        deliveryLocationSubtitle = findViewById(R.id.lo_fo_delivery_widget_location).findViewById(R.id.tv_fo_delivery_item_widget_subtitle);
        deliveryTimeIcon = findViewById(R.id.lo_fo_delivery_widget_time).findViewById(R.id.iv_fo_delivery_item_widget_icon);
        deliveryTimeTitle = findViewById(R.id.lo_fo_delivery_widget_time).findViewById(R.id.tv_fo_delivery_item_widget_title);

        TextView orderDetailTitleView = findViewById(R.id.tv_fo_cart_order_detail);
        orderDetailTitleView.setText(ResUtil.getString("fo_cart_lbl_order_detail"));

        foodItemsContainer = findViewById(R.id.lo_fo_cart_food_items);
        foodSuggestionContainerView = findViewById(R.id.lo_fo_cart_food_suggestion_container);

        TextView foodSuggestionTitleView = findViewById(R.id.tv_fo_cart_food_suggestion_title);
        foodSuggestionTitleView.setText(ResUtil.getString("fo_cart_lbl_food_suggestion"));

        foodSuggestionsContainer = findViewById(R.id.lo_fo_cart_food_suggestions);

        TextView subtotalTitleView = findViewById(R.id.tv_fo_cart_subtotal_price_title);
        subtotalTitleView.setText(ResUtil.getString("fo_cart_lbl_subtotal"));

        subtotalPriceView = findViewById(R.id.tv_fo_cart_subtotal_price);

        TextView totalTitleView = findViewById(R.id.tv_fo_cart_total_price_title);
        totalTitleView.setText(ResUtil.getString("fo_cart_lbl_total"));

        totalPriceView = findViewById(R.id.tv_fo_cart_total_price);

        kDollarWidget = findViewById(R.id.lo_fo_cart_k_dollar);
        // Shows or hides the deduction row based on the member code. With no logged-in user, or a
        // code not listed here, visibility stays as defined in the layout.
        if (UserController.getInstance().getUser() != null) // has login
        {
            String memberCode = UserController.getInstance().getUserMemberCode();
            switch (memberCode) {
                case "register":
                case "pre":
                    kDollarWidget.setVisibility(View.GONE);
                    break;

                case "general":
                case "bv":
                case "gold":
                case "black":
                    kDollarWidget.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        TextView kDollarTitleView = findViewById(R.id.foCartUseKDollarView);
        kDollarTitleView.setText(ResUtil.getString("fo_cart_btn_use_k_dollar"));

        kDollarValueView = findViewById(R.id.foCartUseKDollarValueView);
        kDollarValueView.setOnClickListener(clickListener);

        View kDollarEditButton = findViewById(R.id.foCartUseKDollarEditButton);
        kDollarEditButton.setOnClickListener(clickListener);


        // Called before any load, when usedKDollar is null, so the row starts with the placeholder
        // text.
        updateKDollarViewText();

        promoCodeButton = findViewById(R.id.btn_fo_cart_promo_code);
        promoCodeButton.setText(ResUtil.getString("fo_cart_btn_add_promo_code"));
        promoCodeButton.setOnClickListener(clickListener);

        promoCodeRemoveButton = findViewById(R.id.btn_fo_cart_promo_code_remove);
        promoCodeRemoveButton.setText(ResUtil.getString("fo_cart_btn_remove"));
        promoCodeRemoveButton.setVisibility(View.GONE);
        promoCodeRemoveButton.setOnClickListener(clickListener);

        promoCodePriceView = findViewById(R.id.tv_fo_cart_promo_code_price);
        extraAdjustmentsContainer = findViewById(R.id.lo_fo_cart_extra_adjustment);

        remarkButton = findViewById(R.id.btn_fo_cart_remark);
        remarkButton.setText(ResUtil.getString("fo_cart_btn_add_remark"));
        remarkButton.setOnClickListener(clickListener);

        remarkWidget = findViewById(R.id.lo_fo_cart_remark);
        remarkWidget.setVisibility(View.GONE);
        remarkWidget.setOnClickListener(clickListener);

        TextView remarkTitle = findViewById(R.id.tv_fo_cart_remark_title);
        remarkTitle.setText(ResUtil.getString("fo_cart_lbl_remark"));

        remarkTextView = findViewById(R.id.tv_fo_cart_remark);

        Button termsButton = findViewById(R.id.btn_fo_cart_terms);
        termsButton.setText(ResUtil.getString("fnbs_btn_terms"));
        termsButton.setPaintFlags(termsButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        termsButton.setOnClickListener(clickListener);

        checkoutWidget = findViewById(R.id.lo_fo_cart_checkout);
        checkoutWidget.setVisibility(View.GONE);

        checkoutButton = findViewById(R.id.btn_fo_cart_checkout);
        // Stays disabled and grey until updateDeliveryWidgetView finds both an order type and a
        // schedule type.
        checkoutButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
        checkoutButton.setEnabled(false);
        checkoutButton.setOnClickListener(clickListener);

        TextView checkoutTitleView = findViewById(R.id.tv_fo_cart_checkout);
        checkoutTitleView.setText(ResUtil.getString("fo_cart_btn_checkout"));

        checkoutPriceView = findViewById(R.id.tv_fo_cart_checkout_price);
    }

    /**
     * Fetches the whole cart and refreshes every part of the screen from it. This is the reload
     * path used after suggestions are added, after unavailable items are removed, and when
     * returning from option editing.
     */
    public final void loadCartFromServer() {
        loadingController.show();
        diningWorker.getFOCart(disposableManager, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart foCart, ArrayList<FoodItem> foodSuggestions, String promoCode) {
                loadingController.dismiss();
                if (foCart != null) {
                    // Each cart row becomes a FoodItem. Its id is the menu item id and its orderId
                    // is the cart-line id, which is also the map key.
                    foodItemMap = new LinkedHashMap<>();
                    if (foCart.getFoodItems() != null) {
                        for (int i = 0; i < foCart.getFoodItems().size(); i++) {
                            FoodItem item = new FoodItem();
                            item.setId(foCart.getFoodItems().get(i).getItemId());
                            item.setSelectedQuantity(foCart.getFoodItems().get(i).getQuantity());
                            item.setPrice(foCart.getFoodItems().get(i).getUnitPrice());
                            item.setOrderId(foCart.getFoodItems().get(i).getId());
                            item.setName(foCart.getFoodItems().get(i).getName());
                            item.setDescription(foCart.getFoodItems().get(i).getDescription());
                            item.setEditable(foCart.getFoodItems().get(i).isEditable());

                            HashMap<Integer, FoodItem> selectedOptionMap = new HashMap<>();
                            if (foCart.getFoodItems().get(i).getSelectedFoodItemOptions() != null) {
                                for (int j = 0; j < foCart.getFoodItems().get(i).getSelectedFoodItemOptions().size(); j++) {
                                    FoodItem option = new FoodItem();
                                    option.setId(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getOptionId());
                                    option.setSelectedQuantity(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getQuantity());
                                    option.setPrice(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getUnitPrice());
                                    option.setOrderId(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getId());
                                    option.setName(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getName());
                                    // Merges option rows that share an option id by summing their
                                    // quantities. For example, option 7 arriving twice with
                                    // quantities 1 and 2 leaves one entry for option 7 with
                                    // quantity 3. The isEmpty branch behaves the same as the
                                    // not-contained branch.
                                    if (selectedOptionMap.isEmpty()) {
                                        selectedOptionMap.put(option.getId(), option);
                                    } else {
                                        if (selectedOptionMap.containsKey(option.getId())) {
                                            selectedOptionMap.get(option.getId()).setSelectedQuantity(selectedOptionMap.get(option.getId()).getSelectedQuantity() + option.getSelectedQuantity());
                                        } else {
                                            selectedOptionMap.put(option.getId(), option);
                                        }
                                    }
                                }
                            }

                            item.setSelectedFoodItemMap(selectedOptionMap);

                            if (foodItemMap.isEmpty()) {
                                foodItemMap.put(item.getOrderId(), item);
                            } else {
                                if (foodItemMap.containsKey(item.getOrderId())) {
                                    foodItemMap.get(item.getOrderId()).setSelectedQuantity(foodItemMap.get(item.getOrderId()).getSelectedQuantity() + item.getSelectedQuantity());
                                } else {
                                    foodItemMap.put(item.getOrderId(), item);
                                }
                            }
                        }
                    }

                    restaurantId = foCart.getRemoteRestaurantId();
                    // Stored globally because removeUnavailableItems and checkOutCartOnServer send
                    // it rather than reading it from this object.
                    GlobalData.foodOrderId = foCart.getId();
                    orderType = foCart.getOrderType();
                    address = foCart.getAddress();
                    suite = foCart.getSuite();
                    fullAddress = foCart.getFullAddress();
                    scheduleType = foCart.getScheduleType();
                    preparationTime = foCart.getPreparationTime();
                    scheduledTime = foCart.getScheduledTime();
                    itemTotalPrice = foCart.getItemTotalPrice();
                    paymentTotal = foCart.getPaymentTotal();
                    usedKDollar = foCart.getUsedKDollar();
                    remark = foCart.getRemark();

                    if (foodSuggestions == null) {
                        foodSuggestions = new ArrayList<>();
                    }
                    // The callback parameter shadows the field, so the field is assigned
                    // explicitly through the outer instance.
                    FOCartActivity.this.foodSuggestions = foodSuggestions;

                    FOCartActivity.this.extraAdjustments = foCart.getExtraAdjustments();

                    // The view choice depends only on whether any line survived the merge, not on
                    // the totals.
                    if (!foodItemMap.isEmpty()) {
                        showCartContentView();
                    } else {
                        showEmptyCartView();
                    }

                    FoodOrderReminder reminder = foCart.getReminder();
                    if (reminder != null && reminder.requireToShow()) {
                        // Request code 1000 has no branch in onActivityResult, so this dialog is
                        // informational only.
                        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), reminder.getMessage(), ResUtil.getString("common_ok"), null);
                    }

                } else {
                    // A null cart from the server is shown as an empty cart. The fields keep their
                    // earlier values.
                    showEmptyCartView();
                }
            }

            @Override
            public void onFail(Error error) {
                loadingController.dismiss();
                // On failure nothing is re-rendered, so the screen keeps whatever state it showed
                // before the call.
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
     * Asks the server to drop the cart's unavailable items for the stored order id. On success it
     * reloads the cart, then broadcasts so other screens can refresh their own cart data.
     */
    public final void removeUnavailableItems() {
        loadingController.show();
        diningWorker.removeFOCartUnavailableItem(disposableManager, restaurantId, GlobalData.foodOrderId, new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                loadingController.dismiss();
                loadCartFromServer();
                sendBroadcast(new Intent("remove_fo_cart_unavailable_item_success_filter"));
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
     * Hides the clear button and checkout bar together with the content, so neither can act on an
     * empty cart.
     */
    public final void showEmptyCartView() {
        cartEmptyView.setVisibility(View.VISIBLE);
        cartContentView.setVisibility(View.GONE);
        clearCartButton.setVisibility(View.GONE);
        checkoutWidget.setVisibility(View.GONE);
    }

    /**
     * Each helper below reads the fields set by the last load, so the fields must be assigned
     * before this is called.
     */
    public final void showCartContentView() {
        cartEmptyView.setVisibility(View.GONE);
        cartContentView.setVisibility(View.VISIBLE);
        clearCartButton.setVisibility(View.VISIBLE);
        checkoutWidget.setVisibility(View.VISIBLE);

        updateDeliveryWidgetView();
        renderFoodItemsView();
        renderFoodSuggestions();
        updatePriceViewsText();
        updateKDollarViewText();
        renderExtraAdjustmentsView();
        updateRemarkViewText();
    }

    public final void updateDeliveryWidgetView() {
        // Both the order type and the schedule type must pass ObjectUtil.isNull before the
        // delivery summary shows and checkout becomes possible. Otherwise the empty widget shows
        // and checkout is disabled.
        if (!ObjectUtil.isNull(orderType) && !ObjectUtil.isNull(scheduleType)) {
            deliveryEmptyWidget.setVisibility(View.GONE);
            deliveryWidget.setVisibility(View.VISIBLE);

            // Any order type other than "self_pickup" is treated as delivery and shows fullAddress
            // in the title template. The subtitle is hidden in both cases.
            if (orderType.equals("self_pickup")) {
                deliveryLocationIcon.setImageResource(R.drawable.self_pick_up);
                deliveryLocationTitle.setText(ResUtil.getString("fo_delivery_detail_lbl_self_pickup"));
                deliveryLocationSubtitle.setVisibility(View.GONE);
            } else {
                deliveryLocationIcon.setImageResource(R.drawable.deliver);
                deliveryLocationTitle.setText(String.format(ResUtil.getString("fo_delivery_detail_lbl_delivery"), fullAddress));
                deliveryLocationSubtitle.setVisibility(View.GONE);
            }

            // "asap" fills the template with the preparation time. Any other schedule type shows
            // scheduledTime as a clock time, so a scheduled time of -1 is still passed to
            // TimeUtil.getDate.
            if (scheduleType.equals("asap")) {
                deliveryTimeIcon.setImageResource(R.drawable.asap);
                deliveryTimeTitle.setText(String.format(ResUtil.getString("fo_delivery_detail_lbl_asap"), ObjectUtil.convertObjToStr(preparationTime)));
            } else {
                deliveryTimeIcon.setImageResource(R.drawable.schedule_time);
                deliveryTimeTitle.setText(TimeUtil.getDateStr(TimeUtil.getDate(scheduledTime), "HH:mm"));
            }

            // Enabling checkout depends only on the delivery details being present.
            checkoutButton.setBackgroundColor(ResUtil.getColor(R.color.button_enable));
            checkoutButton.setEnabled(true);
        } else {
            deliveryEmptyWidget.setVisibility(View.VISIBLE);
            deliveryWidget.setVisibility(View.GONE);

            checkoutButton.setBackgroundColor(ResUtil.getColor(R.color.button_disable));
            checkoutButton.setEnabled(false);
        }
    }

    /**
     * Rebuilds every cart row from foodItemMap. The quantity buttons and content tap look up the
     * line by orderId when clicked, so they act on the latest data after any reload.
     */
    public final void renderFoodItemsView() {
        foodItemsContainer.removeAllViews();

        for (Integer orderId : foodItemMap.keySet()) {
            View foodItemView = layoutInflater.inflate(R.layout.fo_cart_food_item, foodItemsContainer, false);

            TextView foodItemPriceView = foodItemView.findViewById(R.id.tv_fo_cart_food_item_price);

            TextView foodItemNameView = foodItemView.findViewById(R.id.tv_fo_cart_food_item_name);
            foodItemNameView.setText(foodItemMap.get(orderId).getName());

            View foodItemContentView = foodItemView.findViewById(R.id.lo_fo_cart_food_item_content);
            LinearLayout foodItemOptionsView = foodItemView.findViewById(R.id.lo_fo_cart_food_item_options);

            TextView foodItemOptionEditView = foodItemView.findViewById(R.id.btn_fo_cart_food_item_option_edit);
            foodItemOptionEditView.setText(ResUtil.getString("fo_cart_btn_edit"));

            foodItemContentView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Passes the cart-line id and the menu item id. The option definitions are
                    // fetched for the item, then matched back to the line.
                    openFoodOptionPageFromServer(foodItemMap.get(orderId).getOrderId(), foodItemMap.get(orderId).getId());
                }
            });
            // Lines the server marks as not editable cannot open the option page, and the edit
            // label is hidden for them.
            if (foodItemMap.get(orderId).isEditable()) {
                foodItemContentView.setEnabled(true);
                foodItemOptionEditView.setVisibility(View.VISIBLE);
            } else {
                foodItemContentView.setEnabled(false);
                foodItemOptionEditView.setVisibility(View.GONE);
            }


            // The row price is the unit price plus each option's price times its quantity. The
            // line's own quantity is not multiplied in. For example, a 50 item with option A at 5
            // x1 and option B at 3 x2 shows 61.
            float priceOfAllOptions = 0;
            if (foodItemMap.get(orderId).getSelectedFoodItemMap().size() > 0) {
                foodItemOptionsView.setVisibility(View.VISIBLE);
                for (Integer optionId : foodItemMap.get(orderId).getSelectedFoodItemMap().keySet()) {
                    TextView optionView = new TextView(context);
                    optionView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    optionView.setTextColor(Color.parseColor("#8E8E93"));
                    optionView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    // A quantity of 1 shows the name alone. Higher quantities append " x " and the
                    // count, for example "Extra cheese x 2".
                    if (foodItemMap.get(orderId).getSelectedFoodItemMap().get(optionId).getSelectedQuantity() == 1) {
                        optionView.setText(foodItemMap.get(orderId).getSelectedFoodItemMap().get(optionId).getName());
                    } else {
                        optionView.setText(foodItemMap.get(orderId).getSelectedFoodItemMap().get(optionId).getName() + " x " + foodItemMap.get(orderId).getSelectedFoodItemMap().get(optionId).getSelectedQuantity());
                    }

                    priceOfAllOptions = priceOfAllOptions + (foodItemMap.get(orderId).getSelectedFoodItemMap().get(optionId).getPrice() * foodItemMap.get(orderId).getSelectedFoodItemMap().get(optionId).getSelectedQuantity());
                    foodItemOptionsView.addView(optionView);
                }
            } else {
                foodItemOptionsView.setVisibility(View.GONE);
            }

            foodItemPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(foodItemMap.get(orderId).getPrice() + priceOfAllOptions)));

            TextView quantityView = foodItemView.findViewById(R.id.tv_fo_quantity_widget_count);
            quantityView.setText(ObjectUtil.convertObjToStr(foodItemMap.get(orderId).getSelectedQuantity()));

            ImageButton minusButton = foodItemView.findViewById(R.id.ib_fo_quantity_widget_minus);
            minusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrements from the stored quantity, not from the text on screen. At 1 it
                    // opens the removal confirmation instead of sending 0, and stores the line id
                    // for onActivityResult.
                    int quantity = (foodItemMap.get(orderId).getSelectedQuantity() - 1);
                    if (quantity > 0) {
                        // The count text is updated before the server answers. Failure handlers
                        // call renderFoodItemsView to restore it from the map.
                        quantityView.setText(ObjectUtil.convertObjToStr(quantity));
                        updateItemQuantityOnServer(foodItemMap.get(orderId).getOrderId(), quantity);
                    } else {
                        removingOrderId = foodItemMap.get(orderId).getOrderId();
                        AppFlowController.openReminderDialog(context, Constants.DINING_FOOD_ORDERING_REMOVE_CART_ITEM_REMINDER, ResUtil.getString("fo_cart_lbl_remove_cart_item_reminder_title"), ResUtil.getString("fo_cart_lbl_remove_cart_item_reminder_message"), ResUtil.getString("fo_cart_lbl_remove_cart_item_reminder_action_button"), ResUtil.getString("fo_cart_lbl_remove_cart_item_reminder_cancel_button"));
                    }
                }
            });
            minusButton.setImageResource(R.drawable.minus);

            ImageButton plusButton = foodItemView.findViewById(R.id.ib_fo_quantity_widget_plus);
            plusButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No upper limit is applied here, so any limit is left to the server's
                    // response.
                    int quantity = (foodItemMap.get(orderId).getSelectedQuantity() + 1);
                    quantityView.setText(ObjectUtil.convertObjToStr(quantity));
                    updateItemQuantityOnServer(foodItemMap.get(orderId).getOrderId(), quantity);
                }
            });
            plusButton.setImageResource(R.drawable.plus);

            foodItemsContainer.addView(foodItemView);
        }
    }

    /**
     * Rebuilds the suggestion strip, or hides it when the list is empty. Each card gets a 15dp
     * left margin, and the last card also gets 15dp on the right. With three suggestions, cards 0
     * and 1 get left margins only and card 2 gets both.
     */
    public final void renderFoodSuggestions() {
        if (foodSuggestions.size() > 0) {
            foodSuggestionContainerView.setVisibility(View.VISIBLE);
            foodSuggestionsContainer.removeAllViews();

            for (int i = 0; i < foodSuggestions.size(); i++) {
                FoodItem suggestion = foodSuggestions.get(i);

                View foodSuggestionView = layoutInflater.inflate(R.layout.fo_cart_food_suggestion, foodSuggestionsContainer, false);

                LinearLayout.LayoutParams foodSuggestionLayoutParams = (LinearLayout.LayoutParams) foodSuggestionView.getLayoutParams();
                if (i == (foodSuggestions.size() - 1)) {
                    foodSuggestionLayoutParams.setMargins(LayoutUtil.dpToPx(15), 0, LayoutUtil.dpToPx(15), 0);
                } else {
                    foodSuggestionLayoutParams.setMargins(LayoutUtil.dpToPx(15), 0, 0, 0);
                }

                TextView nameView = foodSuggestionView.findViewById(R.id.tv_fo_cart_food_suggestion_name);
                nameView.setText(suggestion.getName());

                TextView priceView = foodSuggestionView.findViewById(R.id.tv_fo_cart_food_suggestion_price);
                priceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(suggestion.getPrice())));

                TextView originalPriceView = foodSuggestionView.findViewById(R.id.tv_fo_cart_food_suggestion_original_price);
                // Exact float comparison. The original price is hidden only when it equals the
                // current price, and otherwise shows struck through.
                if (suggestion.getPrice() == suggestion.getOriginalPrice()) {
                    originalPriceView.setVisibility(View.GONE);
                } else {
                    originalPriceView.setVisibility(View.VISIBLE);
                    originalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(suggestion.getOriginalPrice())));
                    originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }

                Button addButton = foodSuggestionView.findViewById(R.id.btn_fo_cart_food_suggestion_add);
                addButton.setText(ResUtil.getString("fo_cart_btn_add"));
                addButton.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // Adds by the suggestion's menu item id. The handler then reloads the
                        // whole cart instead of using the returned cart.
                        addFoodSuggestionOnServer(suggestion.getId());
                    }
                });

                foodSuggestionsContainer.addView(foodSuggestionView);
            }
        } else {
            foodSuggestionContainerView.setVisibility(View.GONE);
        }
    }

    public final void updatePriceViewsText() {
        // The subtotal uses the server's item total. The total line and the checkout button both
        // show paymentTotal.
        subtotalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(itemTotalPrice)));
        totalPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(paymentTotal)));
        checkoutPriceView.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(paymentTotal)));
    }

    public final void updateKDollarViewText() {
        // A nonzero amount shows as a negative figure in gold bold. If the currency formatter
        // returns blank, the raw float is used, so 20f would read "-20.0".
        if (usedKDollar != null && usedKDollar != 0) {
            String convertUseKDollarText = ExtensionUtilKt.convertToCurrencyString(usedKDollar, 0, false);
            if (convertUseKDollarText != null && convertUseKDollarText.trim().length() > 0) {
                kDollarValueView.setText("-" + convertUseKDollarText);
            } else {
                kDollarValueView.setText("-" + usedKDollar);
            }

            kDollarValueView.setTextColor(ResUtil.getColor(R.color.primary_gold100));
            kDollarValueView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_bold));
        } else {
            kDollarValueView.setText(ResUtil.getString("v3_k11_store_checkout_ph_use_k_dollar"));
            kDollarValueView.setTextColor(ResUtil.getColor(R.color.primary_dark40));
            kDollarValueView.setTypeface(ResUtil.getTypefaceFromRes(R.font.roboto_regular));
        }
    }

    /**
     * Clears and refills the rows each time, so repeated calls never stack duplicates. A null list
     * leaves the container empty.
     */
    public final void renderExtraAdjustmentsView() {
        extraAdjustmentsContainer.removeAllViews();

        if (extraAdjustments != null) {
            for (int i = 0; i < extraAdjustments.size(); i++) {
                View extraAdjustmentView = layoutInflater.inflate(R.layout.fo_extra_adjustment, extraAdjustmentsContainer, false);

                TextView nameView = extraAdjustmentView.findViewById(R.id.tv_fo_extra_adjustment_name);
                nameView.setText(extraAdjustments.get(i).getName());

                TextView detailView = extraAdjustmentView.findViewById(R.id.tv_fo_extra_adjustment_detail);
                detailView.setText(extraAdjustments.get(i).getDetail());

                extraAdjustmentsContainer.addView(extraAdjustmentView);
            }
        }
    }

    public final void updateRemarkViewText() {
        // A remark that passes ObjectUtil.isNull replaces the add button with the remark box
        // showing its text. Otherwise only the add button shows.
        if (!ObjectUtil.isNull(remark)) {
            remarkButton.setVisibility(View.GONE);
            remarkWidget.setVisibility(View.VISIBLE);
            remarkTextView.setText(remark);
        } else {
            remarkButton.setVisibility(View.VISIBLE);
            remarkWidget.setVisibility(View.GONE);
        }
    }

    public final void openKDollarDeduction() {
        // The dialog receives the total before the current deduction. With paymentTotal 80 and
        // usedKDollar 20 it receives 100, so the user can choose again from the full amount.
        float usedKDollarNum = usedKDollar != null ? usedKDollar : 0f;

        DeductKDollarFragment fragment = new DeductKDollarFragment();
        Bundle args = new Bundle();
        args.putString("section", DeductKDollarSection.SECTION_FNB.getKey());
        args.putFloat("total_amount", paymentTotal + usedKDollarNum);
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "deduct_k_dollar");
    }

    /**
     * Sends one line's new quantity, where 0 removes the line, and then refreshes only part of the
     * screen. Delivery fields, restaurantId, remark and suggestions keep their earlier values.
     */
    public final void updateItemQuantityOnServer(int orderId, int quantity) {
        loadingController.show();
        diningWorker.updateFOCartItemQuantity(disposableManager, restaurantId, orderId, quantity, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart foCart, ArrayList<FoodItem> foodSuggestions, String promoCode) {
                loadingController.dismiss();
                if (foCart != null) {
                    itemTotalPrice = foCart.getItemTotalPrice();
                    paymentTotal = foCart.getPaymentTotal();
                    usedKDollar = foCart.getUsedKDollar();
                    extraAdjustments = foCart.getExtraAdjustments();

                    // Rebuilt with the same merge rules as loadCartFromServer, so later clicks
                    // read the server's quantities.
                    foodItemMap = new LinkedHashMap<>();
                    if (foCart.getFoodItems() != null) {
                        for (int i = 0; i < foCart.getFoodItems().size(); i++) {
                            FoodItem item = new FoodItem();
                            item.setId(foCart.getFoodItems().get(i).getItemId());
                            item.setSelectedQuantity(foCart.getFoodItems().get(i).getQuantity());
                            item.setPrice(foCart.getFoodItems().get(i).getUnitPrice());
                            item.setOrderId(foCart.getFoodItems().get(i).getId());
                            item.setName(foCart.getFoodItems().get(i).getName());
                            item.setDescription(foCart.getFoodItems().get(i).getDescription());
                            item.setEditable(foCart.getFoodItems().get(i).isEditable());

                            HashMap<Integer, FoodItem> selectedOptionMap = new HashMap<>();
                            if (foCart.getFoodItems().get(i).getSelectedFoodItemOptions() != null) {
                                for (int j = 0; j < foCart.getFoodItems().get(i).getSelectedFoodItemOptions().size(); j++) {
                                    FoodItem option = new FoodItem();
                                    option.setId(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getOptionId());
                                    option.setSelectedQuantity(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getQuantity());
                                    option.setPrice(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getUnitPrice());
                                    option.setOrderId(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getId());
                                    option.setName(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getName());
                                    if (selectedOptionMap.isEmpty()) {
                                        selectedOptionMap.put(option.getId(), option);
                                    } else {
                                        if (selectedOptionMap.containsKey(option.getId())) {
                                            selectedOptionMap.get(option.getId()).setSelectedQuantity(selectedOptionMap.get(option.getId()).getSelectedQuantity() + option.getSelectedQuantity());
                                        } else {
                                            selectedOptionMap.put(option.getId(), option);
                                        }
                                    }
                                }
                            }

                            item.setSelectedFoodItemMap(selectedOptionMap);

                            if (foodItemMap.isEmpty()) {
                                foodItemMap.put(item.getOrderId(), item);
                            } else {
                                if (foodItemMap.containsKey(item.getOrderId())) {
                                    foodItemMap.get(item.getOrderId()).setSelectedQuantity(foodItemMap.get(item.getOrderId()).getSelectedQuantity() + item.getSelectedQuantity());
                                } else {
                                    foodItemMap.put(item.getOrderId(), item);
                                }
                            }
                        }
                    }

                    if (!foodItemMap.isEmpty()) {
                        // Rows are rebuilt only when a line was removed. For other changes the row
                        // already shows the new count set by the click, and only the price,
                        // deduction and adjustment views are redrawn.
                        if (quantity == 0) {
                            renderFoodItemsView();
                        }

                        updatePriceViewsText();
                        updateKDollarViewText();
                        renderExtraAdjustmentsView();
                    } else {
                        // Removing the last line switches to the empty view.
                        showEmptyCartView();
                    }

                    // Sent only when the server returned a cart, so other screens know the item
                    // count changed.
                    FOCartActivity.this.sendBroadcast(new Intent("update_fo_cart_item_success_filter"));
                }
            }

            @Override
            public void onFail(Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);

                // Rebuilding from the unchanged map puts back the count that the click changed
                // before the call.
                renderFoodItemsView();
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                loadingController.dismiss();
                handleAppUpdate(context, updateType);

                // Same restore as onFail, since the server did not apply the change.
                renderFoodItemsView();
            }
        });
    }

    public final void applyKDollarOnServer() {
        loadingController.show();
        // Only the whole part of the amount is sent. intValue drops the fraction toward zero, so
        // 25.9 is sent as 25.
        diningWorker.updateFOCartKDollar(disposableManager, restaurantId, usedKDollar.intValue(), new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart foCart, ArrayList<FoodItem> foodSuggestions, String promoCode) {
                loadingController.dismiss();
                if (foCart != null) {
                    // The success path refreshes everything, like loadCartFromServer, including
                    // usedKDollar as the server accepted it. Unlike a load, it shows no reminder
                    // dialog.
                    foodItemMap = new LinkedHashMap<>();
                    if (foCart.getFoodItems() != null) {
                        for (int i = 0; i < foCart.getFoodItems().size(); i++) {
                            FoodItem item = new FoodItem();
                            item.setId(foCart.getFoodItems().get(i).getItemId());
                            item.setSelectedQuantity(foCart.getFoodItems().get(i).getQuantity());
                            item.setPrice(foCart.getFoodItems().get(i).getUnitPrice());
                            item.setOrderId(foCart.getFoodItems().get(i).getId());
                            item.setName(foCart.getFoodItems().get(i).getName());
                            item.setDescription(foCart.getFoodItems().get(i).getDescription());
                            item.setEditable(foCart.getFoodItems().get(i).isEditable());

                            HashMap<Integer, FoodItem> selectedOptionMap = new HashMap<>();
                            if (foCart.getFoodItems().get(i).getSelectedFoodItemOptions() != null) {
                                for (int j = 0; j < foCart.getFoodItems().get(i).getSelectedFoodItemOptions().size(); j++) {
                                    FoodItem option = new FoodItem();
                                    option.setId(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getOptionId());
                                    option.setSelectedQuantity(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getQuantity());
                                    option.setPrice(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getUnitPrice());
                                    option.setOrderId(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getId());
                                    option.setName(foCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getName());
                                    if (selectedOptionMap.isEmpty()) {
                                        selectedOptionMap.put(option.getId(), option);
                                    } else {
                                        if (selectedOptionMap.containsKey(option.getId())) {
                                            selectedOptionMap.get(option.getId()).setSelectedQuantity(selectedOptionMap.get(option.getId()).getSelectedQuantity() + option.getSelectedQuantity());
                                        } else {
                                            selectedOptionMap.put(option.getId(), option);
                                        }
                                    }
                                }
                            }

                            item.setSelectedFoodItemMap(selectedOptionMap);

                            if (foodItemMap.isEmpty()) {
                                foodItemMap.put(item.getOrderId(), item);
                            } else {
                                if (foodItemMap.containsKey(item.getOrderId())) {
                                    foodItemMap.get(item.getOrderId()).setSelectedQuantity(foodItemMap.get(item.getOrderId()).getSelectedQuantity() + item.getSelectedQuantity());
                                } else {
                                    foodItemMap.put(item.getOrderId(), item);
                                }
                            }
                        }
                    }

                    restaurantId = foCart.getRemoteRestaurantId();
                    GlobalData.foodOrderId = foCart.getId();
                    orderType = foCart.getOrderType();
                    address = foCart.getAddress();
                    suite = foCart.getSuite();
                    fullAddress = foCart.getFullAddress();
                    scheduleType = foCart.getScheduleType();
                    preparationTime = foCart.getPreparationTime();
                    scheduledTime = foCart.getScheduledTime();
                    itemTotalPrice = foCart.getItemTotalPrice();
                    paymentTotal = foCart.getPaymentTotal();
                    usedKDollar = foCart.getUsedKDollar();
                    remark = foCart.getRemark();

                    if (foodSuggestions == null) {
                        foodSuggestions = new ArrayList<>();
                    }
                    FOCartActivity.this.foodSuggestions = foodSuggestions;

                    FOCartActivity.this.extraAdjustments = foCart.getExtraAdjustments();

                    if (!foodItemMap.isEmpty()) {
                        showCartContentView();
                    } else {
                        showEmptyCartView();
                    }
                } else {
                    showEmptyCartView();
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

    public final void addFoodSuggestionOnServer(int suggestionId) {
        loadingController.show();
        diningWorker.addFoodSuggestion(disposableManager, restaurantId, suggestionId, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart foCart, ArrayList<FoodItem> foodSuggestions, String promoCode) {
                loadingController.dismiss();
                // The returned cart is ignored and a full reload follows, which shows the loading
                // overlay again.
                loadCartFromServer();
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

    public final void clearCart() {
        loadingController.show();
        // The current map is passed to the worker, which receives the lines to clear.
        diningWorker.clearFOCart(disposableManager, restaurantId, foodItemMap, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart foCart, ArrayList<FoodItem> foodSuggestions, String promoCode) {
                loadingController.dismiss();
                // Only the views switch to empty. foodItemMap, the totals and the other fields
                // keep their values until the next load.
                showEmptyCartView();
                // Uses the same action as a quantity change, so listeners treat clearing as an
                // item update.
                FOCartActivity.this.sendBroadcast(new Intent("update_fo_cart_item_success_filter"));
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
     * Asks the server to validate the cart for the stored order id before leaving. Only a
     * successful check opens the checkout page with the intent's Restaurant.
     */
    public final void checkOutCartOnServer() {
        loadingController.show();
        diningWorker.checkFOCart(disposableManager, restaurantId, GlobalData.foodOrderId, new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                loadingController.dismiss();

                diningRouter.openFOCheckOutPage(restaurant);
            }

            @Override
            public void onFail(Error error) {
                loadingController.dismiss();
                // The custom error code ORD007 gets the server's own message in a dialog.
                // Confirming that dialog leads to removeUnavailableItems through onActivityResult.
                // Every other error goes to the shared handler.
                if ((error.getType() instanceof ErrorType.Custom) && ((ErrorType.Custom) error.getType()).getCode().equals("ORD007")) {
                    AppFlowController.openReminderDialog(context, Constants.REMINDER_FO_REMOVE_UNAVAILABLE_ITEM_CONFIRMATION, ResUtil.getString("common_reminder_title"), error.getMessage(), ResUtil.getString("fo_cart_btn_clear_unavailable_items"), ResUtil.getString("common_cancel"));

                } else {
                    handleBasicError(context, error);
                }
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE updateType) {
                loadingController.dismiss();
                handleAppUpdate(context, updateType);
            }
        });
    }

    /**
     * Fetches the option definitions for one menu item and turns each group's values into FoodItem
     * entries. It attaches them to the matching cart line and opens the option page with that
     * line.
     */
    public final void openFoodOptionPageFromServer(int orderId, int itemId) {
        loadingController.show();
        diningWorker.getFOFoodProductOptions(disposableManager, 1, restaurantId, itemId, new DiningWorker.FOFoodProductOptionCallback() {
            @Override
            public void onSuccess(FoodItem foodItem) {
                loadingController.dismiss();

                // Scans entries for the one whose orderId matches and stops at the first hit. If
                // no line matches, the loading overlay is dismissed and nothing opens.
                Iterator<Integer> iterator = foodItemMap.keySet().iterator();
                while (iterator.hasNext()) {
                    int key = iterator.next();
                    if (foodItemMap.get(key).getOrderId() == orderId) {
                        // A null option list becomes empty, so the loop below runs zero times and
                        // the page still opens.
                        if (foodItem.getFoodItemOptions() == null) {
                            foodItem.setFoodItemOptions(new ArrayList<>());
                        }

                        // Optional groups get a "do not select" entry with a negative placeholder id
                        int noDoNotSelectServerIdCount = 0;
                        // The counter is shared across all groups of this item, so each optional
                        // group's placeholder gets its own id. For groups [required, optional,
                        // optional] the placeholders are -1 in the second group and -2 in the
                        // third.
                        for (int i = 0; i < foodItem.getFoodItemOptions().size(); i++) {
                            FoodItemOption option = foodItem.getFoodItemOptions().get(i);

                            ArrayList<FoodItem> foodItems = new ArrayList<>();
                            if (option.getFoodItemOptionValues() != null) {
                                for (int j = 0; j < option.getFoodItemOptionValues().size(); j++) {
                                    FoodItem foodOption = new FoodItem();
                                    foodOption.setId(option.getFoodItemOptionValues().get(j).getId());
                                    foodOption.setMaxSelection(option.getFoodItemOptionValues().get(j).getMaxSelection());
                                    foodOption.setPrice(option.getFoodItemOptionValues().get(j).getPrice());
                                    foodOption.setName(option.getFoodItemOptionValues().get(j).getOptionValue().getName());
                                    // Stock state comes from the nested option value, so the
                                    // option page can show out-of-stock values.
                                    foodOption.setCurrentInStock(option.getFoodItemOptionValues().get(j).getOptionValue().isCurrentInStock());

                                    foodItems.add(foodOption);
                                }
                            }

                            // The placeholder is appended after the server's values, takes the
                            // group's own maximum selection, costs 0 and is always in stock.
                            if (option.isOptional()) {
                                noDoNotSelectServerIdCount++;
                                FoodItem foodOption = new FoodItem();
                                foodOption.setId(0 - noDoNotSelectServerIdCount);
                                foodOption.setMaxSelection(option.getMaxSelection());
                                foodOption.setPrice(0);
                                foodOption.setName(ResUtil.getString("fo_lbl_do_not_select"));
                                foodOption.setCurrentInStock(true);

                                foodItems.add(foodOption);
                            }

                            option.setFoodItems(foodItems);
                        }

                        // The fetched groups are attached to the cart line object itself, which
                        // the option page then receives. A successful edit comes back through the
                        // item-option broadcast.
                        foodItemMap.get(key).setFoodItemOptions(foodItem.getFoodItemOptions());

                        diningRouter.openFOSelectFoodOptionPage(restaurantId, foodItemMap.get(key));
                        break;
                    }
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
     * Handles the results from the remark, option and delivery pages. A remark is applied in
     * place, an option edit defers a full reload to onResume, and a delivery choice updates the
     * fields and widget at once. Actions other than these three are ignored.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals("update_fo_cart_remark_success_filter")) {
                    remark = intent.getStringExtra("remark");
                    updateRemarkViewText();
                } else if (intent.getAction().equals("update_fo_cart_item_option_success_filter")) {
                    needsRefresh = true;
                } else if (intent.getAction().equals("update_fo_cart_delivery_detail_success_filter")) {
                    orderType = intent.getStringExtra("order_type");
                    address = intent.getStringExtra("address");
                    suite = intent.getStringExtra("suite");
                    fullAddress = intent.getStringExtra("full_address");
                    scheduleType = intent.getStringExtra("schedule_type");
                    // preparationTime is not among the extras, so the "asap" text keeps the value
                    // from the last load.
                    scheduledTime = intent.getIntExtra("scheduled_time", -1);

                    updateDeliveryWidgetView();

                    FoodOrderReminder reminder = (FoodOrderReminder) intent.getSerializableExtra("reminder");
                    if (reminder != null && reminder.requireToShow()) {
                        // Uses the same informational request code 1000 as the reminder shown
                        // after a load.
                        AppFlowController.openReminderDialog(FOCartActivity.this.context, 1000, ResUtil.getString("common_reminder_title"), reminder.getMessage(), ResUtil.getString("common_ok"), null);
                    }
                }
            }
        }
    };

}
