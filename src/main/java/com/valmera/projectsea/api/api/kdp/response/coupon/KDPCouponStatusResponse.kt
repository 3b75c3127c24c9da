/*
 * Gson maps the JSON total and has_new keys onto nullable fields, so either is null when absent.
 */
package com.valmera.projectsea.api.api.kdp.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPCouponStatusResponse(
    @SerializedName("total")
    val total: Long?,
    @SerializedName("has_new")
    val hasNew: Boolean?
) : BaseOneAppResponse()
