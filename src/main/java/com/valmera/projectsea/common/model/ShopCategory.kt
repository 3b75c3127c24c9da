/*
 * Holds a shop category id, which Gson reads from the JSON key "id".
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class ShopCategory(
    @SerializedName("id")
    val id: Int? = 0
)
