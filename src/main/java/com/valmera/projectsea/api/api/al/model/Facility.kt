/*
 * Holds one facility record as Gson reads it from JSON, each property bound to its key by
 * @SerializedName.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves it null.
 */
data class Facility(
    @SerializedName("id") val id: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("isAllowBooking") val isAllowBooking: Boolean?,
    @SerializedName("name") val name: String?,
    @SerializedName("nameGA") val nameGA: String?,
    @SerializedName("remarks") val remarks: String?,
    @SerializedName("stopPeriod") val stopPeriod: Int?,
    @SerializedName("stopType") val stopType: String?,
    @SerializedName("unit") val unit: String?
)
