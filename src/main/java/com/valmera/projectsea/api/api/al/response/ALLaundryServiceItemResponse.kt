/*
 * Holds one laundry service item parsed by Gson. As a data class it compares by value, and all
 * five properties are nullable.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName

data class ALLaundryServiceItemResponse(
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("discountPrice")
    val discountPrice: Double?,
    @SerializedName("prices")
    val prices: Double?,
    @SerializedName("name")
    val name: String?
)
