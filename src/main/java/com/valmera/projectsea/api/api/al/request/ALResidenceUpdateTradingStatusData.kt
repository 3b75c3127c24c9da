/*
 * Names a member and a trading for a status update, along with the language and the app platform
 * and version.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

/**
 * Only tradingId may be null.
 */
data class ALResidenceUpdateTradingStatusData(
    @SerializedName("MemberID") val memberId: String,
    @SerializedName("TradingID") val tradingId: String?,
    @SerializedName("Lang") val lang: String,
    @SerializedName("AppPlatform") val appPlatform: String,
    @SerializedName("AppVersion") val appVersion: String,
)
