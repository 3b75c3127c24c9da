/*
 * Gson fills this ticket record from its JSON keys; absent keys leave fields null, and created_at
 * stays an unparsed string.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class HomeTicketResponse(
    @SerializedName("ticket_id")
    val id: Int?,
    @SerializedName("restaurant_id")
    val restaurantId: Int?,
    @SerializedName("ticket_num")
    val ticketNum: String?,
    @SerializedName("created_at")
    val timestamp: String?
)
