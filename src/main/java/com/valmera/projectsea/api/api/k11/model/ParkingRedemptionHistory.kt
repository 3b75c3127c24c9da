/*
 * Holds one parking redemption record read from JSON by Gson, with each field nullable so a
 * missing key leaves null.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

data class ParkingRedemptionHistory(
    @SerializedName("car_plate")
    val carPlate: String?,
    @SerializedName("redemption_at")
    val redemptionAt: String?,
    @SerializedName("total_hours")
    val total_hours: Double?,
    @SerializedName("platform_name")
    val platform_name: String?)
