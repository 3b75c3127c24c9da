/*
 * Shows the details of one past food order, loaded by the order id that arrives with the launching
 * intent. onCreate binds the views in init, then fetchOrderDetail asks DiningWorker for the order.
 * On success it rebuilds the food lines into maps that merge duplicates and stores the order in a
 * field. Then, in a fixed order, it fills the summary, the status tracker and the item rows, and
 * logs a screen view. The analytics parameters are read back from views that updateStatus has
 * filled, so the screen view must be logged after the views are populated, and each later resume
 * logs it again.
 */
package com.valmera.projectsea.core.dining.fnbs.record;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.tracking.AnalyticsTracker;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.model.TelCountryCode;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningDetailHelper;
import com.valmera.projectsea.core.worker.DiningWorker;
import com.stripe.android.model.CardBrand;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * Data flows one way, from the fetched FoodOrderCart into the views bound in init; the order field
 * is null until the first successful fetch.
 */
public class MyOrderDetailActivity extends BaseAppCompatActivity {

    /**
     * Cleared at the end of the first onResume, so only resumes after that one log a screen view
     * from onResume.
     */
    private boolean firstResume = true;
    private LoadingController loadingController;
    private DiningWorker diningWorker;

    /**
     * Set only in the fetch success callback; the populate methods and analytics all read from it.
     */
    private FoodOrderCart order;

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Height in pixels of the top image area, computed in init from the screen width and used by
     * the scroll listener to time the action bar fade.
     */
    private int topImageHeight;
    private View actionBarLayout;

    private ImageView restaurantImage;
    private TextView titleText;
    private TextView statusText;
    private View contentLayout;
    private TextView restaurantName;
    private TextView restaurantLocation;
    private TextView restaurantTel;
    private TextView orderDate;
    private TextView deliveryDetail;
    private View statusPreparingLayout;
    private View statusPreparingReached;
    private TextView statusPreparingText;
    private View statusFinalReached;
    private TextView statusFinalText;
    private TextView alcoholDisclaimerTitle;
    private TextView alcoholDisclaimerDesc;
    private LinearLayout foodItemsLayout;
    private View bottomLayout;
    private View paymentMethodLayout;
    private ImageView paymentCardIcon;
    private TextView paymentCardType;
    private TextView paymentCardLast4;
    private TextView subtotalPrice;
    private View kDollarLayout;
    private TextView kDollarPrice;
    private TextView promoCodePrice;
    private LinearLayout extraAdjustmentLayout;
    private TextView adjustmentPrice;
    private TextView adjustmentReason;
    private TextView totalPrice;
    private View remarkLayout;
    private TextView remark;

    /**
     * Holds -1 when the intent carries no "order_id" extra, and that value is passed to the fetch
     * unchanged.
     */
    private int orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_order_detail);

        context = this;
        layoutInflater = LayoutInflater.from(this);

        orderId = getIntent().getIntExtra("order_id", -1);

        // init must run before the fetch, because it creates loadingController and diningWorker,
        // which fetchOrderDetail uses straight away.
        init();
        fetchOrderDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because the first screen view is logged when the order
        // detail arrives. Later resumes log it again once an order has arrived.
        if(!firstResume && order != null)
            logScreenView();
        // Cleared after the check, so the very first resume, which comes right after onCreate,
        // never logs.
        firstResume = false;
    }

    /**
     * Shows the loading overlay, requests the order, and then fills the screen or hands off to the
     * base error handling. Each callback path dismisses the overlay first.
     */
    private void fetchOrderDetail(){
        loadingController.show();
        // disposableManager ties the request to this screen's lifetime; the 1 and orderId are
        // passed to getFOOrderDetail as they are.
        diningWorker.getFOOrderDetail(disposableManager, 1, orderId, new DiningWorker.GetFOOrderDetailCallback() {
            @Override
            public void onSuccess(FoodOrderCart resultOrder) {
                loadingController.dismiss();
                if(resultOrder != null) {
                    // LinkedHashMap keeps the server's item order, which populateFoodItems later
                    // uses as the row order.
                    LinkedHashMap<Integer, FoodItem> selectedFoodItemMap = new LinkedHashMap<>();

                    if(resultOrder.getFoodItems() != null) {
                        for(int i = 0; i< resultOrder.getFoodItems().size(); i++) {
                            // Each server item line is copied into a FoodItem. The line's own id
                            // goes into orderId and becomes the map key, while the menu item id
                            // goes into id.
                            FoodItem foodItem = new FoodItem();
                            foodItem.setId(resultOrder.getFoodItems().get(i).getItemId());
                            foodItem.setSelectedQuantity(resultOrder.getFoodItems().get(i).getQuantity());
                            foodItem.setPrice(resultOrder.getFoodItems().get(i).getUnitPrice());
                            foodItem.setOrderId(resultOrder.getFoodItems().get(i).getId());
                            foodItem.setName(resultOrder.getFoodItems().get(i).getName());
                            foodItem.setDescription(resultOrder.getFoodItems().get(i).getDescription());
                            foodItem.setEditable(resultOrder.getFoodItems().get(i).isEditable());

                            // Options with the same id are merged by summing their quantities
                            HashMap<Integer, FoodItem> selectedFoodItemOptionMap = new HashMap<>();
                            if(resultOrder.getFoodItems().get(i).getSelectedFoodItemOptions() != null) {
                                for(int j=0; j<resultOrder.getFoodItems().get(i).getSelectedFoodItemOptions().size(); j++) {
                                    FoodItem option = new FoodItem();
                                    option.setId(resultOrder.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getOptionId());
                                    option.setSelectedQuantity(resultOrder.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getQuantity());
                                    option.setPrice(resultOrder.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getUnitPrice());
                                    option.setOrderId(resultOrder.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getId());
                                    option.setName(resultOrder.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getName());

                                    // The first option is stored as is. A later option with the
                                    // same option id only adds its quantity to the stored entry,
                                    // which keeps the first entry's name and price. For example,
                                    // two option lines with id 7 and quantities 1 and 2 become one
                                    // entry with quantity 3.
                                    if (selectedFoodItemOptionMap.isEmpty()) {
                                        selectedFoodItemOptionMap.put(option.getId(), option);
                                    } else {
                                        if (selectedFoodItemOptionMap.containsKey(option.getId())) {
                                            selectedFoodItemOptionMap.get(option.getId()).setSelectedQuantity(selectedFoodItemOptionMap.get(option.getId()).getSelectedQuantity() + option.getSelectedQuantity());
                                        } else {
                                            selectedFoodItemOptionMap.put(option.getId(), option);
                                        }
                                    }
                                }
                            }

                            // Always set, even when the server sent no options, so
                            // populateFoodItems can call size() on it without a null check.
                            foodItem.setSelectedFoodItemMap(selectedFoodItemOptionMap);

                            // Item lines are keyed by their line id, so separate lines stay
                            // separate rows unless the server repeats a line id.
                            if (selectedFoodItemMap.isEmpty()){
                                selectedFoodItemMap.put(foodItem.getOrderId(), foodItem);
                            } else {
                                if(selectedFoodItemMap.containsKey(foodItem.getOrderId())) {
                                    selectedFoodItemMap.get(foodItem.getOrderId()).setSelectedQuantity(selectedFoodItemMap.get(foodItem.getId()).getSelectedQuantity() + foodItem.getSelectedQuantity());
                                } else {
                                    selectedFoodItemMap.put(foodItem.getOrderId(), foodItem);
                                }
                            }
                        }
                    }
                    // The merged map replaces whatever the cart held, and becomes the only source
                    // for the item rows.
                    resultOrder.setSelectedFoodItemMap(selectedFoodItemMap);
                }

                // The field is set before the populate calls because they read it rather than
                // taking a parameter.
                order = resultOrder;
                populateOrderSummary();
                // updateStatus must run before logScreenView, since the analytics parameters read
                // the status and final-step text that it sets.
                updateStatus();
                populateFoodItems();
                logScreenView();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                // The content layout stays hidden, as init left it, so a failed fetch shows only
                // the base error handling.
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                // Handled like a failure, except the base activity decides how to treat the
                // required app update.
                loadingController.dismiss();
                handleAppUpdate(context, appUpdate);
            }
        });
    }

    /**
     * Reveals the content and fills the restaurant header. For orders that are not waived or
     * declined, it also fills the bottom section: remark, payment card, subtotal, deductions,
     * adjustments and total.
     */
    private void populateOrderSummary() {
        contentLayout.setVisibility(View.VISIBLE);

        // Glide shows the placeholder until the logo loads, and keeps showing it if the load
        // fails.
        Glide.with(context)
                .load(order.getRestaurant().getFoLogoUrl())
                .placeholder(R.drawable.placeholder)
                .into(restaurantImage);
        titleText.setText(order.getRestaurant().getName());
        restaurantName.setText(order.getRestaurant().getName());
        restaurantLocation.setText(DiningDetailHelper.joinAddress(order.getRestaurant().getLocation(), order.getRestaurant().getFloor()));
        // The telephone number is always formatted with the fixed "+852" prefix passed here,
        // whatever the restaurant's data says.
        restaurantTel.setText(TelCountryCode.formatMobileNumber("+852", order.getRestaurant().getTelephone()));

        // Waived or declined orders hide the whole bottom section, so none of the price or payment
        // views below are updated for them.
        if(order.getState().equals("waived") || order.getState().equals("declined")){
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            if(!ObjectUtil.isNull(order.getRemark())){
                remarkLayout.setVisibility(View.VISIBLE);
                remark.setText(order.getRemark());
            } else {
                remarkLayout.setVisibility(View.GONE);
            }

            if(order.getPaymentSource() != null){
                paymentMethodLayout.setVisibility(View.VISIBLE);
                if(!ObjectUtil.isNull(order.getPaymentSource().getBrand())){
                    paymentCardIcon.setVisibility(View.VISIBLE);
                    // Stripe's CardBrand maps the stored brand code to an icon and display name;
                    // an empty brand hides the icon and blanks the type label.
                    paymentCardIcon.setImageResource(CardBrand.Companion.fromCode(order.getPaymentSource().getBrand()).getIcon());
                    paymentCardType.setText(CardBrand.Companion.fromCode(order.getPaymentSource().getBrand()).getDisplayName());
                } else {
                    paymentCardIcon.setVisibility(View.GONE);
                    paymentCardType.setText("");
                }
                // Only the last four digits are shown, wrapped as "(****1234)" for last4 "1234".
                paymentCardLast4.setText("(****" + order.getPaymentSource().getLast4() + ")");
            } else {
                paymentMethodLayout.setVisibility(View.GONE);
            }

            subtotalPrice.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(order.getItemTotalPrice())));
            // A null used amount means no deduction of that kind applied, so the row is hidden. A
            // present amount is shown with a leading minus sign.
            if(order.getUsedKDollar() != null){
                kDollarLayout.setVisibility(View.VISIBLE);
                kDollarPrice.setText("-" + String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(order.getUsedKDollar().floatValue())));
            } else {
                kDollarLayout.setVisibility(View.GONE);
            }

            // The promo code row always shows a deduction of 0 and does not read the order.
            promoCodePrice.setText("-" + String.format(ResUtil.getString("fo_lbl_dollar_sign"),  0));

            populateExtraAdjustments();

            // The sign is chosen from the total and the magnitude is shown separately. A total of
            // -15.5 shows "-" followed by 15.5 formatted, 20 shows "+" followed by 20, and 0 falls
            // into the minus branch.
            if(order.getAdjustmentTotal() <= 0) {
                adjustmentPrice.setText("-" + String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(Math.abs(order.getAdjustmentTotal()))));
            } else {
                adjustmentPrice.setText("+" + String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(Math.abs(order.getAdjustmentTotal()))));
            }
            if (!ObjectUtil.isNull(order.getAdjustmentReason())) {
                adjustmentReason.setVisibility(View.VISIBLE);
                adjustmentReason.setText(String.format(ResUtil.getString("my_order_detail_lbl_adjustment_reason"), order.getAdjustmentReason()));
            } else {
                adjustmentReason.setVisibility(View.GONE);
            }

            // The total shown is the server's payment total and is not recomputed from the rows
            // above.
            totalPrice.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(order.getPaymentTotal())));
        }
    }

    /**
     * Rebuilds one row per extra adjustment, showing its name and detail. Clearing first means a
     * repeated call does not stack duplicate rows.
     */
    private void populateExtraAdjustments(){
        extraAdjustmentLayout.removeAllViews();

        if(order.getExtraAdjustments() != null) {
            for (int i = 0; i < order.getExtraAdjustments().size(); i++) {
                // Inflating with the parent but without attaching gives the row the container's
                // layout params; addView then attaches it.
                View layout = LayoutInflater.from(context).inflate(R.layout.fo_extra_adjustment, extraAdjustmentLayout, false);
                ((TextView) layout.findViewById(R.id.tv_fo_extra_adjustment_name)).setText(order.getExtraAdjustments().get(i).getName());
                ((TextView) layout.findViewById(R.id.tv_fo_extra_adjustment_detail)).setText(order.getExtraAdjustments().get(i).getDetail());
                extraAdjustmentLayout.addView(layout);
            }
        }
    }

    /**
     * Builds one row per merged item in map order. Each row shows the name, the option lines, the
     * quantity and a unit price that includes the options.
     */
    private void populateFoodItems(){
        foodItemsLayout.removeAllViews();
        for (Integer key : order.getSelectedFoodItemMap().keySet()) {
            View view = layoutInflater.inflate(R.layout.my_order_detail_food_item, foodItemsLayout, false);

            TextView foodItemPriceText = view.findViewById(R.id.tv_my_order_detail_food_item_price);
            TextView foodItemNameText = view.findViewById(R.id.tv_my_order_detail_food_item_name);
            foodItemNameText.setText(order.getSelectedFoodItemMap().get(key).getName());
            TextView foodItemDescriptionText = view.findViewById(R.id.tv_my_order_detail_food_item_description);
            // Sum of option price times option quantity for this item, reset for each row.
            float selectedFoodItemOptionPriceTotal = 0;
            if(order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().size() > 0){
                foodItemDescriptionText.setVisibility(View.VISIBLE);
                String description = "";
                for (Integer optionKey : order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().keySet()) {
                    // An option with quantity 1 is listed by name alone; other quantities get " x
                    // n", as in "Extra shot x 2".
                    if(order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().get(optionKey).getSelectedQuantity() == 1){
                        description += order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().get(optionKey).getName() + "\n";
                    } else {
                        description += order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().get(optionKey).getName() + " x " + order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().get(optionKey).getSelectedQuantity() + "\n";
                    }
                    selectedFoodItemOptionPriceTotal += order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().get(optionKey).getPrice() * order.getSelectedFoodItemMap().get(key).getSelectedFoodItemMap().get(optionKey).getSelectedQuantity();
                }
                // Each option adds a trailing newline, and this cuts the text at the last one so
                // the final line has none. For "A x 2\nB\n" the result is "A x 2\nB".
                foodItemDescriptionText.setText(description.substring(0,description.lastIndexOf("\n")));
            } else {
                foodItemDescriptionText.setVisibility(View.GONE);
            }
            // The price is the item's unit price plus its options, not multiplied by the item
            // quantity. For example, price 50 with an option of price 5 and quantity 2 shows 60,
            // while the quantity view shows the item count.
            foodItemPriceText.setText(String.format(ResUtil.getString("fo_lbl_dollar_sign"), DataUtil.formatNumber(order.getSelectedFoodItemMap().get(key).getPrice() + selectedFoodItemOptionPriceTotal)));
            TextView foodItemQuantityText = view.findViewById(R.id.tv_my_order_detail_food_item_quantity);
            foodItemQuantityText.setText(ObjectUtil.convertObjToStr(order.getSelectedFoodItemMap().get(key).getSelectedQuantity()));

            foodItemsLayout.addView(view);
        }
    }

    /**
     * Creates the worker and loading controller, binds every view, sets the fixed labels from
     * string resources, and sizes the top image. The content and status views stay hidden until an
     * order arrives.
     */
    private void init(){
        diningWorker = new DiningWorker(new ServerSource());
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ((ImageView)findViewById(R.id.iv_my_order_detail_back)).setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE));
        actionBarLayout = findViewById(R.id.lo_my_order_detail_action_bar);
        findViewById(R.id.ib_my_order_detail_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        titleText = findViewById(R.id.tv_my_order_detail_title);

        // Fade in the action bar as the top image scrolls out of view
        ObservableScrollView scrollView = findViewById(R.id.sv_my_order_detail);
        scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Below the top image height minus 48dp the bar is fully visible, and above it,
                // until y reaches height/1.75, it is hidden. For example, with a 420px image at
                // density 3, the bar is opaque from y = 276, transparent below y = 240, and at y =
                // 258 its alpha is (258 - 240) / 144 = 0.125.
                if (y >= topImageHeight - LayoutUtil.dpToPx(48)) {
                    actionBarLayout.setAlpha(1);
                } else if(y < topImageHeight/1.75){
                    actionBarLayout.setAlpha(0);
                } else {
                    actionBarLayout.setAlpha((float) (y - topImageHeight/1.75) / (float) LayoutUtil.dpToPx(48));
                }
            }
        });

        View topLayout = findViewById(R.id.lo_my_order_detail_top);
        // The height keeps a 146:375 ratio to the screen width using integer maths. For example, a
        // 1080px wide screen at density 3 gives 1080 * 438 / 1125 = 420px after truncation.
        topImageHeight = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(146) / LayoutUtil.dpToPx(375);
        // The top layout's height is set in place on its existing layout params before the first
        // layout pass.
        topLayout.getLayoutParams().height = topImageHeight;

        restaurantImage = findViewById(R.id.iv_my_order_detail_restaurant_image);

        statusText = findViewById(R.id.tv_my_order_detail_status);
        // Hidden until updateStatus decides whether the order's state has a label.
        statusText.setVisibility(View.GONE);

        contentLayout = findViewById(R.id.lo_my_order_detail_content);
        // Kept hidden until the fetch succeeds, so a failed load never shows empty fields.
        contentLayout.setVisibility(View.GONE);

        restaurantName = findViewById(R.id.tv_my_order_detail_restaurant_name);
        TextView locationTitleText = findViewById(R.id.tv_my_order_detail_restaurant_location_title);
        locationTitleText.setText(ResUtil.getString("my_order_detail_lbl_location"));
        restaurantLocation = findViewById(R.id.tv_my_order_detail_restaurant_location);
        TextView tellTitleText = findViewById(R.id.tv_my_order_detail_restaurant_tel_title);
        tellTitleText.setText(ResUtil.getString("my_order_detail_lbl_telephone"));
        restaurantTel = findViewById(R.id.tv_my_order_detail_restaurant_tel);

        TextView orderDetailLabel = findViewById(R.id.tv_my_order_detail_overview_title);
        orderDetailLabel.setText(ResUtil.getString("my_order_detail_lbl_order_overview"));
        TextView waitingLabelText = findViewById(R.id.tv_my_order_detail_status_waiting);
        waitingLabelText.setText(ResUtil.getString("my_order_detail_lbl_status_waiting"));
        orderDate = findViewById(R.id.tv_my_order_detail_order_date);

        deliveryDetail = findViewById(R.id.tv_my_order_detail_delivery_detail);
        statusPreparingLayout = findViewById(R.id.lo_my_order_detail_status_preparing);
        statusPreparingReached = findViewById(R.id.v_my_order_detail_status_preparing_reached);
        statusPreparingText = findViewById(R.id.tv_my_order_detail_status_preparing);
        statusPreparingText.setText(ResUtil.getString("my_order_detail_lbl_status_preparing"));
        statusFinalReached = findViewById(R.id.v_my_order_detail_status_final_reached);
        statusFinalText = findViewById(R.id.tv_my_order_detail_status_final);

        alcoholDisclaimerTitle = findViewById(R.id.tv_my_order_detail_status_alcohol_disclaimer_title);
        alcoholDisclaimerTitle.setText(ResUtil.getString("my_order_detail_lbl_alcohol_notice_title"));
        alcoholDisclaimerDesc = findViewById(R.id.tv_my_order_detail_status_alcohol_disclaimer_desc);
        alcoholDisclaimerDesc.setText(ResUtil.getString("my_order_detail_lbl_alcohol_notice_description"));

        TextView orderDetailTitle = findViewById(R.id.tv_my_order_detail_order_detail_title);
        orderDetailTitle.setText(ResUtil.getString("my_order_detail_lbl_order_detail"));
        foodItemsLayout = findViewById(R.id.lo_my_order_detail_food_items);

        bottomLayout = findViewById(R.id.lo_my_order_detail_bottom);

        remarkLayout = findViewById(R.id.lo_my_order_detail_remark);
        TextView remarkTitle = findViewById(R.id.tv_my_order_detail_remark_title);
        remarkTitle.setText(ResUtil.getString("my_order_detail_lbl_remark"));
        remark = findViewById(R.id.tv_my_order_detail_remark);

        paymentMethodLayout = findViewById(R.id.lo_my_order_detail_payment_method);

        paymentCardIcon = findViewById(R.id.iv_my_order_detail_payment_method_card_icon);
        paymentCardType = findViewById(R.id.tv_my_order_detail_payment_method_card_type);
        paymentCardLast4 = findViewById(R.id.tv_my_order_detail_payment_method_card_last4);

        TextView subtotalPriceTitle = findViewById(R.id.tv_my_order_detail_subtotal_price_title);
        subtotalPriceTitle.setText(ResUtil.getString("my_order_detail_lbl_subtotal"));
        subtotalPrice = findViewById(R.id.tv_my_order_detail_subtotal_price);

        kDollarLayout = findViewById(R.id.lo_my_order_detail_kdollar);
        TextView kDollarPriceTitle = findViewById(R.id.tv_my_order_detail_kdollar_price_title);
        kDollarPriceTitle.setText(ResUtil.getString("my_order_detail_lbl_k_dollar"));
        kDollarPrice = findViewById(R.id.tv_my_order_detail_kdollar_price);

        promoCodePrice = findViewById(R.id.tv_my_order_detail_promo_code_price);
        TextView promoCodePriceTitle = findViewById(R.id.tv_my_order_detail_promo_code_price_title);
        promoCodePriceTitle.setText(ResUtil.getString("my_order_detail_lbl_promo_code"));

        extraAdjustmentLayout = findViewById(R.id.lo_my_order_detail_extra_adjustment);

        adjustmentPrice = findViewById(R.id.tv_my_order_detail_adjustment_price);
        TextView adjustmentReasonTitle = findViewById(R.id.tv_my_order_detail_adjustment_reason_title);
        adjustmentReasonTitle.setText(ResUtil.getString("my_order_detail_lbl_adjustment"));
        adjustmentReason = findViewById(R.id.tv_my_order_detail_adjustment_reason);

        TextView totalPriceTitle = findViewById(R.id.tv_my_order_detail_total_price_title);
        totalPriceTitle.setText(ResUtil.getString("my_order_detail_lbl_total"));
        totalPrice = findViewById(R.id.tv_my_order_detail_total_price);
    }

    /**
     * Sets the state label, order date, delivery line and the two-step progress tracker from the
     * order's state and type. It must run after the fetch, and before analytics reads the texts it
     * sets.
     */
    private void updateStatus(){
        statusText.setVisibility(View.VISIBLE);
        // Only the four terminal states have a label; any other state hides the status text.
        switch (order.getState()){
            case "picked_up":
                statusText.setText(ResUtil.getString("my_record_lbl_fo_status_picked_up"));
                break;
            case "delivered":
                statusText.setText(ResUtil.getString("my_record_lbl_fo_status_delivered"));
                break;
            case "waived":
                statusText.setText(ResUtil.getString("my_record_lbl_fo_status_waived"));
                break;
            case "declined":
                statusText.setText(ResUtil.getString("my_record_lbl_fo_status_declined"));
                break;
            default:
                statusText.setVisibility(View.GONE);
                break;
        }

        // A submission time that TimeUtil cannot turn into a date is shown as "-".
        if(TimeUtil.getDate(order.getSubmittedAt()) != null) {
            orderDate.setText(TimeUtil.getDateStr(TimeUtil.getDate(order.getSubmittedAt()), ResUtil.getString("fnbs_general_date_format")));
        } else {
            orderDate.setText("-");
        }

        // Defaults to the pick-up label; for "delivery" it shows the full address, or the generic
        // deliver label when the address is empty.
        String orderTypeText = ResUtil.getString("my_order_detail_lbl_order_type_pick_up");
        if (order.getOrderType().equals("delivery")) {
            orderTypeText = !ObjectUtil.isNull(order.getFullAddress()) ? order.getFullAddress() : ResUtil.getString("my_order_detail_lbl_order_type_deliver");
        }
        // The preparation time goes into the ASAP template by default; a positive, parseable
        // scheduled time replaces this with its clock time in "HH:mm".
        String whenText = String.format(ResUtil.getString("fo_delivery_detail_lbl_asap"), ObjectUtil.convertObjToStr(order.getPreparationTime()));
        if(order.getScheduledTime() > 0 && TimeUtil.getDate(order.getScheduledTime()) != null) {
            whenText = TimeUtil.getDateStr(TimeUtil.getDate(order.getScheduledTime()), "HH:mm");
        }
        deliveryDetail.setText(String.format(ResUtil.getString("my_order_detail_lbl_ordering_for"), orderTypeText, whenText));

        // Only "self_pickup" gets the pick-up wording on the final step; every other order type
        // gets the deliver wording.
        if(order.getOrderType().equals("self_pickup")){
            statusFinalText.setText(String.format(ResUtil.getString("my_order_detail_lbl_status_ready"), ResUtil.getString("my_order_detail_lbl_order_type_pick_up")));
        } else {
            statusFinalText.setText(String.format(ResUtil.getString("my_order_detail_lbl_status_ready"), ResUtil.getString("my_order_detail_lbl_order_type_deliver")));
        }

        // Both disclaimer views are hidden first, so only a state branch below with an accepted
        // disclaimer can show them.
        alcoholDisclaimerTitle.setVisibility(View.GONE);
        alcoholDisclaimerDesc.setVisibility(View.GONE);
        // In "waiting" neither step is reached: both markers are invisible but keep their space,
        // and both labels use the not-reached colour, "#8E8E93".
        if (order.getState().equals("waiting")) {
            statusPreparingLayout.setVisibility(View.VISIBLE);
            statusPreparingReached.setVisibility(View.INVISIBLE);
            statusPreparingText.setTextColor(Color.parseColor("#8E8E93"));

            statusFinalReached.setVisibility(View.INVISIBLE);
            statusFinalText.setTextColor(Color.parseColor("#8E8E93"));

            if (order.isAcceptedAlcoholDisclaimer()) {
                alcoholDisclaimerTitle.setVisibility(View.VISIBLE);
                alcoholDisclaimerDesc.setVisibility(View.VISIBLE);
            }
        } else if(order.getState().equals("preparing")) {
            statusPreparingLayout.setVisibility(View.VISIBLE);
            statusPreparingReached.setVisibility(View.VISIBLE);
            statusPreparingText.setTextColor(Color.parseColor("#A6824F"));

            statusFinalReached.setVisibility(View.INVISIBLE);
            statusFinalText.setTextColor(Color.parseColor("#8E8E93"));

            if (order.isAcceptedAlcoholDisclaimer()) {
                alcoholDisclaimerTitle.setVisibility(View.VISIBLE);
                alcoholDisclaimerDesc.setVisibility(View.VISIBLE);
            }
        } else if(order.getState().equals("ready") || order.getState().equals("picked_up") || order.getState().equals("delivered")) {
            statusPreparingLayout.setVisibility(View.VISIBLE);
            statusPreparingReached.setVisibility(View.VISIBLE);
            statusPreparingText.setTextColor(Color.parseColor("#A6824F"));

            statusFinalReached.setVisibility(View.VISIBLE);
            statusFinalText.setTextColor(Color.parseColor("#A6824F"));

            if (order.isAcceptedAlcoholDisclaimer()) {
                alcoholDisclaimerTitle.setVisibility(View.VISIBLE);
                alcoholDisclaimerDesc.setVisibility(View.VISIBLE);
            }
        } else if(order.getState().equals("waived") || order.getState().equals("declined")){
            statusPreparingLayout.setVisibility(View.GONE);
            statusFinalReached.setVisibility(View.VISIBLE);
            statusFinalText.setText(ResUtil.getString("my_order_detail_lbl_status_declined"));
            statusFinalText.setTextColor(Color.parseColor("#A6824F"));
        }
    }

    /**
     * Fills the screen-view parameters from fixed screen names, the current location, the order
     * and restaurant data, and the text of views set by updateStatus. It returns null as the Unit
     * result that the Kotlin callback type expects.
     */
    private Unit buildAnalyticsParams(Bundle params) {
        AnalyticsTracker.Companion.putParamString(params, "screen_category_pageid", "k11-taste");
        AnalyticsTracker.Companion.putParamString(params, "screen_location", AppStyle.K11.getScreenLocation());
        AnalyticsTracker.Companion.putParamString(params, "current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        AnalyticsTracker.Companion.putParamString(params, "screen_name", "k11-taste-record-order-details");

        // The value is the displayed final-step text, so a declined order reports the declined
        // label rather than a delivery type.
        AnalyticsTracker.Companion.putParamString(params, "fnb_delivery_type", statusFinalText.getText().toString());
        AnalyticsTracker.Companion.putParamString(params, "fnb_order_no", Integer.toString(order.getId()));
        // The value is whatever updateStatus put in the status label; states without a label
        // report the text left in the view.
        AnalyticsTracker.Companion.putParamString(params, "food_order_status", statusText.getText().toString());
        AnalyticsTracker.Companion.putParamString(params, "restaurant_name", order.getRestaurant().getName());

        AnalyticsTracker.Companion.putParamString(params, "fnb_id", Integer.toString(order.getRestaurant().getId()));
        AnalyticsTracker.Companion.putParamString(params, "fnb_location", order.getRestaurant().getLocation());
        // The restaurant's categories are joined into a single comma-separated value.
        AnalyticsTracker.Companion.putParamString(params, "restaurant_category", TextUtils.join(", ", order.getRestaurant().getGa().getCategories()));
        AnalyticsTracker.Companion.putParamString(params, "floor", order.getRestaurant().getFloor());
        return null;
    }

    /**
     * The parameters are built through a method reference to buildAnalyticsParams, so they reflect
     * the views at the moment the event is logged.
     */
    private void logScreenView() {
        getAnalyticsTracker().logEvent("screen_view", this::buildAnalyticsParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The override follows super.onBackPressed so the slide-right animation applies to the
        // transition that closes this screen.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
