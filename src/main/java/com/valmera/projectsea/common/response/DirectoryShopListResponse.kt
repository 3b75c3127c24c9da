/*
 * Gson model of the shop directory reply with shops, shop and restaurant categories, and floor
 * labels.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops

/**
 * Every parameter has a default, giving Gson a no-arg constructor, so missing keys become empty
 * lists rather than null.
 */
data class DirectoryShopListResponse(
    @SerializedName("shops")
    val shops: List<DirectoryShops>? = emptyList(),
    @SerializedName("shop_categories")
    val shopCategories: List<DirectoryCategory>? = emptyList(),
    @SerializedName("restaurant_categories")
    val restaurantCategories: List<DirectoryCategory>? = emptyList(),
    @SerializedName("floors")
    val floors : List<String>? = emptyList()
) : BaseResponse()
