/*
 * One broad Gson response for dining data: restaurants and their categories, food categories and
 * items, carts and orders, table reservations, queuing tickets, meal times and payment data. Gson
 * fills only the keys present in the JSON; the other object fields stay null and the int fields
 * stay 0. Most getters return fields as parsed. Two reshape them: getMemberTierQueuePosition maps
 * a missing value to -1, and getRelatedRestaurants returns a copy of at most three entries.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.FoodCategory;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableQueuingTicket;
import com.valmera.projectsea.common.model.TableReservation;
import com.valmera.projectsea.common.model.TableReservationMealTime;

import java.util.ArrayList;
import java.util.HashMap;

public class DiningResponse extends BaseResponse {

    @SerializedName("available_times")
    private ArrayList<Integer> availableTimes;

    @SerializedName("restaurant_categories")
    private ArrayList<Category> categories;

    @SerializedName("current_time")
    private String currentTime;

    @SerializedName("floors")
    private ArrayList<String> floors;

    /**
     * The "categories" key fills foodCategories, while restaurant_categories fills the field named
     * categories. Keep the two apart when editing.
     */
    @SerializedName("categories")
    private ArrayList<FoodCategory> foodCategories;

    @SerializedName("product")
    private FoodItem foodItem;

    @SerializedName("order")
    private FoodOrderCart foodOrderCart;

    @SerializedName("orders")
    private ArrayList<FoodOrderCart> foodOrders;

    @SerializedName("product_suggestions")
    private ArrayList<FoodItem> foodSuggestions;

    @SerializedName("latest_payment_source_id")
    private String latestPaymentSourceId;

    @SerializedName("meal_time")
    private ArrayList<TableReservationMealTime> mealTimes;

    /**
     * Boxed so that an absent value stays null. The getter turns that null into -1.
     */
    @SerializedName("member_tier_queue_position")
    private Integer memberTierQueuePosition;

    @SerializedName("payment_intent")
    private PaymentIntent paymentIntent;

    /**
     * queuingTicketCount and reservationCount are primitive ints, so a missing key reads as 0.
     */
    @SerializedName("queuing_ticket_count")
    private int queuingTicketCount;

    @SerializedName("related_restaurants")
    private ArrayList<Restaurant> relatedRestaurants;

    @SerializedName("reservation_count")
    private int reservationCount;

    @SerializedName("reservations")
    private ArrayList<TableReservation> reservations;

    /**
     * Accepts either the restaurant or the shop key. If both appear, Gson keeps the value it reads
     * last.
     */
    @SerializedName(value = "restaurant", alternate = {"shop"})
    private Restaurant restaurant;

    @SerializedName("restaurants")
    private ArrayList<Restaurant> restaurants;

    /**
     * A plain string-to-integer map, separate from the typed list of TableQueuingTicket under
     * "tickets".
     */
    @SerializedName("ticket")
    private HashMap<String, Integer> ticket;

    @SerializedName("tickets")
    private ArrayList<TableQueuingTicket> tickets;

    /**
     * A primitive int, so a missing use_ticket_tier reads as 0.
     */
    @SerializedName("use_ticket_tier")
    private int useTicketTierId;

    public ArrayList<Integer> getAvailableTimes() {
        return availableTimes;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public ArrayList<String> getFloors() {
        return floors;
    }

    public ArrayList<FoodCategory> getFoodCategories() {
        return foodCategories;
    }

    public FoodItem getFoodItem() {
        return foodItem;
    }

    public FoodOrderCart getFoodOrderCart() {
        return foodOrderCart;
    }

    public ArrayList<FoodOrderCart> getFoodOrders() {
        return foodOrders;
    }

    public ArrayList<FoodItem> getFoodSuggestions() {
        return foodSuggestions;
    }

    public String getLatestPaymentSourceId() {
        return latestPaymentSourceId;
    }

    public ArrayList<TableReservationMealTime> getMealTimes() {
        return mealTimes;
    }

    /**
     * -1 stands for "no position sent", since the boxed field is null in that case. Callers
     * compare against -1 instead of checking for null.
     */
    public int getMemberTierQueuePosition() {
        return memberTierQueuePosition == null ? -1 : memberTierQueuePosition;
    }

    public PaymentIntent getPaymentIntent() {
        return paymentIntent;
    }

    public int getQueuingTicketCount() {
        return queuingTicketCount;
    }

    /**
     * Builds a new list on each call holding the first three related restaurants in their original
     * order: 5 entries give the first 3, and 2 entries give both. A missing key leaves the field
     * null, which throws NullPointerException here.
     */
    public ArrayList<Restaurant> getRelatedRestaurants() {
        ArrayList<Restaurant> newRestaurants = new ArrayList<>();
        // Equivalent to Math.min(size, 3), which bounds the copy loop.
        int total = relatedRestaurants.size() > 3 ? 3 : relatedRestaurants.size();
        for (int i = 0; i < total; i++) {
            newRestaurants.add(relatedRestaurants.get(i));
        }
        return newRestaurants;
    }

    public int getReservationCount() {
        return reservationCount;
    }

    public ArrayList<TableReservation> getReservations() {
        return reservations;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public ArrayList<Restaurant> getRestaurants() {
        return restaurants;
    }

    public HashMap<String, Integer> getTicket() {
        return ticket;
    }

    public ArrayList<TableQueuingTicket> getTickets() {
        return tickets;
    }

    public int getUseTicketTierId() {
        return useTicketTierId;
    }
}
