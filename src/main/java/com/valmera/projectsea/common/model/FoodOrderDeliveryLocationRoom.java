/*
 * Lists the rooms on one floor of a delivery location, read from JSON. getRooms never returns
 * null.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FoodOrderDeliveryLocationRoom implements Serializable {
    @SerializedName("floor")
    private String floor;

    @SerializedName("rooms")
    private ArrayList<String> rooms;


    public String getFloor() {
        return floor;
    }


    public ArrayList<String> getRooms() {
        // A missing rooms key is replaced by an empty list that is kept, so later calls and
        // additions share it.
        if (rooms == null) {
            rooms = new ArrayList<>();
        }

        return rooms;
    }
}
