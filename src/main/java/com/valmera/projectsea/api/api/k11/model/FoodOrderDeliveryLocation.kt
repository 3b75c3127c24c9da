/*
 * Describes a named delivery location whose rooms arrive twice: as a map from string keys to room
 * lists, and as orderedRooms.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * A LinkedHashMap keeps its keys in the order Gson read them.
 */
class FoodOrderDeliveryLocation(
    @SerializedName("name") val name: String? = null,
    @SerializedName("rooms") val rooms: LinkedHashMap<String, ArrayList<String>>? = null,
    @SerializedName("ordered_rooms") val orderedRooms: ArrayList<FoodOrderDeliveryLocationRoom>? = null
)
