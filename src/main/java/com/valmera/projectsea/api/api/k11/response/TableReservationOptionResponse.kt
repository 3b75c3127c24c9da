/*
 * Pairs a reservation option number with its availability flag, both nullable as Gson parses them.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class TableReservationOptionResponse(
    @SerializedName("option")
    val option: Int?,
    @SerializedName("available")
    val available: Boolean?
)
