/*
 * Gson model for a coupon status reply: a total count and a has_new flag, each null when its key
 * is absent.
 */
package com.valmera.projectsea.api.api.al.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class AlCouponStatusResponse(
    @SerializedName("total")
    val total: Long?,
    @SerializedName("has_new")
    val hasNew: Boolean?
) : BaseOneAppResponse()
