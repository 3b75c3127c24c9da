/*
 * Carries one spending history entry read by Gson. Every field is nullable, and spendingAmount
 * arrives as a String rather than the Int used in SpendingBreakdown.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class SpendingBreakdownHistory (
    @SerializedName("tx_date")
    val date: String?,
    @SerializedName("mall_code")
    val mallCode: String?,
    @SerializedName("store_name")
    val storeName: String?,
    @SerializedName("spending_amount")
    val spendingAmount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("campaign")
    val campaign: String?
)
