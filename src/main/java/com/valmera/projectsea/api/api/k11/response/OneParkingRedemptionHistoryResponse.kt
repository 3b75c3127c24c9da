/*
 * Parses a reply whose "histories" JSON array becomes the history list, plus the base response
 * fields; the list stays null if the key is absent.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.OneParkingRedemptionHistory
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class OneParkingRedemptionHistoryResponse(
    @SerializedName("histories")
    val history: List<OneParkingRedemptionHistory>?
) : BaseOneAppResponse()
