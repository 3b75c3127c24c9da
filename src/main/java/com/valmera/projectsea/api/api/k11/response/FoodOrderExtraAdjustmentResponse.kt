/*
 * Gson-mapped extra adjustment; the JSON adjusted_amount key lands in amount, while detail is
 * parsed but stays private to this class.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class FoodOrderExtraAdjustmentResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("detail")
    private val detail: String?,
    @SerializedName("adjusted_amount")
    val amount: Float?
)
