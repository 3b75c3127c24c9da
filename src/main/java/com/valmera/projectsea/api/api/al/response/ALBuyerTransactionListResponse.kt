/*
 * One buyer transaction decoded by Gson: property details, actual purchase price, serial number
 * and a nested list of BuyerUnit entries.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.BuyerUnit

/**
 * units may be null or empty, so callers must handle both.
 */
data class ALBuyerTransactionListResponse(
    @SerializedName("PropertyImg")
    val propertyImg: String?,
    @SerializedName("Property")
    val property: String?,
    @SerializedName("PropertyCode")
    val propertyCode: String?,
    @SerializedName("Purchase_Actual_Price")
    val purchase_actual_price: Int?,
    @SerializedName("serial_no")
    val serial_no: Int?,
    @SerializedName("Units")
    val units: List<BuyerUnit>?
)
