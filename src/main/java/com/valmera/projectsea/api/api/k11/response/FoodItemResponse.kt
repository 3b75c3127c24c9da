package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/** Food menu item
 *

 * @property id              Food item id
 * @property currentInStock   Is in stock
 * @property name            Name of the item
 * @property description     Item description
 * @property price   Price of the item
 * @property foodItemOptions    List of FoodItemOptions options of the items
 * @property tags            List of tags*/
data class FoodItemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("price")
    val price: Float?,
    @SerializedName("current_in_stock")
    val currentInStock: Boolean?,
    @SerializedName("product_tags")
    val tags: List<FoodItemTagResponse>?,
    @SerializedName("product_options")
    val foodItemOptions: List<FoodItemOptionResponse>?
)
