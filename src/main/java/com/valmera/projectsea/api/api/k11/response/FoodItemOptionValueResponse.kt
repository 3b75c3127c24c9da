package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/** Product option value details
 *

 * @property id              id of the option value
 * @property maxSelection    max number of this option value that can be selected
 * @property price           price of this option value
 * @property optionValue     option value item information*/
data class FoodItemOptionValueResponse(
        @SerializedName("id")
    val id: Int?,
    @SerializedName("max_selection")
    val maxSelection: Int?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("option_value")
    val optionValue: FoodItemResponse?
)
