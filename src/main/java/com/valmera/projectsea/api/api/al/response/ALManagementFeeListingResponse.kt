/*
 * Gson model for a management fee listing: a balance, last update time and three billing periods
 * (last, next, after), each with a date string, a Double charge rate and an Int KDP value, plus
 * two display flags. Every property is nullable, so a key missing from the JSON reaches callers as
 * null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALManagementFeeListingResponse(
    @SerializedName("lastUpdateTime")
    val lastUpdateTime: String?,
    @SerializedName("isShowKdollar")
    val isShowKdollar: Boolean?,
    @SerializedName("balance")
    val balance: Double?,
    @SerializedName("lastBillDate")
    val lastBillDate: String?,
    @SerializedName("lastBillChargeRate")
    val lastBillChargeRate: Double?,
    @SerializedName("lastBillKDP")
    val lastBillKDP: Int?,
    @SerializedName("nextBillDate")
    val nextBillDate: String?,
    @SerializedName("nextBillChargeRate")
    val nextBillChargeRate: Double?,
    @SerializedName("nextBillKDP")
    val nextBillKDP: Int?,
    @SerializedName("afterBillDate")
    val afterBillDate: String?,
    @SerializedName("afterBillChargeRate")
    val afterBillChargeRate: Double?,
    @SerializedName("afterBillKDP")
    val afterBillKDP: Int?,
    @SerializedName("isHideKDPbutton")
    val isHideKDPbutton: Boolean?,
) : ALBaseResponse()
