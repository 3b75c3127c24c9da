package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/**Product option details
 * you can see this object in product_options in FoodItemResponse object
 *

 * @property id                    id of the option
 * @property title                 title of the option
 * @property optional              if the option is optional
 * @property maxSelection          maximum number of options that can be selected
 * @property foodItemOptionValues  list of option values*/
data class FoodItemOptionResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("is_optional")
    val optional: Boolean?,
    @SerializedName("max_selection")
    val maxSelection: Int?,
    @SerializedName("product_option_values")
    val foodItemOptionValues: List<FoodItemOptionValueResponse>?
)
