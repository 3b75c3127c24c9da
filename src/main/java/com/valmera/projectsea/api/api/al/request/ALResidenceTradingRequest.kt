/*
 * Carries the filters and paging values of a residence trading query as a Gson body whose keys are
 * PascalCase.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a caller sets only the filters it needs; RecordFrom and RecordTo are
 * strings on the wire, not numbers.
 */
data class ALResidenceTradingRequest(
    @SerializedName("EstateID") val estateId: String?,
    @SerializedName("MemberID") val memberId: String?,
    @SerializedName("TradingID") val tradingID: String?,
    @SerializedName("IsGetAllApproved") val isGetAllApproved: Boolean?,
    @SerializedName("IsBookmark") val isBookmark: Boolean?,
    @SerializedName("StatusCode") val statusCode: String?,
    @SerializedName("RecordFrom") val recordFrom: String?,
    @SerializedName("RecordTo") val recordTo: String?,
    @SerializedName("Lang") val lang: String?,
    @SerializedName("AppPlatform") val appPlatform: String?,
    @SerializedName("AppVersion") val appVersion: String?,
)
