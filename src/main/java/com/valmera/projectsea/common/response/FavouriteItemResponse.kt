/*
 * Gson model holding the nullable list of favourite items from the "results" key.
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.model.FavouriteItem

data class FavouriteItemResponse(
    @SerializedName("results")
    val results: List<FavouriteItem>?
) : BaseResponse()
