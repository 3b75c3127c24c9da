/*
 * Holds a laundry order's reservation summary parsed by Gson. It does not extend
 * BaseOneAppResponse, and actualPayment stays a String rather than a number.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

class ALLaundryOrderResponse(
    @SerializedName("reserveDate")
    val reserveDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("orderNo")
    val orderNo: String?,
    @SerializedName("reserveTime")
    val reserveTime: String?,
    @SerializedName("actualPayment")
    val actualPayment: String?,
)
