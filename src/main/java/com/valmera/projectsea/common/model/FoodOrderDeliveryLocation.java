/*
 * Describes one named delivery location and its rooms as read from JSON. The ordered_rooms list
 * holds per-floor entries, and that list is what callers receive.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FoodOrderDeliveryLocation implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("ordered_rooms")
    private ArrayList<FoodOrderDeliveryLocationRoom> orderedRooms;

    /**
     * The rooms map is parsed but has no getter, so only the ordered_rooms list is exposed.
     */
    @SerializedName("rooms")
    private LinkedHashMap<String, ArrayList<String>> rooms;


    public String getName() {
        return name;
    }


    /**
     * Returns the ordered_rooms list, not the rooms map, and gives null when that key was absent.
     */
    public ArrayList<FoodOrderDeliveryLocationRoom> getRooms() {
        return orderedRooms;
    }
}
