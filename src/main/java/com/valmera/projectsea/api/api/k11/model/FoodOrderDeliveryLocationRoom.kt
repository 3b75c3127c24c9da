/*
 * One orderedRooms entry, holding a floor label and that floor's room names; both stay null when
 * absent.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FoodOrderDeliveryLocationRoom(
    @SerializedName("floor") val floor: String? = null,
    @SerializedName("rooms") val rooms: ArrayList<String>? = null
)
