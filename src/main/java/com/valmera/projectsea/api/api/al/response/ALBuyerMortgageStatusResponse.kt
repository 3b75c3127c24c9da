/*
 * Models a buyer mortgage status payload decoded by Gson. The top-level record extends
 * ALBaseResponse and holds a history list, a lastUpdate string and a csMobile string. Every
 * property is nullable, so absent JSON keys come through as null and callers must check them.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * Gson also fills any fields inherited from ALBaseResponse from this same JSON object.
 */
data class ALBuyerMortgageStatusResponse(
    @SerializedName("history")
    val history: List<History>?,
    @SerializedName("lastUpdate")
    val lastUpdate: String?,
    @SerializedName("csMobile")
    val csMobile: String?
) : ALBaseResponse() {
    /**
     * One element of the history array. Status and approvedLoanAmount are Int, so those JSON
     * values must be whole numbers. The bankImagePathOA default applies only when a History is
     * built in Kotlin code.
     */
    data class History(
        @SerializedName("secondMortgageResubmit")
        val secondMortgageResubmit: Boolean?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("approvedLoanAmount")
        val approvedLoanAmount: Int?,
        @SerializedName("secondMortgageResubmitStatus")
        val secondMortgageResubmitStatus: String?,
        @SerializedName("lender")
        val lender: String?,
        @SerializedName("approvedTNC")
        val approvedTNC: String?,
        @SerializedName("effectiveDate")
        val effectiveDate: String?,
        @SerializedName("mortgageRemark")
        val mortgageRemark: String?,
        @SerializedName("hotline")
        val hotline: String?,
        @SerializedName("planName")
        val planName: String?,
        @SerializedName("bankCode")
        val bankCode: String?,
        @SerializedName("bannerImagePath")
        val bannerImagePath: String?,
        @SerializedName("bankImagePath")
        val bankImagePath: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("bankImagePathOA")
        val bankImagePathOA: String? = null
    )
}
