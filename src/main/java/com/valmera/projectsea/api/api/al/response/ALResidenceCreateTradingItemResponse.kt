/*
 * Gson mapping of the reply to a trading-item creation request, where everything sits under an
 * optional Output object whose fields stay null when their JSON keys are missing.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALResidenceCreateTradingItemResponse(
    @SerializedName("Output")
    val output: OutputData?
) {
    data class OutputData(

        @SerializedName("Error")
        var error: String? = null,
        @SerializedName("Info")
        var info: String? = null,
        @SerializedName("Path")
        var path: String? = null,
        @SerializedName("Success")
        var success: Boolean? = null,
        @SerializedName("Items")
        var itemList: List<Items>? = null,

        ) {
        /**
         * Each entry holds just one TradingID string, which is null when the key is absent.
         */
        class Items(
            @SerializedName("TradingID")
            var tradingID: String? = null
        )
    }
}
