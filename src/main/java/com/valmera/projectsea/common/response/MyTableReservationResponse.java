/*
 * Holds a table reservation reply: one reservation object and a restaurant list.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Restaurant;
import com.valmera.projectsea.common.model.TableReservation;

import java.util.ArrayList;

public class MyTableReservationResponse extends BaseResponse {

    @SerializedName("reservation")
    private TableReservation reservation;

    /**
     * The key is the singular restaurant, but it must hold a JSON array. If it holds an object,
     * Gson fails to parse the reply.
     */
    @SerializedName("restaurant")
    private ArrayList<Restaurant> restaurants;

    public TableReservation getReservation() {
        return reservation;
    }

    public ArrayList<Restaurant> getRestaurants() {
        return restaurants;
    }
}
