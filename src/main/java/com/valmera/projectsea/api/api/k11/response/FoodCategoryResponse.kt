package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/** Food category
 *

 * @property name        Name of the category
 * @property foodItems   List of Food items*/
data class FoodCategoryResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("products")
    val foodItems: List<FoodItemResponse>?
)
