/*
 * Declares dining calls: a food-ordering cart and its orders (the FO methods), table queuing
 * tickets, table reservations, restaurant lookups and a ticket request. Nearly every method takes
 * a DisposableManager first and a ServerCallback last. getMyFoodOrders puts its ofsCustomerId
 * after the callback, and requestFnbsWebTicket answers through a JsonCallback. Id types vary:
 * customer and cart ids are ints, order ids are ints in getFOOrderDetail and addFoodSuggestion but
 * Strings in confirmFOOrder and the pay calls, and akMemberId is a String except in
 * makeTableReservation.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.JsonCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.model.FoodItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public interface DiningDataSource {
    void addFoodSuggestion(DisposableManager call, int fnbsWebCartId, int fnbsWebOrderId, ServerCallback callback);
    /**
     * Sends a whole FoodItem for the customer rather than separate product fields.
     */
    void addToFOCart(DisposableManager call, int fnbsWebCustomerId, FoodItem foodItem, ServerCallback callback);
    void bindFnbsWebTicket(DisposableManager call, String bindOrVerify, boolean type, ServerCallback callback);
    /**
     * Cancelling a queuing ticket takes an int ticket id, while cancelling a reservation below
     * takes a String reservation id; both take a String akMemberId.
     */
    void cancelMyTableQueuingTicket(DisposableManager call, String akMemberId, int fnbsWebTicketId, ServerCallback callback);
    void cancelMyTableReservation(DisposableManager call, String akMemberId, String fnbsWebReservationId, ServerCallback callback);
    /**
     * Language is an int here, while the queuing-ticket and delivery-detail methods take it as a
     * String.
     */
    void checkFOCart(DisposableManager call, int fnbsWebCustomerId, int language, ServerCallback callback);
    /**
     * Items to clear come as a LinkedHashMap keyed by Integer, so iterating it follows insertion
     * order.
     */
    void clearFOCart(DisposableManager call, int fnbsWebCartId, LinkedHashMap<Integer, FoodItem> fnbsWebCartItemIds, ServerCallback callback);
    void confirmFOOrder(DisposableManager call, String siteVersion, String fnbsWebOrderId, ServerCallback callback);
    void getConciergeList(DisposableManager call, String ofsCustomerId, ServerCallback callback);
    void getFOAllergyInfo(DisposableManager call, int fnbsWebCartItemId, ServerCallback callback);
    void getFOCart(DisposableManager call, ServerCallback callback);
    void getFODeliveryAvailableTimes(DisposableManager call, int fnbsWebCustomerId, int fnbsWebCartId, ServerCallback callback);
    void getFOFoodProductOptions(DisposableManager call, int fnbsWebCustomerId, int fnbsWebCartId, int fnbsWebCartItemId, ServerCallback callback);
    void getFOFoodProducts(DisposableManager call, int fnbsWebCustomerId, int restaurantId, ServerCallback callback);
    void getFOOrderDetail(DisposableManager call, int fnbsWebCustomerId, int fnbsWebOrderId, ServerCallback callback);
    /**
     * The callback comes before ofsCustomerId here, unlike the other methods, so callers must pass
     * them in this order.
     */
    void getMyFoodOrders(DisposableManager call, ServerCallback callback, String ofsCustomerId);
    void getMyTableQueuingTickets(DisposableManager call, String language, String accessComment, ServerCallback callback);
    void getMyTableReservation(DisposableManager call, String akMemberId, String fnbsWebReservationId, ServerCallback callback);
    void getMyTableReservations(DisposableManager call, String akMemberId, ServerCallback callback);
    void getRestaurantById(DisposableManager call, int fnbsWebCustomerId, boolean isNeedShuttle, boolean isLazy, boolean expand, ServerCallback callback);
    void getRestaurants(DisposableManager call, String skipCnt, boolean takeCnt, boolean includeChildren, boolean title, ServerCallback callback);
    /**
     * Asks for the status of several tickets in one call through a list of Integer ids, whereas
     * getTableQueuingTicketsStatus below asks by restaurant.
     */
    void getTableQueuingTicketStatus(DisposableManager call, String language, ArrayList<Integer> fnbsWebTicketIds, ServerCallback callback);
    void getTableQueuingTicketsStatus(DisposableManager call, int restaurantId, ServerCallback callback);
    /**
     * daysToCheck and timeSlot are boxed Integers, so null can be passed for them, unlike the int
     * ids beside them.
     */
    void getTableReservationStatus(DisposableManager call, int restaurantId, int restaurantDiningTableTypeId, Integer daysToCheck, Integer timeSlot, ServerCallback callback);
    /**
     * The long positional list mixes ints, Strings, booleans and an ArrayList of Integer ticket
     * prices; akMemberId is an int here, unlike the String form the other reservation methods use.
     */
    void makeTableReservation(DisposableManager call, int restaurantId, int showVideo, String dateTime, String paymentMethodId, int akMemberId, int isSnowScript, ArrayList<Integer> ticketPrice, String paymentRequestId, boolean postTransaction, ServerCallback callback);
    void payFOOrderFail(DisposableManager call, String fnbsWebOrderId, ServerCallback callback);
    void payFOOrderSuccess(DisposableManager call, String fnbsWebOrderId, ServerCallback callback);
    void removeFOCartUnavailableItem(DisposableManager call, int fnbsWebCustomerId, int fnbsWebCartItemId, ServerCallback callback);
    /**
     * Takes a hashed credential and answers through a JsonCallback, the only dining method that
     * does not use ServerCallback.
     */
    void requestFnbsWebTicket(DisposableManager call, String hashedCredential, JsonCallback callback);
    /**
     * Language is passed as an int languageId together with two Strings, callerData and
     * issuedFacility.
     */
    void takeTableQueuingTicket(DisposableManager call, int restaurantId, int languageId, int fnbsWebCustomerId, boolean isNewUi, String callerData, String issuedFacility, ServerCallback callback);
    void updateFOCartDeliveryDetail(DisposableManager call, int fnbsWebCustomerId, String language, String fnbsWebCartLanguage, String view, String pageUrl, int getZoneNames, ServerCallback callback);
    /**
     * Takes the edited FoodItem together with a HashMap of option groups keyed by Integer; unlike
     * the LinkedHashMap in clearFOCart, this map type gives no iteration order.
     */
    void updateFOCartItemOption(DisposableManager call, int fnbsWebCustomerId, FoodItem foodItem, HashMap<Integer, FoodItem> fnbsWebProductOptionGroups, ServerCallback callback);
    void updateFOCartItemQuantity(DisposableManager call, int fnbsWebCustomerId, int quantity, int useKDollar, ServerCallback callback);
    void updateFOCartKDollar(DisposableManager call, int fnbsWebCartItemId, int remark, ServerCallback callback);
    void updateFOCartRemark(DisposableManager call, int fnbsWebCartId, String jsonValue, ServerCallback callback);
}
