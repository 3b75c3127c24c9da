package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

/**
 * The statuses the trade platform filter offers. Key names follow ALResidenceTradingResponse
 * ("Output", "Items", PascalCase fields); every field is nullable for the same Gson reason.
 */
data class ALResidenceTradingItemStatusResponse(
    @SerializedName("Output")
    val outputData: ALResidenceTradingItemStatusOutputResponse?,
) {
    data class ALResidenceTradingItemStatusOutputResponse(
        @SerializedName("Items")
        val statusList: List<ALResidenceTradingItemStatusDataResponse?>?,
    ) {
        data class ALResidenceTradingItemStatusDataResponse(
            @SerializedName("Name")
            val name: String?,
            @SerializedName("StatusCode")
            val statusCode: String?,
        )
    }
}
