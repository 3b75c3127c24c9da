/*
 * Holds one coupon record filled by Gson from JSON keys named in each annotation.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so missing keys become null.
 */
data class Coupon(
    @SerializedName("status") val status: Int?,
    @SerializedName("couponName") val couponName: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("couponNo") val couponNo: String?,
    @SerializedName("description") val description: String?
)
