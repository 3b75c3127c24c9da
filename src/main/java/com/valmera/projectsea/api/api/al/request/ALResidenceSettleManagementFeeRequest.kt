/*
 * Gson body for settling a member's management fee.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from the names: spendKDollar goes out as "KDP" and convertRate as "bonus", and
 * actionType is "M" unless a caller sets it.
 */
data class ALResidenceSettleManagementFeeRequest(
    @SerializedName("kdp_member_number") val kdpMemberNumber: String,
    @SerializedName("KDP") val spendKDollar: Int,
    @SerializedName("bonus") val convertRate: Int?,
    @SerializedName("unitId") val unitId: Int?,
    @SerializedName("actionType") val actionType: String = "M", // 기본값 "M"
)
