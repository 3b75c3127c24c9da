/*
 * Shows the progress of one food order, whose id comes from the launching intent, as a step
 * indicator (waiting, preparing, then pick-up or delivery, or declined) with an icon, a
 * description, the order number, a payment hint and an alcohol notice. onCreate finds the views in
 * init, loads the order once, then starts a reload every 30 seconds. Each successful response is
 * rebuilt so its line items sit in a map keyed by line id, stored in the cart field and drawn by
 * updateStatusView. onPause cancels the pending reload; from the second onResume on, the order is
 * reloaded at once and the 30-second timer starts again.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Fields are shared between the lifecycle callbacks, the network callback and the refresh
 * runnable; the view fields are filled once in init and rewritten on each status redraw.
 */
public class FOOrderStatusActivity extends BaseAppCompatActivity {

    /**
     * Set to this in onCreate; used for the router, error and app-update handling, and the
     * destroyed check in the refresh runnable.
     */
    private Context context;
    private DiningWorker diningWorker;
    private DiningRouter diningRouter;

    /**
     * Null until the first successful load; updateStatusView reads it and is called only right
     * after it is assigned.
     */
    private FoodOrderCart cart;
    /**
     * Read from the "order_id" intent extra, -1 when the extra is absent; sent with every detail
     * request and passed to the order detail page.
     */
    private int orderId;

    private View scrollView;
    private View preparingLayout;
    private View preparingReachedView;
    private TextView preparingText;
    private TextView orderNumText;
    private ImageView iconImage;
    private TextView descriptionText;
    private View finalReachedView;
    private TextView finalText;
    private TextView hintText;
    private TextView alcoholTitleText;
    private TextView alcoholDescText;

    private Handler refreshHandler;
    private Runnable refreshRunnable;
    /**
     * False after onCreate, so the first onResume, which directly follows onCreate, does not load
     * again straight after the initial load.
     */
    private boolean hasResumed;

    private void init() {

        // Created before the click listeners below, which use the router when tapped.
        diningRouter = new DiningRouter(context);
        diningWorker = new DiningWorker(new ServerSource());

        findViewById(R.id.ib_fo_order_status_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        scrollView = findViewById(R.id.sv_fo_order_status);
        // Hidden until the first response has been drawn; updateStatusView makes it visible.
        scrollView.setVisibility(View.GONE);

        TextView textView = findViewById(R.id.tv_fo_order_status_waiting);
        // The waiting and preparing labels are set once here because their text never changes; the
        // final step label varies by state and order type, so updateStatusView sets it.
        textView.setText(ResUtil.getString("fo_status_lbl_status_waiting"));

        preparingLayout = findViewById(R.id.lo_fo_order_status_preparing);
        preparingReachedView = findViewById(R.id.v_fo_order_status_preparing_reached);
        preparingText = findViewById(R.id.tv_fo_order_status_preparing);
        preparingText.setText(ResUtil.getString("fo_status_lbl_status_preparing"));

        finalReachedView = findViewById(R.id.v_fo_order_status_final_reached);
        finalText = findViewById(R.id.tv_fo_order_status_final);
        descriptionText = findViewById(R.id.tv_fo_order_status_description);
        iconImage = findViewById(R.id.iv_fo_order_status_icon);
        orderNumText = findViewById(R.id.tv_fo_order_status_order_num);

        Button viewOrderDetailButton = findViewById(R.id.btn_fo_order_status_view_order_detail);
        viewOrderDetailButton.setText(ResUtil.getString("fo_status_btn_view_order_detail"));
        viewOrderDetailButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the orderId field at tap time, so it always opens the order this screen
                // was started for.
                diningRouter.openMyOrderDetailPage(orderId);
            }
        });

        hintText = findViewById(R.id.tv_fo_order_status_hint);
        // Initial text only; updateStatusView hides the hint or sets its text again for each
        // state.
        hintText.setText(ResUtil.getString("fo_status_lbl_payment_hint"));

        alcoholTitleText = findViewById(R.id.tv_fo_order_status_alcohol_disclaimer_title);
        alcoholTitleText.setText(ResUtil.getString("fo_status_lbl_alcohol_notice_title"));
        alcoholDescText = findViewById(R.id.tv_fo_order_status_alcohol_disclaimer_desc);
        alcoholDescText.setText(ResUtil.getString("fo_status_lbl_alcohol_notice_description"));
    }

    private void loadOrderDetail() {
        // The result arrives in the callback. A failure goes to the base error handler and leaves
        // the previous cart and view in place, so a failed periodic refresh keeps showing the last
        // known state.
        diningWorker.getFOOrderDetail(disposableManager, 1, orderId, new DiningWorker.GetFOOrderDetailCallback() {
            @Override
            public void onSuccess(FoodOrderCart responseCart) {

                if (responseCart != null) {
                    // Response line items are copied into FoodItem objects keyed by each line's
                    // own id (stored as orderId); the LinkedHashMap keeps the response order.
                    LinkedHashMap<Integer, FoodItem> selectedFoodItemMap;
                    selectedFoodItemMap = new LinkedHashMap<>();

                    if (responseCart.getFoodItems() != null) {
                        for (int i = 0; i < responseCart.getFoodItems().size(); i++) {
                            FoodItem item = new FoodItem();
                            item.setId(responseCart.getFoodItems().get(i).getItemId());
                            item.setSelectedQuantity(responseCart.getFoodItems().get(i).getQuantity());
                            item.setPrice(responseCart.getFoodItems().get(i).getUnitPrice());
                            item.setOrderId(responseCart.getFoodItems().get(i).getId());
                            item.setName(responseCart.getFoodItems().get(i).getName());
                            item.setDescription(responseCart.getFoodItems().get(i).getDescription());
                            item.setEditable(responseCart.getFoodItems().get(i).isEditable());

                            // Options of one line are keyed by option id, so repeated option ids
                            // collapse into one entry.
                            HashMap<Integer, FoodItem> selectedFoodItemOptionMap = new HashMap<>();
                            if (responseCart.getFoodItems().get(i).getSelectedFoodItemOptions() != null) {
                                for (int j = 0; j < responseCart.getFoodItems().get(i).getSelectedFoodItemOptions().size(); j++) {
                                    FoodItem optionItem = new FoodItem();
                                    optionItem.setId(responseCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getOptionId());
                                    optionItem.setSelectedQuantity(responseCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getQuantity());
                                    optionItem.setPrice(responseCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getUnitPrice());
                                    optionItem.setOrderId(responseCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getId());
                                    optionItem.setName(responseCart.getFoodItems().get(i).getSelectedFoodItemOptions().get(j).getName());
                                    // The empty-map branch puts the same entry as the final else,
                                    // so the net rule is: add a new option id, or add the quantity
                                    // to the existing one. For example, two entries for option 7
                                    // with quantities 1 and 2 become one entry with quantity 3,
                                    // keeping the first entry's name and price.
                                    if (selectedFoodItemOptionMap.isEmpty()) {
                                        selectedFoodItemOptionMap.put(optionItem.getId(), optionItem);
                                    } else if (selectedFoodItemOptionMap.containsKey(optionItem.getId())) {
                                        selectedFoodItemOptionMap.get(optionItem.getId()).setSelectedQuantity(selectedFoodItemOptionMap.get(optionItem.getId()).getSelectedQuantity() + optionItem.getSelectedQuantity());
                                    } else {
                                        selectedFoodItemOptionMap.put(optionItem.getId(), optionItem);
                                    }
                                }
                            }
                            item.setSelectedFoodItemMap(selectedFoodItemOptionMap);

                            // Same merge rule for lines: a repeated line id sums its quantity into
                            // the first item and keeps that item's options and price.
                            if (selectedFoodItemMap.isEmpty()) {
                                selectedFoodItemMap.put(item.getOrderId(), item);
                            } else if (selectedFoodItemMap.containsKey(item.getOrderId())) {
                                selectedFoodItemMap.get(item.getOrderId()).setSelectedQuantity(selectedFoodItemMap.get(item.getOrderId()).getSelectedQuantity() + item.getSelectedQuantity());
                            } else {
                                selectedFoodItemMap.put(item.getOrderId(), item);
                            }
                        }
                    }
                    // Attached to the response so the stored cart carries the rebuilt item map.
                    responseCart.setSelectedFoodItemMap(selectedFoodItemMap);
                }
                // The cart is replaced on every successful load that delivers one, including
                // periodic refreshes, and the whole view is redrawn from it.
                if (responseCart != null) {
                    cart = responseCart;

                    updateStatusView();
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                handleBasicError(context, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdateRequired) {
                handleAppUpdate(context, appUpdateRequired);
            }
        });
    }

    private void updateStatusView() {
        // The alcohol notice is hidden again on every redraw, so it shows only while the latest
        // state is ready, picked_up or delivered and the disclaimer was accepted.
        scrollView.setVisibility(View.VISIBLE);
        alcoholTitleText.setVisibility(View.GONE);
        alcoholDescText.setVisibility(View.GONE);

        // States are matched as exact strings. A state that matches no branch leaves the step
        // views as the previous redraw or the layout left them; only the three visibility changes
        // above still apply.
        if (cart.getState().equals("waiting")) {

            preparingLayout.setVisibility(View.VISIBLE);
            preparingReachedView.setVisibility(View.INVISIBLE);
            preparingText.setVisibility(View.VISIBLE);
            // This first colour marks a step not yet reached; the second colour, used in later
            // branches, marks a reached step.
            preparingText.setTextColor(Color.parseColor("#8E8E93"));

            finalReachedView.setVisibility(View.INVISIBLE);
            // "self_pickup" gets the pick-up label; any other order type gets the delivery label.
            if (cart.getOrderType().equals("self_pickup")) {
                finalText.setText(ResUtil.getString("fo_status_lbl_status_pick_up"));
            } else {
                finalText.setText(ResUtil.getString("fo_status_lbl_status_deliver"));
            }
            finalText.setTextColor(Color.parseColor("#8E8E93"));

            descriptionText.setText(ResUtil.getString("fo_status_lbl_status_waiting_description"));
            iconImage.setImageResource(R.drawable.waiting);

            orderNumText.setVisibility(View.VISIBLE);
            // The order number is wrapped in bold tags and substituted into the localized format
            // string, then rendered through DataUtil.fromHtml, so only the number appears bold.
            String orderNumStr = String.format(ResUtil.getString("fo_status_lbl_order_num"), "<b>" + cart.getOrderNum() + "</b>");
            orderNumText.setText(DataUtil.fromHtml(orderNumStr));

            hintText.setVisibility(View.VISIBLE);
            // Set again because the preparing branch may have replaced the hint with its own text.
            hintText.setText(ResUtil.getString("fo_status_lbl_payment_hint"));

        } else if (cart.getState().equals("preparing")) {

            preparingLayout.setVisibility(View.VISIBLE);
            preparingReachedView.setVisibility(View.VISIBLE);
            preparingText.setVisibility(View.VISIBLE);
            preparingText.setTextColor(Color.parseColor("#A6824F"));

            finalReachedView.setVisibility(View.INVISIBLE);
            if (cart.getOrderType().equals("self_pickup")) {
                finalText.setText(ResUtil.getString("fo_status_lbl_status_pick_up"));
            } else {
                finalText.setText(ResUtil.getString("fo_status_lbl_status_deliver"));
            }
            finalText.setTextColor(Color.parseColor("#8E8E93"));

            // For a scheduled self pick-up, the description shows the ready time, formatted with
            // the pick-up time pattern, and the general preparing text moves into the hint. Any
            // other case puts that text in the description and hides the hint.
            if (cart.getOrderType().equals("self_pickup") && cart.getScheduleType().equals("scheduled")) {
                String timeStr = TimeUtil.getDateStr(TimeUtil.getDate(cart.getOnReadyTime()), ResUtil.getString("my_record_lbl_fo_pick_up_time_format"));
                descriptionText.setText(String.format(ResUtil.getString("fo_status_lbl_status_preparing_pick_up_description"), timeStr));
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(ResUtil.getString("fo_status_lbl_status_preparing_description"));
            } else {
                descriptionText.setText(ResUtil.getString("fo_status_lbl_status_preparing_description"));
                hintText.setVisibility(View.GONE);
            }

            iconImage.setImageResource(R.drawable.preparing);

            orderNumText.setVisibility(View.VISIBLE);
            String orderNumStr = String.format(ResUtil.getString("fo_status_lbl_order_num"), "<b>" + cart.getOrderNum() + "</b>");
            orderNumText.setText(DataUtil.fromHtml(orderNumStr));

        } else if (cart.getState().equals("ready") || cart.getState().equals("picked_up") || cart.getState().equals("delivered")) {
            preparingLayout.setVisibility(View.VISIBLE);
            preparingReachedView.setVisibility(View.VISIBLE);
            preparingText.setVisibility(View.VISIBLE);
            preparingText.setTextColor(Color.parseColor("#A6824F"));

            finalReachedView.setVisibility(View.VISIBLE);
            if (cart.getOrderType().equals("self_pickup")) {
                finalText.setText(ResUtil.getString("fo_status_lbl_status_pick_up"));
                descriptionText.setText(ResUtil.getString("fo_status_lbl_status_pick_up_description"));
                iconImage.setImageResource(R.drawable.food_ready);
            } else {
                finalText.setText(ResUtil.getString("fo_status_lbl_status_deliver"));
                descriptionText.setText(ResUtil.getString("fo_status_lbl_status_deliver_description"));
                iconImage.setImageResource(R.drawable.delivering);
            }
            finalText.setTextColor(Color.parseColor("#A6824F"));

            orderNumText.setVisibility(View.VISIBLE);
            String orderNumStr = String.format(ResUtil.getString("fo_status_lbl_order_num"), "<b>" + cart.getOrderNum() + "</b>");
            orderNumText.setText(DataUtil.fromHtml(orderNumStr));

            hintText.setVisibility(View.GONE);

            // This is the only branch that can show the alcohol notice.
            if (cart.isAcceptedAlcoholDisclaimer()) {
                alcoholTitleText.setVisibility(View.VISIBLE);
                alcoholDescText.setVisibility(View.VISIBLE);
            }
        } else if (cart.getState().equals("waived") || cart.getState().equals("declined")) {
            // Waived and declined orders hide the preparing step entirely and mark the final step
            // as reached with the declined label; the order number and hint are hidden.
            preparingLayout.setVisibility(View.GONE);
            preparingText.setVisibility(View.GONE);

            finalReachedView.setVisibility(View.VISIBLE);
            finalText.setText(ResUtil.getString("fo_status_lbl_status_declined"));
            finalText.setTextColor(Color.parseColor("#A6824F"));

            descriptionText.setText(ResUtil.getString("fo_status_lbl_status_declined_description"));
            iconImage.setImageResource(R.drawable.order_declined);

            orderNumText.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
        }
    }

    // Reloads the order status every 30 seconds until the activity is destroyed.
    public final void startAutoRefresh() {
        // The no-argument Handler uses the current thread's looper; since this runs from onCreate,
        // that is the main thread, so reloads and view updates run there.
        refreshHandler = new Handler();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // The runnable posts itself again after each load, forming a 30-second loop; once
                // the activity is destroyed it stops posting, which ends the loop.
                if (!((Activity) context).isDestroyed()) {
                    loadOrderDetail();
                    refreshHandler.postDelayed(refreshRunnable, 30000);
                }
            }
        };

        // The first scheduled reload comes 30 seconds after start, because onCreate has already
        // loaded once directly.
        refreshHandler.postDelayed(refreshRunnable, 30000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_order_status);

        context = this;
        hasResumed = false;
        // A missing extra yields -1, which is still sent to the server as the order id.
        orderId = getIntent().getIntExtra("order_id", -1);

        init();
        // init must run before the load so the views exist when the callback draws them;
        // startAutoRefresh runs after, and creates refreshHandler before onPause and onResume use
        // it.
        loadOrderDetail();

        startAutoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending reload so no requests are made while the screen is not in front;
        // onResume posts it again.
        refreshHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: onCreate, then onResume sets hasResumed and does nothing else; after a later
        // pause and resume, the order reloads at once, any stray pending run is removed, and the
        // next reload is posted 30 seconds after this resume.
        if (hasResumed) {
            loadOrderDetail();
            refreshHandler.removeCallbacks(refreshRunnable);
            refreshHandler.postDelayed(refreshRunnable, 30000);
        } else
            hasResumed = true;

        // A screen view event is logged on every resume, the first one included.
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "example-dining");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "example-dining-order-status");
            return null;
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right transition to the finish started by super.onBackPressed.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
