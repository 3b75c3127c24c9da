/*
 * Carries the user's favourites both as simple product objects and as bare product ids, plus a
 * timestamp.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.landing.SimpleProduct

/**
 * Unlike the nullable lists, timestamp defaults to 0 when built without it.
 */
data class FavouriteResponse(
    @SerializedName("products")
    val products: List<SimpleProduct>? = null,

    @SerializedName("product_ids")
    val productIds: List<Int>? = null,

    @SerializedName("timestamp")
    val timestamp: Long? = 0
) : ALEShopBaseResponse()
