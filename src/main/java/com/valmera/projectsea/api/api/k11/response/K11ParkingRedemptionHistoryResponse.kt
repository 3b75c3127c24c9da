/*
 * Data class reply that adds a nullable list of ParkingRedemptionHistory items read from the
 * history key. A missing key yields null, not an empty list.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.ParkingRedemptionHistory
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class K11ParkingRedemptionHistoryResponse(
    @SerializedName("history")
    val history: List<ParkingRedemptionHistory>?,
): BaseOneAppResponse()
