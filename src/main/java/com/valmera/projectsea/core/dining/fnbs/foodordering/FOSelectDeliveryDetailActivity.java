/*
 * Lets the user choose how a food-ordering cart is fulfilled and when, then saves that choice on
 * the server. Fulfilment is self pickup or delivery to one of the locations passed in; timing is
 * as soon as possible or a time slot today. The launching Intent supplies the starting values for
 * orderType, address, suite, scheduleType and scheduledTime. The two populate methods rebuild
 * their rows from those fields, and each row click changes the fields and rebuilds its list again.
 * Scheduled times come from a server fetch and are picked in a dialog. Next posts all five fields
 * and, on success, broadcasts them along with the cart's reminder and full address, then closes
 * the screen.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.model.FoodOrderDeliveryLocation;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.TimeUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.dining.DiningRouter;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;

/**
 * Every populate call reads the selection fields below, the click handlers and dialog callbacks
 * write them, and submitCartDeliveryDetail sends them as they stand.
 */
public class FOSelectDeliveryDetailActivity extends BaseAppCompatActivity {
    private Context context;
    private LayoutInflater inflater;
    private DiningRouter router;
    private DiningWorker worker;

    private LoadingController loadingController;

    private LinearLayout orderTypesLayout;
    private LinearLayout scheduleTypesLayout;
    private ImageButton nextButton;

    private int restaurantId;
    private boolean enableSelfPickup;
    private boolean enableDeliver;
    private ArrayList<FoodOrderDeliveryLocation> deliveryLocations;

    /**
     * Set to "self_pickup" or "delivery" by the row clicks. While it is null, enableNextButton
     * keeps Next disabled.
     */
    private String orderType;
    /**
     * Holds the chosen location's name for delivery and an empty string for self pickup. Delivery
     * rows compare it with their location name to decide on the tick and the suite subtitle.
     */
    private String address;
    /**
     * Stored as "<floor> <room>", or just "<floor>" when the floor has no room list or the room
     * index is out of range. It is an empty string for self pickup and for locations without
     * floors.
     */
    private String suite;
    /**
     * Set to "asap" or "scheduled" by the schedule rows. While it is null, enableNextButton keeps
     * Next disabled.
     */
    private String scheduleType;
    /**
     * Only shown in the ASAP title. It defaults to 30 when the Intent has no value.
     */
    private int preparationTime;
    /**
     * Holds an entry from the server's available-times list. It is -1 when the Intent has no value
     * and 0 after picking ASAP, and only values above 0 are shown as an HH:mm title.
     */
    private int scheduledTime;

    /**
     * Mirrors the Next button's enabled state, so enableNextButton calls setEnabled only when the
     * state changes. It starts false to match init.
     */
    private boolean nextEnabled = false;

    /**
     * Fills the screen_view analytics bundle. It returns null as the Unit value the logEvent
     * lambda must produce.
     */
    private static Unit addScreenParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "k11-taste");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "k11-order-cart-delivery");
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_select_delivery_detail);

        this.context = this;
        this.inflater = LayoutInflater.from(this);

        // Defaults to -1 when missing. It is passed unchanged to both server calls.
        this.restaurantId = getIntent().getIntExtra("restaurant_id", -1);
        this.enableSelfPickup = getIntent().getBooleanExtra("enable_self_pickup", false);
        this.enableDeliver = getIntent().getBooleanExtra("enable_deliver", false);
        // When enableDeliver is true, populateDeliveryOptions iterates this list, so it must then
        // be present.
        this.deliveryLocations = (ArrayList<FoodOrderDeliveryLocation>) getIntent().getSerializableExtra("delivery_locations");
        this.orderType = getIntent().getStringExtra("order_type");
        this.address = getIntent().getStringExtra("address");
        this.suite = getIntent().getStringExtra("suite");
        this.scheduleType = getIntent().getStringExtra("schedule_type");
        this.preparationTime = getIntent().getIntExtra("preparation_time", 30);
        this.scheduledTime = getIntent().getIntExtra("scheduled_time", -1);

        // init must run first because both populate methods use the layouts and the Next button
        // that init looks up.
        init();
        populateDeliveryOptions();
        populateScheduleOptions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on each resume, so every return to this screen records a view.
        getAnalyticsTracker().logEvent("screen_view", bundle -> addScreenParams(bundle));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The slide-down transition also runs after a successful submit, because that path ends in
        // onBackPressed too.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * Next is enabled only when both orderType and scheduleType are non-null. For example,
     * launching with order_type "delivery" and no schedule_type leaves it disabled until a
     * schedule row is picked.
     */
    private void enableNextButton() {
        if (ObjectUtil.isNull(orderType) || ObjectUtil.isNull(scheduleType)) {
            if (nextEnabled) {
                nextEnabled = false;
                nextButton.setEnabled(nextEnabled);
            }
        }
        else {
            if (!nextEnabled) {
                nextEnabled = true;
                nextButton.setEnabled(nextEnabled);
            }
        }
    }

    private void init() {
        // The router opens the picker dialogs; the worker makes the two server calls.
        router = new DiningRouter(this.context);
        worker = new DiningWorker(new ServerSource());

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        findViewById(R.id.ib_fo_select_delivery_detail_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        TextView orderTypeTitleView = findViewById(R.id.tv_fo_select_delivery_detail_order_type_title);
        orderTypeTitleView.setText(ResUtil.getString("fo_delivery_detail_lbl_select_order_type"));

        orderTypesLayout = findViewById(R.id.lo_fo_select_delivery_detail_order_types);

        TextView scheduleTypeTitleView = findViewById(R.id.tv_fo_select_delivery_detail_schedule_type_title);
        scheduleTypeTitleView.setText(ResUtil.getString("fo_delivery_detail_lbl_select_schedule_type"));

        scheduleTypesLayout = findViewById(R.id.lo_fo_select_delivery_detail_schedule_types);

        nextButton = findViewById(R.id.ib_fo_select_delivery_detail_next);
        // Stays disabled until enableNextButton sees both selections present.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                submitCartDeliveryDetail();
            }
        });
    }

    /**
     * Rebuilds every fulfilment row from the current fields. Each click updates the fields and
     * calls this method again, so the ticks and subtitles always match the state.
     */
    private void populateDeliveryOptions() {
        // Clearing first keeps repeated rebuilds from stacking duplicate rows.
        orderTypesLayout.removeAllViews();

        if (enableSelfPickup) {
            // Self pickup
            View itemView = inflater.inflate(R.layout.fo_delivery_item_widget, orderTypesLayout, false);

            ImageView iconView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_icon);
            iconView.setImageResource(R.drawable.self_pick_up);

            TextView titleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_title);
            titleView.setText(ResUtil.getString("fo_delivery_detail_lbl_self_pickup"));

            TextView subtitleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_subtitle);
            subtitleView.setVisibility(View.GONE);

            ImageView tickView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_tick);
            // The tick marks self pickup as the current selection.
            if (orderType.equals("self_pickup"))
                tickView.setVisibility(View.VISIBLE);
            else
                tickView.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Clearing address and suite means no stale delivery location is submitted and
                    // no delivery row keeps its tick.
                    orderType = "self_pickup";
                    address = "";
                    suite = "";
                    populateDeliveryOptions();
                }
            });

            orderTypesLayout.addView(itemView);

            // Every row is followed by a one-dp, full-width divider line.
            View dividerView = new View(this.context);
            dividerView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.dpToPx(1.0F)));
            dividerView.setBackgroundColor(Color.parseColor("#E5E5EA"));
            orderTypesLayout.addView(dividerView);
        }

        if (enableDeliver) {
            // Delivery
            for (int i = 0; i < deliveryLocations.size(); i++) {
                FoodOrderDeliveryLocation location = deliveryLocations.get(i);
                View itemView = inflater.inflate(R.layout.fo_delivery_item_widget, orderTypesLayout, false);

                ImageView iconView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_icon);
                iconView.setImageResource(R.drawable.deliver);

                TextView titleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_title);
                titleView.setText(String.format(ResUtil.getString("fo_delivery_detail_lbl_delivery"), location.getName()));

                TextView subtitleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_subtitle);
                // The subtitle shows only when the location has floors, is the chosen address, and
                // a suite is set. For example, address "Tower A" with suite "5 502" shows "(5
                // 502)" under the Tower A row only.
                if (location.getRooms().size() > 0 && (!ObjectUtil.isNull(address)) && address.equals(location.getName()) && (!ObjectUtil.isNull(suite))) {
                    subtitleView.setVisibility(View.VISIBLE);
                    subtitleView.setText("(" + suite + ")");
                }
                else
                    subtitleView.setVisibility(View.GONE);

                ImageView tickView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_tick);
                // The tick needs both the delivery type and a matching location name, so only one
                // delivery row is ticked.
                if (orderType.equals("delivery") && address.equals(location.getName()))
                    tickView.setVisibility(View.VISIBLE);
                else
                    tickView.setVisibility(View.GONE);

                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Locations with floor entries open the floor and room picker; locations
                        // without floors are selected directly with no suite.
                        if (location.getRooms().size() > 0) {
                            String tempFloorName = "";
                            int selectedFloorIndex = 0;
                            int selectedRoomIndex = 0;

                            // suite is stored as "<floor> <room>"; preselect the matching entries
                            if ((!ObjectUtil.isNull(suite))) {
                                // Only the first two space-separated tokens are used, as floor and
                                // room.
                                String[] floorRoom = suite.split(" ");

                                // A suite with fewer than two tokens, such as a floor alone,
                                // preselects nothing, and both indexes stay at 0.
                                if (floorRoom.length >= 2) {
                                    // Picks the first floor whose name equals the first token.
                                    for (int i = 0; i < location.getRooms().size(); i++) {
                                        if (location.getRooms().get(i).getFloor().equals(floorRoom[0])) {
                                            tempFloorName = floorRoom[0];
                                            selectedFloorIndex = i;
                                            break;
                                        }
                                    }

                                    // tempFloorName stays empty when no floor matches, which skips
                                    // the room search. For example, suite "5 502" against floors
                                    // ["3","5"] gives floor index 1, and rooms ["501","502"] then
                                    // give room index 1.
                                    if (!ObjectUtil.isNull(tempFloorName)) {
                                        if (location.getRooms().get(selectedFloorIndex).getRooms() != null) {
                                            for (int i = 0; i < location.getRooms().get(selectedFloorIndex).getRooms().size(); i++) {
                                                if (location.getRooms().get(selectedFloorIndex).getRooms().get(i).equals(floorRoom[1])) {
                                                    selectedRoomIndex = i;
                                                    break;
                                                }
                                            }

                                        }
                                    }
                                }
                            }

                            // The dialog opens on the preselected floor and room. The listener
                            // implements Parcelable's methods, and its writeToParcel writes
                            // nothing.
                            router.showDeliveryLocation(location.getName(), location.getRooms(), selectedFloorIndex, selectedRoomIndex, new DialogSelectionOnClickListener() {
                                @Override
                                public int describeContents() {
                                    return 0;
                                }

                                @Override
                                public void onSelect(int selectedFloorIndex, int selectedRoomIndex) {
                                    orderType = "delivery";
                                    address = location.getName();
                                    // Both indexes are bounds-checked before use. The suite is
                                    // built as the floor name, with " " and the room appended when
                                    // the room index is valid, so floor "5" and room "502" give "5
                                    // 502", the format parsed above.
                                    if (selectedFloorIndex >= 0 && selectedFloorIndex < location.getRooms().size()) {
                                        String floor = location.getRooms().get(selectedFloorIndex).getFloor();

                                        if (!ObjectUtil.isNull(floor)) {
                                            suite = floor;

                                            if (location.getRooms().get(selectedFloorIndex).getRooms() != null) {
                                                if (selectedRoomIndex >= 0 && selectedRoomIndex < location.getRooms().get(selectedFloorIndex).getRooms().size())
                                                    suite += " " + location.getRooms().get(selectedFloorIndex).getRooms().get(selectedRoomIndex);
                                            }
                                        }
                                    }

                                    // Rebuilding moves the tick and subtitle to this location.
                                    populateDeliveryOptions();
                                }

                                @Override
                                public void writeToParcel(Parcel parcel, int flags) {
                                }
                            });
                        }
                        else {
                            // With no floors, the suite is cleared so no earlier room carries
                            // over.
                            orderType = "delivery";
                            address = location.getName();
                            suite = "";
                            populateDeliveryOptions();
                        }
                    }
                });

                orderTypesLayout.addView(itemView);

                View dividerView = new View(this.context);
                dividerView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.dpToPx(1.0F)));
                dividerView.setBackgroundColor(Color.parseColor("#E5E5EA"));
                orderTypesLayout.addView(dividerView);
            }
        }

        enableNextButton();
    }

    /**
     * Rebuilds the two fixed schedule rows, ASAP and scheduled time, from scheduleType and
     * scheduledTime, and then re-evaluates Next.
     */
    private void populateScheduleOptions() {
        scheduleTypesLayout.removeAllViews();

        // As soon as possible
        View itemView = inflater.inflate(R.layout.fo_delivery_item_widget, scheduleTypesLayout, false);

        ImageView iconView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_icon);
        iconView.setImageResource(R.drawable.asap);

        TextView titleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_title);
        // The preparation time in minutes is formatted into the ASAP label string.
        titleView.setText(String.format(ResUtil.getString("fo_delivery_detail_lbl_asap"), ObjectUtil.convertObjToStr(preparationTime)));

        TextView subtitleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_subtitle);
        subtitleView.setVisibility(View.GONE);

        ImageView tickView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_tick);
        if (scheduleType.equals("asap"))
            tickView.setVisibility(View.VISIBLE);
        else
            tickView.setVisibility(View.GONE);

        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                scheduleType = "asap";
                // Setting scheduledTime to 0 makes the scheduled row fall back to its generic
                // label, because only values above 0 are shown as a time.
                scheduledTime = 0;
                populateScheduleOptions();
            }
        });

        scheduleTypesLayout.addView(itemView);

        View asapDividerView = new View(this.context);
        asapDividerView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.dpToPx(1.0F)));
        asapDividerView.setBackgroundColor(Color.parseColor("#E5E5EA"));
        scheduleTypesLayout.addView(asapDividerView);

        // Schedule time
        itemView = inflater.inflate(R.layout.fo_delivery_item_widget, scheduleTypesLayout, false);

        iconView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_icon);
        iconView.setImageResource(R.drawable.schedule_time);

        titleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_title);
        // Shows the chosen slot as HH:mm once a time has been picked.
        if (scheduledTime > 0) {
            titleView.setText(TimeUtil.getDateStr(TimeUtil.getDate(scheduledTime), "HH:mm"));
        }
        else
            titleView.setText(ResUtil.getString("fo_delivery_detail_lbl_scheduled_time"));

        subtitleView = itemView.findViewById(R.id.tv_fo_delivery_item_widget_subtitle);
        subtitleView.setVisibility(View.GONE);

        tickView = itemView.findViewById(R.id.iv_fo_delivery_item_widget_tick);
        if (scheduleType.equals("scheduled"))
            tickView.setVisibility(View.VISIBLE);
        else
            tickView.setVisibility(View.GONE);

        itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Clicking this row does not change any state by itself. scheduleType becomes
                // "scheduled" only after a pick in the time dialog.
                fetchAvailableDeliveryTimes();
            }
        });

        scheduleTypesLayout.addView(itemView);

        View scheduleDividerView = new View(this.context);
        scheduleDividerView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.dpToPx(1.0F)));
        scheduleDividerView.setBackgroundColor(Color.parseColor("#E5E5EA"));
        scheduleTypesLayout.addView(scheduleDividerView);

        enableNextButton();
    }

    // Fetch Delivery Available Times
    private void fetchAvailableDeliveryTimes() {
        // The loading overlay is dismissed on every callback path: success, app update and
        // failure.
        loadingController.show();

        // Truncating the current time to midnight in the Asia/Hong_Kong zone gives today's start.
        // The millisecond value is divided by 1000 and cast to int for the request.
        Calendar nowCal = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"));
        nowCal.set(Calendar.HOUR_OF_DAY, 0);
        nowCal.set(Calendar.MINUTE, 0);
        nowCal.set(Calendar.SECOND, 0);
        nowCal.set(Calendar.MILLISECOND, 0);

        worker.getFODeliveryAvailableTimes(disposableManager, restaurantId, (int) (nowCal.getTimeInMillis() / 1000), new DiningWorker.FODeliveryAvailableTimeCallback() {
            @Override
            public void onSuccess(ArrayList<Integer> availableTimes) {
                loadingController.dismiss();

                // A null or empty list shows the no-available-time reminder and leaves the
                // schedule state unchanged.
                if (availableTimes != null && availableTimes.size() > 0) {
                    ArrayList<String> avalTimeStrings = new ArrayList<>();
                    int selectedIndex = 0;

                    // The HH:mm labels keep the same order as availableTimes, so a dialog index
                    // maps back to a time. The current scheduledTime's index is preselected, and
                    // index 0 is used when it is not in the list.
                    for (int i = 0; i < availableTimes.size(); i++) {
                        avalTimeStrings.add(TimeUtil.getDateStr(TimeUtil.getDate(availableTimes.get(i)), "HH:mm"));
                        if (availableTimes.get(i) == scheduledTime)
                            selectedIndex = i;
                    }

                    router.showDeliveryTime(ResUtil.getString("fo_delivery_detail_lbl_today"), avalTimeStrings, selectedIndex, new DialogSelectionOnClickListener() {
                        @Override
                        public int describeContents() {
                            return 0;
                        }

                        @Override
                        public void onSelect(int dayIndex, int selectedIndex) {
                            // A pick marks the schedule as "scheduled" and stores a time from
                            // availableTimes. Rebuilding the rows then moves the tick and shows
                            // the time as the title.
                            scheduleType = "scheduled";

                            scheduledTime = availableTimes.get(dayIndex);
                            populateScheduleOptions();
                        }

                        @Override
                        public void writeToParcel(Parcel parcel, int flags) {
                        }
                    });
                }
                else {
                    // The reminder dialog is opened with a fixed constant key, an OK label, and no
                    // click callback.
                    AppFlowController.openReminderDialog(context, Constants.DINING_FOOD_ORDERING_NO_SCHEDULE_TIME_REMINDER, ResUtil.getString("common_reminder_title"), ResUtil.getString("fo_delivery_detail_lbl_no_available_time_reminder_message"), ResUtil.getString("common_ok"), null);
                }
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                loadingController.dismiss();

                // App-update results and failures are handed to the base-class handlers after the
                // overlay is closed.
                handleAppUpdate(context, result);
            }

            @Override
            public void onFail(Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }
        });
    }

    // Update FO Cart Delivery Detail
    private void submitCartDeliveryDetail() {
        // Shown before the request and dismissed in each of the three callbacks.
        loadingController.show();

        // Sends the selection fields exactly as they stand. Next is only enabled once orderType
        // and scheduleType are non-null.
        worker.updateFOCartDeliveryDetail(disposableManager, restaurantId, orderType, address, suite, scheduleType, scheduledTime, new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart cart, ArrayList<FoodItem> items, String currency) {
                loadingController.dismiss();

                // Receivers listening for this action get the local selection plus two values from
                // the server's cart: the reminder and the full address.
                Intent intent = new Intent("update_fo_cart_delivery_detail_success_filter");
                intent.putExtra("order_type", orderType);
                intent.putExtra("address", address);
                intent.putExtra("suite", suite);
                intent.putExtra("schedule_type", scheduleType);
                intent.putExtra("scheduled_time", scheduledTime);
                intent.putExtra("reminder", cart.getReminder());
                intent.putExtra("full_address", cart.getFullAddress());
                sendBroadcast(intent);

                // The broadcast is sent before closing, so the previous screen can update from it.
                onBackPressed();
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                loadingController.dismiss();

                handleAppUpdate(context, result);
            }

            @Override
            public void onFail(Error error) {
                loadingController.dismiss();

                handleBasicError(context, error);
            }
        });
    }

}
