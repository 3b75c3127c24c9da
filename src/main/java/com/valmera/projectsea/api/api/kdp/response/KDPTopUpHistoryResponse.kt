/*
 * Models one page of top-up history. The outer object wraps PageData, which holds its list of
 * Record entries under a second, inner data key.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPTopUpHistoryResponse(
    @SerializedName("data")
    val data: PageData? = null
) : BaseOneAppResponse() {

    /**
     * length and page are read straight from the JSON. An absent list leaves data null rather than
     * empty.
     */
    data class PageData(
        @SerializedName("length")
        val length: Int? = null,
        @SerializedName("page")
        val page: Int? = null,
        @SerializedName("data")
        val data: List<Record>? = null,
    )

    /**
     * Top-up value and expiry date stay raw strings and are not parsed into numbers or dates here.
     */
    data class Record(
        @SerializedName("svf_card_number")
        val svfCardNumber: String? = null,
        @SerializedName("top_up_value")
        val topUpValue: String? = null,
        @SerializedName("expiry_date")
        val expiryDate: String? = null,
    )
}
