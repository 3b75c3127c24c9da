/*
 * Models the Octopus card bind reply. Its data object wraps a Result holding cardIinName, cardId
 * and status.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnBindOctopusCardResponse(
    @SerializedName("data")
    val data: Data?
) : KDPVisaBaseResponse() {
    data class Data(
        @SerializedName("Result")
        val result: Result? = null
    ) {
        data class Result(
            @SerializedName("cardIinName")
            val cardIinName: String? = null,
            @SerializedName("cardId")
            val cardId: Int? = null,
            @SerializedName("status")
            val status: String? = null
        )
    }
}
