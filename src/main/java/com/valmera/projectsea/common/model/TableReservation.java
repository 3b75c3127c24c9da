/*
 * Models a table reservation, mixing values parsed from JSON by Gson with values that callers set
 * afterwards. Five fields have no SerializedName: people options, preferences, restaurant, time
 * slots and the within-period flag. Gson fills them only from keys of identical names; otherwise
 * they are set through setters. Every getter returns its field as stored, so unset lists and the
 * restaurant are null.
 */
package com.valmera.projectsea.common.model;

import com.valmera.projectsea.api.api.k11.model.TableReservationTimeSlot;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TableReservation {

    @SerializedName("cancellable")
    private boolean cancellable;

    @SerializedName("reservation_id")
    private int id;

    @SerializedName("num_of_person")
    private int numOfGuest;

    private ArrayList<TableReservationOption> peopleOptions;

    private ArrayList<TableReservationPreference> preferences;

    /**
     * Kept as the raw reservation_datetime string. It has no setter and is not parsed into a date
     * here.
     */
    @SerializedName("reservation_datetime")
    private String reservationDateTime;

    @SerializedName("reservation_number")
    private String reservationNumber;

    /**
     * Unlike restaurantId, this has no SerializedName, so setRestaurant is the way to attach it.
     * Setting one of the two does not update the other.
     */
    private Restaurant restaurant;

    @SerializedName("restaurant_id")
    private int restaurantId;

    /**
     * A list of lists of TableReservationTimeSlot, stored exactly as given to setTimeSlots; this
     * class applies no grouping or ordering.
     */
    private ArrayList<ArrayList<TableReservationTimeSlot>> timeSlots;

    private boolean withinReservationPeriod;

    public int getId() {
        return id;
    }

    public int getNumOfGuest() {
        return numOfGuest;
    }

    public ArrayList<TableReservationOption> getPeopleOptions() {
        return peopleOptions;
    }

    public ArrayList<TableReservationPreference> getPreferences() {
        return preferences;
    }

    public String getReservationDateTime() {
        return reservationDateTime;
    }

    public String getReservationNumber() {
        return reservationNumber;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public ArrayList<ArrayList<TableReservationTimeSlot>> getTimeSlots() {
        return timeSlots;
    }

    public boolean isCancellable() {
        return cancellable;
    }

    public boolean isWithinReservationPeriod() {
        return withinReservationPeriod;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumOfGuest(int numOfGuest) {
        this.numOfGuest = numOfGuest;
    }

    public void setPeopleOptions(ArrayList<TableReservationOption> peopleOptions) {
        this.peopleOptions = peopleOptions;
    }

    public void setPreferences(ArrayList<TableReservationPreference> preferences) {
        this.preferences = preferences;
    }

    public void setReservationNumber(String reservationNumber) {
        this.reservationNumber = reservationNumber;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }

    public void setTimeSlots(ArrayList<ArrayList<TableReservationTimeSlot>> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public void setWithinReservationPeriod(boolean withinReservationPeriod) {
        this.withinReservationPeriod = withinReservationPeriod;
    }
}
