/*
 * Maps one transaction record from JSON with Gson; @SerializedName binds keys like
 * "Purchase_Actual_Price" and "serial_no" to camelCase properties, so renaming a property keeps
 * its JSON key.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Transcation(
    @SerializedName("Property")
    val property: String,
    @SerializedName("PropertyCode")
    val propertyCode: String,
    @SerializedName("PropertyImg")
    val propertyImg: String,
    @SerializedName("Purchase_Actual_Price")
    val purchaseActualPrice: Int,
    @SerializedName("serial_no")
    val serialNo: Int,
    @SerializedName("Units")
    val units: List<Unit>
)
