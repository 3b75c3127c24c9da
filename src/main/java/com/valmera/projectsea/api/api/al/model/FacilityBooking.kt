/*
 * Gson model of a facility booking; every field is nullable and date stays a raw string.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class FacilityBooking(
    @SerializedName("id") val id: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("date") val date: String?,
)
