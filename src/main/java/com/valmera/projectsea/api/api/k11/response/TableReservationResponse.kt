/*
 * Gson-mapped record of one table reservation; all fields are nullable, so a key absent from the
 * JSON leaves its field null.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from some JSON keys: reservation_id fills id, and num_of_person fills
 * numOfGuest.
 */
data class TableReservationResponse(
    @SerializedName("restaurant_id")
    val restaurantId: Int?,
    @SerializedName("reservation_id")
    val id: Int?,
    @SerializedName("reservation_number")
    val reservationNumber: String?,
    @SerializedName("num_of_person")
    val numOfGuest: Int?,
    @SerializedName("reservation_datetime")
    val reservationDateTime: String?,
    @SerializedName("cancellable")
    val cancellable: Boolean?,
)
