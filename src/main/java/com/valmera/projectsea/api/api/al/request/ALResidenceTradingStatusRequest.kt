/*
 * Sends only the language and the app platform and version for a trading-status request.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALResidenceTradingStatusRequest(
    @SerializedName("Lang") val lang: String?,
    @SerializedName("AppPlatform") val appPlatform: String?,
    @SerializedName("AppVersion") val appVersion: String?
)
