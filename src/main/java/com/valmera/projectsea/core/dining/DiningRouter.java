/*
 * Gathers navigation for the dining feature. Each method builds an explicit Intent with snake_case
 * extras that the receiving screen reads, starts it from the stored context, then overrides the
 * transition animation. Slide-left marks forward pushes, slide-up marks sheet-like pages, and fade
 * marks quick overlays. openFOOrderPage picks between two targets by order status. The two dialog
 * methods show fragments instead of starting activities. openDiningPage and the no-argument
 * checkout reuse an existing instance through CLEAR_TOP and SINGLE_TOP, instead of stacking a new
 * copy.
 */
package com.valmera.projectsea.core.dining;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderDeliveryLocation;
import com.valmera.projectsea.common.model.FoodOrderDeliveryLocationRoom;
import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory;
import com.valmera.projectsea.common.model.PaymentSource;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOAddCartRemarkActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOAddCreditCardActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOAllergyInfoActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOCartActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOCheckOutActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FODeliveryLocationDialog;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FODeliveryTimeDialog;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOMenuActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOOrderStatusActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOSelectDeliveryDetailActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOSelectFoodOptionActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOSelectPaymentMethodActivity;
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOSelectQuantityActivity;
import com.valmera.projectsea.core.dining.fnbs.queuing.DiningTableQueuingActivity;
import com.valmera.projectsea.core.dining.fnbs.queuing.TakeExpressTicketSuccessReminderDialog;
import com.valmera.projectsea.core.dining.fnbs.record.MyOrderDetailActivity;
import com.valmera.projectsea.core.dining.fnbs.record.MyOrderHistoryActivity;
import com.valmera.projectsea.core.dining.fnbs.record.MyRecordActivity;
import com.valmera.projectsea.core.dining.fnbs.record.MyTableQueuingTicketDetailActivity;
import com.valmera.projectsea.core.dining.fnbs.record.MyTableReservationDetailActivity;
import com.valmera.projectsea.core.dining.fnbs.reservation.DiningTableReservationActivity;

import java.util.ArrayList;

public class DiningRouter {

    /**
     * Apart from callRestaurant and shareText, every method casts this to Activity. A non-Activity
     * context therefore makes them throw ClassCastException after the target has already been
     * started.
     */
    private Context context;

    public DiningRouter(Context context) {
        this.context = context;
    }

    /**
     * The restaurant id is the only extra. The receiving detail screen loads everything else from
     * that id.
     */
    public void openDiningDetailPage(int restaurantId) {
        Intent intent = new Intent(context, DiningDetailActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * All six values travel as separate extras under the keys the reservation screen reads. A null
     * string argument is stored as a null extra, not omitted.
     */
    public void openDiningTableReservationPage(int restaurantId, int lastReservationDate, String restaurantMallCode, GAWithMultipleCategory ga, String restaurantLocation, String restaurantFloor) {
        Intent intent = new Intent(context, DiningTableReservationActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("last_reservation_date", lastReservationDate);
        intent.putExtra("restaurant_mall_code", restaurantMallCode);
        intent.putExtra("ga", ga);
        intent.putExtra("restaurant_location", restaurantLocation);
        intent.putExtra("restaurant_floor", restaurantFloor);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openDiningTableQueuingPage(int restaurantId) {
        Intent intent = new Intent(context, DiningTableQueuingActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The extras are collected in a Bundle and copied in with putExtras. The dialog activity is
     * started for a result, so the calling activity's onActivityResult receives requestCode.
     * Passing 0, 0 to overridePendingTransition turns off both animations so the dialog appears in
     * place over the caller.
     */
    public void openTakeExpressTicketSuccessReminderDialog(int requestCode, String title, String message, String expressTicket, String myTicket, String primaryButtonText, String negativeButtonText) {
        Intent intent = new Intent(context, TakeExpressTicketSuccessReminderDialog.class);

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("message", message);
        bundle.putString("express_ticket", expressTicket);
        bundle.putString("my_ticket", myTicket);
        bundle.putString("primary_button_text", primaryButtonText);
        bundle.putString("negative_button_text", negativeButtonText);
        intent.putExtras(bundle);

        ((Activity) context).startActivityForResult(intent, requestCode);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    public void openFOMenuPage(int restaurantId) {
        Intent intent = new Intent(context, FOMenuActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * Food option and delivery detail pages use the slide-up pair. The quantity page below fades
     * instead.
     */
    public void openFOSelectFoodOptionPage(int restaurantId, FoodItem foodItem) {
        Intent intent = new Intent(context, FOSelectFoodOptionActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("food_item", foodItem);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openFOSelectQuantityPage(int restaurantId, FoodItem foodItem) {
        Intent intent = new Intent(context, FOSelectQuantityActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("food_item", foodItem);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void openFOAllergyInfoPage(int restaurantId) {
        Intent intent = new Intent(context, FOAllergyInfoActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openFOCartPage(Restaurant restaurant) {
        Intent intent = new Intent(context, FOCartActivity.class);
        intent.putExtra("restaurant", restaurant);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * This overload carries the restaurant and always starts a new checkout instance, unlike the
     * no-argument version below.
     */
    public void openFOCheckOutPage(Restaurant restaurant) {
        Intent intent = new Intent(context, FOCheckOutActivity.class);
        intent.putExtra("restaurant", restaurant);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * No restaurant is passed here. CLEAR_TOP with SINGLE_TOP finishes any activities above an
     * existing checkout instance and delivers this intent to its onNewIntent, so that instance
     * keeps its original extras. If no instance is in the task, a new one starts without a
     * restaurant extra.
     */
    public void openFOCheckOutPage() {
        Intent intent = new Intent(context, FOCheckOutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openFOAddCartRemarkPage(int restaurantId, String remark) {
        Intent intent = new Intent(context, FOAddCartRemarkActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("remark", remark);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The ten values go into ten separate extras. The list of delivery locations is passed as one
     * extra, so the receiving page sees the whole list, including when it is empty.
     */
    public void openFOSelectDeliveryDetailPage(int restaurantId, boolean enableSelfPickup, boolean enableDeliver, ArrayList<FoodOrderDeliveryLocation> deliveryLocations,
        String orderType, String address, String suite, String scheduleType, int preparationTime, int scheduledTime) {
        Intent intent = new Intent(context, FOSelectDeliveryDetailActivity.class);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("enable_self_pickup", enableSelfPickup);
        intent.putExtra("enable_deliver", enableDeliver);
        intent.putExtra("delivery_locations", deliveryLocations);
        intent.putExtra("order_type", orderType);
        intent.putExtra("address", address);
        intent.putExtra("suite", suite);
        intent.putExtra("schedule_type", scheduleType);
        intent.putExtra("preparation_time", preparationTime);
        intent.putExtra("scheduled_time", scheduledTime);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openFOAddCreditCardPage(ArrayList<PaymentSource> sources) {
        Intent intent = new Intent(context, FOAddCreditCardActivity.class);
        intent.putExtra("sources", sources);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * Uses the platform getFragmentManager, not the support one. show is wrapped because it can
     * throw, for example when the activity has already saved its state; the exception is only
     * printed and the dialog does not appear. The listener is stored as a Parcelable argument so
     * the dialog can call back after the fragment is recreated.
     */
    public void showDeliveryLocation(String title, ArrayList<FoodOrderDeliveryLocationRoom> data, int selectedOptionIndex1, int selectedOptionIndex2, DialogSelectionOnClickListener listener) {
        FODeliveryLocationDialog fragment = new FODeliveryLocationDialog();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", data);
        bundle.putInt("selected_option_index1", selectedOptionIndex1);
        bundle.putInt("selected_option_index2", selectedOptionIndex2);
        bundle.putParcelable("listener", listener);
        fragment.setArguments(bundle);

        try {
            fragment.show(((Activity) context).getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as showDeliveryLocation, but with a flat list of strings and a single selected
     * index instead of two.
     */
    public void showDeliveryTime(String title, ArrayList<String> data, int selectedOptionIndex, DialogSelectionOnClickListener listener) {
        FODeliveryTimeDialog fragment = new FODeliveryTimeDialog();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArrayList("data", data);
        bundle.putInt("selected_option_index", selectedOptionIndex);
        bundle.putParcelable("listener", listener);
        fragment.setArguments(bundle);

        try {
            fragment.show(((Activity) context).getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFOSelectPaymentMethodPage(String paymentMethod, String latestPaymentSourceId) {
        Intent intent = new Intent(context, FOSelectPaymentMethodActivity.class);
        intent.putExtra("payment_method", paymentMethod);
        intent.putExtra("latest_payment_source_id", latestPaymentSourceId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    /**
     * The order status page slides up, while the finished-order detail page slides in from the
     * side.
     */
    public void openFOOrderStatusPage(int orderId) {
        Intent intent = new Intent(context, FOOrderStatusActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    /**
     * The status decides which screen opens. For example, "waiting" or "preparing" opens the live
     * status page, while "completed" or any other value opens the order detail page. The
     * comparison is exact and case-sensitive, and status must not be null.
     */
    public void openFOOrderPage(String status, int orderId) {
        if (status.equals("waiting") || status.equals("preparing")) {
            openFOOrderStatusPage(orderId);
        } else {
            openMyOrderDetailPage(orderId);
        }
    }

    /**
     * The three record methods open the same MyRecordActivity and differ only in the tab extra: 0
     * here, 1 for reservations and 2 for food orders.
     */
    public void openMyTableQueuingTicketPage() {
        Intent intent = new Intent(context, MyRecordActivity.class);
        intent.putExtra("tab", 0);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openMyTableQueuingTicketDetailPage(int ticketId, Restaurant restaurant) {
        Intent intent = new Intent(context, MyTableQueuingTicketDetailActivity.class);
        intent.putExtra("ticket_id", ticketId);
        intent.putExtra("restaurant", restaurant);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openMyTableReservationPage() {
        Intent intent = new Intent(context, MyRecordActivity.class);
        intent.putExtra("tab", 1);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openMyTableReservationDetailPage(String reservationNumber, Restaurant restaurant) {
        Intent intent = new Intent(context, MyTableReservationDetailActivity.class);
        intent.putExtra("reservation_number", reservationNumber);
        intent.putExtra("restaurant", restaurant);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openMyFoodOrderPage() {
        Intent intent = new Intent(context, MyRecordActivity.class);
        intent.putExtra("tab", 2);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
    }

    public void openMyOrderDetailPage(int orderId) {
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openMyOrderHistoryPage() {
        Intent intent = new Intent(context, MyOrderHistoryActivity.class);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void openDiningSearchPage(String mallCode, ArrayList<Restaurant> restaurantsForSearch) {
        Intent intent = new Intent(context, DiningSearchActivity.class);
        intent.putExtra("mall_code", mallCode);
        intent.putExtra("restaurants_for_search", restaurantsForSearch);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. There is no
     * transition override, so this works from any Context.
     */
    public void callRestaurant(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * The system chooser lists apps that accept plain text. Its title is an empty string.
     */
    public void shareText(String content) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * When a DiningListActivity is already in the task, the activities above it are finished and
     * this intent reaches its onNewIntent, which reads destination_id. If none exists, a new
     * instance starts, and its onCreate does not read destination_id.
     */
    public void openDiningPage(String destinationId) {
        Intent intent = new Intent(context, DiningListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("destination_id", destinationId);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
