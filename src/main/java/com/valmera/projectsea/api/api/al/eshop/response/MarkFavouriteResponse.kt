/*
 * Gson model of a reply to marking a favourite, carrying the favourite record, a timestamp and
 * product ids.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.landing.UserFavorite

/**
 * This is not a data class, so instances compare by identity, and userFavorite stays reassignable
 * after parsing.
 */
class MarkFavouriteResponse (
    @SerializedName("user_favorite")
    var userFavorite: UserFavorite? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("product_ids")
    val productIdList: List<Int>? = null
) : ALEShopBaseResponse()
