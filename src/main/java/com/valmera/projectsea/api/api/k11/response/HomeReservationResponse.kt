/*
 * Maps one reservation from JSON. reservation_number is read into id and reservation_datetime into
 * timestamp, kept as a raw string, and only numOfPerson can change after parsing.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class HomeReservationResponse(
    @SerializedName("reservation_number") val id: String?,
    @SerializedName("restaurant_id") val restaurantId: Int?,
    @SerializedName("num_of_person") var numOfPerson: Int?,
    @SerializedName("reservation_datetime") val timestamp: String?
)
