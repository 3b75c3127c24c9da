/*
 * Gson maps a coupon status reply onto this class: a nullable count in total and a has_new flag.
 */
package com.valmera.projectsea.api.api.k11.response.coupon

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPCouponStatusResponse(
    @SerializedName("total") val total: Long?,
    @SerializedName("has_new") val hasNew: Boolean?,
) : BaseOneAppResponse()
