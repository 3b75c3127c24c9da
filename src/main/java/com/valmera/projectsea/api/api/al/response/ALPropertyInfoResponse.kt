/*
 * Holds a property purchase response decoded from JSON by Gson, with each key mapped through
 * @SerializedName to a property of an ALBaseResponse subclass. Every field is nullable, so a key
 * absent from the JSON leaves its value null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.BuyerInfo
import com.valmera.projectsea.api.api.al.model.BuyerProperty
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * The prices and loan-year bounds are Int, so a JSON number with a fraction or outside Int range
 * fails to decode.
 */
data class ALPropertyInfoResponse(
    @SerializedName("netPurchasePrice")
    val netPurchasePrice: Int?,
    @SerializedName("purchasePrice")
    val purchasePrice: Int?,
    @SerializedName("property")
    val property: List<BuyerProperty>?,
    @SerializedName("buyer")
    val buyer: List<BuyerInfo>?,
    @SerializedName("calculatorLink")
    val calculatorLink: String?,
    @SerializedName("netPurchasePriceDisclaimer")
    val netPurchasePriceDisclaimer: String?,
    @SerializedName("maxLoanYear")
    val maxLoanYear: Int?,
    @SerializedName("minLoanYear")
    val minLoanYear: Int?,
) : ALBaseResponse()
