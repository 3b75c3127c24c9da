/*
 * Gson model of a shop detail reply holding the shop, related shops, categories and featured
 * products.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShop
import com.valmera.projectsea.common.model.StoreProduct

/**
 * All parameters have defaults, so Gson can use the no-arg constructor; absent keys keep these
 * defaults, but an explicit JSON null still yields null.
 */
data class DirectoryShopDetailResponse(
    @SerializedName("shop")
    val shop: DirectoryShop? = DirectoryShop(),
    @SerializedName("related_shops")
    val related_shops: List<DirectoryShop>? = emptyList(),
    @SerializedName("shop_categories")
    val shop_categories: List<DirectoryCategory>? = emptyList(),
    @SerializedName("featured_products")
    val featured_products: List<StoreProduct>? = emptyList()
) : BaseResponse()
