/*
 * One entry of the ordered_rooms list, pairing a floor label with its room names.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class FoodOrderDeliveryLocationRoomResponse(
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("rooms")
    val rooms: List<String>?
)
