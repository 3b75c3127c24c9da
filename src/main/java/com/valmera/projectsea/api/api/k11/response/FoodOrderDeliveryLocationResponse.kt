/*
 * Gson-mapped delivery location holding a name and its rooms in two shapes: a string-keyed map and
 * a list of per-floor entries.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class FoodOrderDeliveryLocationResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("rooms")
    val rooms: LinkedHashMap<String, List<String>>?,
    @SerializedName("ordered_rooms")
    val orderedRooms: List<FoodOrderDeliveryLocationRoomResponse>?
)
