/*
 * Gson reads a directory listing of shops, shop categories, restaurant categories and floors into
 * one data class built on the shared base response.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.DirectoryCategory
import com.valmera.projectsea.api.api.k11.model.DirectoryShops
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. A
 * missing key then gives an empty list, while an explicit JSON null still yields null.
 */
data class DirectoryShopListResponse(
    @SerializedName("shops")
    val shops: List<DirectoryShops>? = emptyList(),

    @SerializedName(value = "shop_categories")
    val shopCategories: List<DirectoryCategory>? = emptyList(),

    @SerializedName(value = "restaurant_categories")
    val restaurantCategories: List<DirectoryCategory>? = emptyList(),

    @SerializedName("floors")
    val floors: List<String>? = emptyList()
) : BaseOneAppResponse()
