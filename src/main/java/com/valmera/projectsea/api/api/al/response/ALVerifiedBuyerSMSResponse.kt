/*
 * Carries a verified buyer's property details and units, which Gson fills, together with whatever
 * ALBaseResponse declares.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.BuyerUnit
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * The JSON keys differ in case or form from the property names, so each SerializedName must match
 * the key exactly as sent.
 */
data class ALVerifiedBuyerSMSResponse(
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

):ALBaseResponse()
