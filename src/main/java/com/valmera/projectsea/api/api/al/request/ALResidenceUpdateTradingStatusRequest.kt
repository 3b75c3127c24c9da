/*
 * Wraps ALResidenceUpdateTradingStatusData so that the JSON body nests it under a "trading" key.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALResidenceUpdateTradingStatusRequest(
    @SerializedName("trading") val trading: ALResidenceUpdateTradingStatusData,
)
