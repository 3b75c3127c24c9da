/*
 * Turns dining, restaurant, table queuing, table reservation and food-order requests on a
 * ServerSource into listener calls with typed results. Each public method passes its arguments to
 * the matching ServerSource call along with an anonymous callback. That callback forwards
 * app-update and failure events unchanged and unpacks only the success response. Most success
 * paths cast the generic BaseResponse to DiningResponse and pass selected getters on. The
 * single-reservation call casts to MyTableReservationResponse instead, and a few calls report a
 * bare success or a raw JSON string. Two cart-changing success paths also reset a stored
 * food-order type status before notifying the listener.
 */
package com.valmera.projectsea.core.worker;

import androidx.annotation.NonNull;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.JsonCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.FoodCategory;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.model.TableReservation;
import com.valmera.projectsea.common.model.TableReservationMealTime;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.DiningResponse;
import com.valmera.projectsea.common.response.MyTableReservationResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declares no fields of its own; every request goes through the serverSource inherited from
 * Worker, and results reach callers only through the listener passed into each method.
 */
public class DiningWorker extends Worker {

    /**
     * The given ServerSource goes to Worker, which supplies the serverSource field that every
     * request method below calls.
     */
    public DiningWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * Result contract for the restaurant list. onSuccess carries the restaurants with categories,
     * floors, the server's current time string, and counts of queuing tickets and reservations.
     */
    public interface DiningListCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<Restaurant> restaurants, ArrayList<Category> categories,
                       ArrayList<String> floors, String currentTime, int queuingTicketCount,
                       int reservationCount);
    }

    /**
     * Requests the restaurant list, optionally filtered by categoryId. The three flags go to the
     * server as given and decide whether categories, floors and ticket counts are requested.
     */
    public void getRestaurants(DisposableManager manager, String categoryId, boolean showCategory,
                               boolean showFloor, boolean withTicketCount, DiningListCallback listener) {
        serverSource.getRestaurants(manager, categoryId, showCategory, showFloor, withTicketCount, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The cast assumes this ServerSource call produces a DiningResponse; any other
                // BaseResponse subtype would raise ClassCastException here, inside the network
                // callback rather than in the caller.
                DiningResponse diningResponse = (DiningResponse) response;
                // Arguments are positional, so the getter order must match
                // DiningListCallback.onSuccess: restaurants, categories, floors, current time,
                // ticket count, then reservation count.
                listener.onSuccess(diningResponse.getRestaurants(), diningResponse.getCategories(),
                        diningResponse.getFloors(), diningResponse.getCurrentTime(),
                        diningResponse.getQueuingTicketCount(), diningResponse.getReservationCount());
            }
        });
    }

    /**
     * Result contract for one restaurant, paired with the related restaurants taken from the same
     * response.
     */
    public interface DiningDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(Restaurant restaurant, ArrayList<Restaurant> relatedRestaurants);
    }

    /**
     * Fetches a single restaurant by numeric id. The three boolean flags go through untouched, and
     * the success path reads getRestaurant and getRelatedRestaurants from one DiningResponse.
     */
    public void getRestaurantById(DisposableManager manager, int restaurantId, boolean showCategory,
                               boolean showFloor, boolean showRelatedRestaurant, DiningDetailCallback listener) {
        serverSource.getRestaurantById(manager, restaurantId, showCategory, showFloor, showRelatedRestaurant, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                listener.onSuccess(diningResponse.getRestaurant(), diningResponse.getRelatedRestaurants());
            }
        });
    }

    /**
     * Same shape as DiningListCallback minus the reservation count, so concierge screens receive
     * only restaurants, categories, floors, current time and the queuing ticket count.
     */
    public interface ConciergeListCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<Restaurant> restaurants, ArrayList<Category> categories,
                       ArrayList<String> floors, String currentTime, int queuingTicketCount);
    }

    /**
     * Requests the concierge restaurant list using a single content string instead of separate
     * filter arguments. The response is unpacked as in getRestaurants, except that
     * getReservationCount is never read.
     */
    public void getConciergeList(DisposableManager manager, String content, ConciergeListCallback listener) {
        serverSource.getConciergeList(manager, content, new ServerCallback() {
            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(@NotNull Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                listener.onSuccess(diningResponse.getRestaurants(), diningResponse.getCategories(),
                        diningResponse.getFloors(), diningResponse.getCurrentTime(),
                        diningResponse.getQueuingTicketCount());
            }
        });
    }

    public void bindFnbsWebTicket(DisposableManager manager, String ticket, boolean register, FnbsWebTicketCallback listener) {
        serverSource.bindFnbsWebTicket(manager, ticket, register, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess(null);
            }
        });
    }

    /**
     * Cancels a queuing ticket identified by session and restaurant id. Success reaches
     * GeneralCallback with no data, so the refreshed ticket list is not part of this result.
     */
    public void cancelMyTableQueuingTicket(DisposableManager manager, String sessionId, int restaurantId,
                                           GeneralCallback listener) {
        serverSource.cancelMyTableQueuingTicket(manager, sessionId, restaurantId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Cancels a reservation by its string id within a session. As with the ticket cancel, the
     * response body is discarded and only the success signal reaches the listener.
     */
    public void cancelMyTableReservation(DisposableManager manager, String sessionId, String reservationId,
                                         GeneralCallback listener) {
        serverSource.cancelMyTableReservation(manager, sessionId, reservationId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Checks a food-order cart against a delivery address id. The outcome is told only by which
     * listener method fires; a passing check yields a bare onSuccess with no cart data.
     */
    public void checkFOCart(DisposableManager manager, int cartId, int addressId, GeneralCallback listener) {
        serverSource.checkFOCart(manager, cartId, addressId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Shared by bindFnbsWebTicket, which always passes null, and requestFnbsWebTicket, which
     * passes the raw JSON body. Implementations must therefore handle both a null and a non-null
     * string.
     */
    public interface FnbsWebTicketCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(@Nullable String webTicket);
    }

    /**
     * Shared by three payment calls. confirmFOOrder fills both values, payFOOrderFail passes a
     * null order number, and payFOOrderSuccess passes a null payment intent, so which argument is
     * meaningful depends on the triggering call.
     */
    public interface MyFoodOrderCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(PaymentIntent paymentIntent, String orderNum);
    }

    /**
     * Common result for nine cart operations, from adding items to setting delivery details. Each
     * delivers the updated cart, suggested food items and the latest payment source id, all taken
     * from one DiningResponse.
     */
    public interface FOCartCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(FoodOrderCart cart, ArrayList<FoodItem> suggestions,
                       String latestPaymentSourceId);
    }

    /**
     * Carries only the allergy text; getFOAllergyInfo reads it from the restaurant object nested
     * in the response.
     */
    public interface FOAllergyInfoCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(String allergyInfo);
    }

    public interface FODeliveryAvailableTimeCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<Integer> availableTimes);
    }

    /**
     * Products arrive grouped as FoodCategory entries rather than as a flat list of items.
     */
    public interface FOFoodProductCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<FoodCategory> categories);
    }

    /**
     * Delivers one FoodItem, which is the same type that addToFOCart and updateFOCartItemOption
     * accept.
     */
    public interface FOFoodProductOptionCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(FoodItem item);
    }

    /**
     * A single order is delivered as a FoodOrderCart, the same type that holds the live cart in
     * FOCartCallback.
     */
    public interface GetFOOrderDetailCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(FoodOrderCart cart);
    }

    public interface MyFoodOrdersCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<FoodOrderCart> carts);
    }

    /**
     * Used by both the per-ticket and per-restaurant status queries. Both deliver tickets,
     * restaurants, current time, the ticket tier id and the member tier queue position, in that
     * order.
     */
    public interface TableQueuingTicketStatusCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<TableQueuingTicket> tickets, ArrayList<Restaurant> restaurants,
                       String currentTime, int useTicketTierId, int memberTierQueuePosition);
    }

    /**
     * A narrower ticket result than TableQueuingTicketStatusCallback: it carries no tier id and no
     * queue position.
     */
    public interface MyTableQueuingTicketCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<TableQueuingTicket> tickets, ArrayList<Restaurant> restaurants,
                       String currentTime);
    }

    /**
     * Single-reservation result, filled from MyTableReservationResponse rather than
     * DiningResponse.
     */
    public interface MyTableReservationCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(TableReservation reservation, ArrayList<Restaurant> restaurants);
    }

    /**
     * List form of the reservation result, filled from DiningResponse.getReservations together
     * with the restaurant list from the same response.
     */
    public interface MyTableReservationsCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<TableReservation> reservations, ArrayList<Restaurant> restaurants);
    }

    public interface TableReservationStatusCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(ArrayList<TableReservationMealTime> mealTimes, Restaurant restaurant);
    }

    /**
     * Receives only the int read from the "id" entry of the returned ticket; both ticket-taking
     * methods use it.
     */
    public interface TakeTableQueuingTicketCallback {
        void onAppUpdate(Constants.APP_UPDATE result);
        void onFail(Error error);
        void onSuccess(int ticketId);
    }

    /**
     * Adds a suggested food product to the restaurant's cart, identified only by ids. It returns
     * the refreshed cart together with a new suggestion list from the same response.
     */
    public void addFoodSuggestion(DisposableManager manager, int restaurantId,
                                  int foodProductId, FOCartCallback listener) {
        serverSource.addFoodSuggestion(manager, restaurantId, foodProductId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                listener.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Sends a whole caller-built FoodItem for restaurantId instead of a product id, unlike
     * addFoodSuggestion. The result is the same cart, suggestions and payment source id triple.
     */
    public void addToFOCart(DisposableManager manager, int restaurantId, FoodItem item,
                            FOCartCallback listener) {
        serverSource.addToFOCart(manager, restaurantId, item, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                listener.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Clears the cart using its id and the current items keyed by Integer. The items come in a
     * LinkedHashMap, whose iteration order is the order in which the caller inserted them.
     */
    public void clearFOCart(DisposableManager manager, int cartId, LinkedHashMap<Integer, FoodItem> items,
                            FOCartCallback listener) {
        serverSource.clearFOCart(manager, cartId, items, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The stored order type status is reset only once the server reports success, and
                // before the listener runs, so a listener reading MySharedPreferences already sees
                // null. On failure or app update the stored value is left as it was.
                MySharedPreferences.setFOOrderTypeStatus(null);
                DiningResponse diningResponse = (DiningResponse) response;
                listener.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Confirms the order described by the content string with the chosen payment method id. It
     * returns the payment intent from the response along with the order number.
     */
    public void confirmFOOrder(DisposableManager manager, String content, String paymentMethodId,
                               MyFoodOrderCallback listener) {
        serverSource.confirmFOOrder(manager, content, paymentMethodId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                listener.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                // Null-guards the cart. A response whose cart has order number "A100" yields
                // onSuccess(intent, "A100"), while a response with no cart yields
                // onSuccess(intent, null).
                String orderId = diningResponse.getFoodOrderCart() != null ? diningResponse.getFoodOrderCart().getOrderNum() : null;
                listener.onSuccess(diningResponse.getPaymentIntent(), orderId);
            }
        });
    }

    /**
     * Loads allergy information for one restaurant. The text comes from the restaurant nested in
     * the response, so this path expects getRestaurant to be non-null.
     */
    public void getFOAllergyInfo(DisposableManager manager, int restaurantId,
                                 FOAllergyInfoCallback callback) {
        serverSource.getFOAllergyInfo(manager, restaurantId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getRestaurant().getAllergyInfo());
            }
        });
    }

    /**
     * Fetches the current cart with no arguments besides the disposable manager; no cart or
     * restaurant id is supplied from here.
     */
    public void getFOCart(DisposableManager manager, FOCartCallback callback) {
        serverSource.getFOCart(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Requests delivery times for a restaurant and food address pair and delivers
     * getAvailableTimes as a list of Integers, unconverted.
     */
    public void getFODeliveryAvailableTimes(DisposableManager manager, int restaurantId, int foodAddressId,
                                            FODeliveryAvailableTimeCallback callback) {
        serverSource.getFODeliveryAvailableTimes(manager, restaurantId, foodAddressId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getAvailableTimes());
            }
        });
    }

    /**
     * Loads one product's options by restaurant, category and product id; the result is a single
     * FoodItem taken from getFoodItem.
     */
    public void getFOFoodProductOptions(DisposableManager manager, int restaurantId, int categoryId,
                                        int productId, FOFoodProductOptionCallback callback) {
        serverSource.getFOFoodProductOptions(manager, restaurantId, categoryId, productId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodItem());
            }
        });
    }

    /**
     * Loads the products of one restaurant category and passes on getFoodCategories as delivered.
     */
    public void getFOFoodProducts(DisposableManager manager, int restaurantId, int categoryId,
                                  FOFoodProductCallback callback) {
        serverSource.getFOFoodProducts(manager, restaurantId, categoryId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodCategories());
            }
        });
    }

    /**
     * Loads one order by restaurant and order id; only getFoodOrderCart is read from the response.
     */
    public void getFOOrderDetail(DisposableManager manager, int restaurantId, int foodOrderId,
                                 GetFOOrderDetailCallback callback) {
        serverSource.getFOOrderDetail(manager, restaurantId, foodOrderId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrderCart());
            }
        });
    }

    /**
     * Lists the session's food orders. sessionId is passed as the trailing argument after the
     * callback, unlike the other session calls in this class, where it comes before.
     */
    public void getMyFoodOrders(DisposableManager manager, String sessionId,
                                MyFoodOrdersCallback callback) {
        serverSource.getMyFoodOrders(manager, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrders());
            }
        }, sessionId);
    }

    /**
     * Fetches the session's own queuing tickets. ticketIds is a single String here, whereas
     * getTableQueuingTicketStatus takes the ids as a list of Integers.
     */
    public void getMyTableQueuingTickets(DisposableManager manager, String sessionId,
                                         String ticketIds, MyTableQueuingTicketCallback callback) {
        serverSource.getMyTableQueuingTickets(manager, sessionId, ticketIds, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getTickets(), diningResponse.getRestaurants(),
                        diningResponse.getCurrentTime());
            }
        });
    }

    /**
     * Loads one reservation by string id. This is the only success path here that casts to
     * MyTableReservationResponse, so ServerSource must produce that type for this call.
     */
    public void getMyTableReservation(DisposableManager manager, String sessionId,
                                      String reservationId, MyTableReservationCallback callback) {
        serverSource.getMyTableReservation(manager, sessionId, reservationId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                MyTableReservationResponse reservationResponse = (MyTableReservationResponse) response;
                callback.onSuccess(reservationResponse.getReservation(),
                        reservationResponse.getRestaurants());
            }
        });
    }

    /**
     * Lists the session's reservations, delivered with the restaurant list read from the same
     * DiningResponse.
     */
    public void getMyTableReservations(DisposableManager manager, String sessionId,
                                       MyTableReservationsCallback callback) {
        serverSource.getMyTableReservations(manager, sessionId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getReservations(), diningResponse.getRestaurants());
            }
        });
    }

    /**
     * Checks the status of specific tickets from an id list. It shares its callback type and
     * unpacking with getTableQueuingTicketsStatus, which queries by restaurant instead.
     */
    public void getTableQueuingTicketStatus(DisposableManager manager, String sessionId,
                                            ArrayList<Integer> ticketIds, TableQueuingTicketStatusCallback callback) {
        serverSource.getTableQueuingTicketStatus(manager, sessionId, ticketIds, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getTickets(), diningResponse.getRestaurants(),
                        diningResponse.getCurrentTime(), diningResponse.getUseTicketTierId(),
                        diningResponse.getMemberTierQueuePosition());
            }
        });
    }

    /**
     * Asks for the status of a whole restaurant's queue rather than of chosen tickets. The five
     * values are unpacked exactly as in getTableQueuingTicketStatus.
     */
    public void getTableQueuingTicketsStatus(DisposableManager manager, int restaurantId,
                                             TableQueuingTicketStatusCallback callback) {
        serverSource.getTableQueuingTicketsStatus(manager, restaurantId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getTickets(), diningResponse.getRestaurants(),
                        diningResponse.getCurrentTime(), diningResponse.getUseTicketTierId(),
                        diningResponse.getMemberTierQueuePosition());
            }
        });
    }

    /**
     * Queries meal times for a restaurant over the given number of days. mealTimeId and partySize
     * are boxed Integers, so null is allowed and forwarded as given.
     */
    public void getTableReservationStatus(DisposableManager manager, int restaurantId, int days,
                                          Integer mealTimeId, Integer partySize,
                                          TableReservationStatusCallback callback) {
        serverSource.getTableReservationStatus(manager, restaurantId, days, mealTimeId, partySize, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getMealTimes(), diningResponse.getRestaurant());
            }
        });
    }

    /**
     * Submits a reservation with meal time, contact details, party size, floor, selected tables,
     * remark and a mobile verification flag, all passed in order. Only a bare success is reported;
     * no reservation data comes back.
     */
    public void makeTableReservation(DisposableManager manager, int restaurantId, int mealTime,
                                     String name, String mobile, int partySize, int floorId,
                                     ArrayList<Integer> tableIds, String remark, boolean mobileVerify,
                                     GeneralCallback callback) {
        serverSource.makeTableReservation(manager, restaurantId, mealTime, name, mobile, partySize,
                floorId, tableIds, remark, mobileVerify, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Reports a failed payment for an order id. Only the payment intent from the response is
     * passed on, and the order number argument is always null.
     */
    public void payFOOrderFail(DisposableManager manager, String orderId,
                               MyFoodOrderCallback callback) {
        serverSource.payFOOrderFail(manager, orderId, new ServerCallback() {
            @Override
            public void onAppUpdate(@NonNull Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(@NonNull Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(@NonNull BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getPaymentIntent(), null);
            }
        });
    }

    /**
     * Reports a completed payment. The order number is read from the cart in the response and the
     * payment intent argument is null.
     */
    public void payFOOrderSuccess(DisposableManager manager, String orderId,
                                  MyFoodOrderCallback callback) {
        serverSource.payFOOrderSuccess(manager, orderId, new ServerCallback() {
            @Override
            public void onAppUpdate(@NonNull Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(@NonNull Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(@NonNull BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                // Unlike confirmFOOrder, there is no null check before getOrderNum, so this path
                // expects the response to carry a cart.
                callback.onSuccess(null, diningResponse.getFoodOrderCart().getOrderNum());
            }
        });
    }

    /**
     * Removes one unavailable item by cart id and cart item id and reports a bare success. The
     * updated cart is not returned; getFOCart supplies it.
     */
    public void removeFOCartUnavailableItem(DisposableManager manager, int cartId, int cartItemId,
                                            GeneralCallback callback) {
        serverSource.removeFOCartUnavailableItem(manager, cartId, cartItemId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                callback.onSuccess();
            }
        });
    }

    public void requestFnbsWebTicket(DisposableManager manager, String type, FnbsWebTicketCallback callback) {
        // The only method here that uses JsonCallback, so onSuccess receives the body as a String
        // and passes it straight to the web ticket listener without parsing.
        serverSource.requestFnbsWebTicket(manager, type, new JsonCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(String json) {
                callback.onSuccess(json);
            }
        });
    }

    /**
     * Takes a queuing ticket for a named guest with a phone number. It calls the same ServerSource
     * method as takeTableQueuingTicket, but the type argument is fixed at 1 rather than taken from
     * the caller.
     */
    public void takeConciergeQueuingTicket(DisposableManager manager, int restaurantId, int partySize,
                                           boolean isSmsNotify, String name, String phone,
                                           TakeTableQueuingTicketCallback callback) {
        serverSource.takeTableQueuingTicket(manager, 1, restaurantId,
                partySize, isSmsNotify, name, phone, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                // The ticket is read by key, and its "id" entry becomes the int passed on;
                // takeTableQueuingTicket uses the same extraction.
                callback.onSuccess(diningResponse.getTicket().get("id"));
            }
        });
    }

    /**
     * Takes a ticket with a caller-chosen type. Name and phone are sent as null, which is what
     * separates this from the concierge variant.
     */
    public void takeTableQueuingTicket(DisposableManager manager, int type, int restaurantId,
                                       int partySize, boolean smsNotify,
                                       TakeTableQueuingTicketCallback callback) {
        serverSource.takeTableQueuingTicket(manager, type, restaurantId, partySize, smsNotify,
                null, null, new ServerCallback() {
                    @Override
                    public void onAppUpdate(Constants.APP_UPDATE result) {
                        callback.onAppUpdate(result);
                    }

                    @Override
                    public void onFail(Error error) {
                        callback.onFail(error);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        DiningResponse diningResponse = (DiningResponse) response;
                        callback.onSuccess(diningResponse.getTicket().get("id"));
                    }
                });
    }

    /**
     * Sends delivery address name, contact number, address, postcode and the chosen delivery time
     * id for the cart. It returns the updated cart triple.
     */
    public void updateFOCartDeliveryDetail(DisposableManager manager, int cartId, String addressName,
                                           String contactNumber, String address, String postcode,
                                           int deliveryTimeId, FOCartCallback callback) {
        serverSource.updateFOCartDeliveryDetail(manager, cartId, addressName, contactNumber, address,
                postcode, deliveryTimeId, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // As in clearFOCart, the stored order type status is cleared only on success and
                // before the listener fires.
                MySharedPreferences.setFOOrderTypeStatus(null);
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Sends the changed item along with existingItems. That map is a plain HashMap keyed by
     * Integer, so, unlike the map given to clearFOCart, its iteration order is not guaranteed.
     */
    public void updateFOCartItemOption(DisposableManager manager, int cartId,
                                       FoodItem item, HashMap<Integer, FoodItem> existingItems,
                                       FOCartCallback callback) {
        serverSource.updateFOCartItemOption(manager, cartId, item, existingItems, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Sends the cart id, the orderProductId of one cart line and the new quantity, then returns
     * the updated cart triple.
     */
    public void updateFOCartItemQuantity(DisposableManager manager, int cartId,
                                         int orderProductId, int quantity, FOCartCallback callback) {
        serverSource.updateFOCartItemQuantity(manager, cartId, orderProductId, quantity, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Sends usedAmount as the cart's KDollar amount and returns the updated cart, suggestions and
     * payment source id.
     */
    public void updateFOCartKDollar(DisposableManager manager, int cartId, int usedAmount,
                                    FOCartCallback callback) {
        serverSource.updateFOCartKDollar(manager, cartId, usedAmount, new ServerCallback() {
            @Override
            public void onAppUpdate(@NotNull Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(@NotNull Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

    /**
     * Stores a free-text remark on the cart. Like the other cart updates, it returns the updated
     * cart, suggestions and latest payment source id.
     */
    public void updateFOCartRemark(DisposableManager manager, int cartId, String remark,
                                   FOCartCallback callback) {
        serverSource.updateFOCartRemark(manager, cartId, remark, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE result) {
                callback.onAppUpdate(result);
            }

            @Override
            public void onFail(Error error) {
                callback.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                DiningResponse diningResponse = (DiningResponse) response;
                callback.onSuccess(diningResponse.getFoodOrderCart(),
                        diningResponse.getFoodSuggestions(),
                        diningResponse.getLatestPaymentSourceId());
            }
        });
    }

}
