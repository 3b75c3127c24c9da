/*
 * Holds a shop's id and name, both nullable, as parsed by Gson from JSON.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class FavouriteItemProductShop(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
