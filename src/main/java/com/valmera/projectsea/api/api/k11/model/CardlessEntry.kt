/*
 * Cardless entry record with id, plate from the lpn key and raw update time string.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName

class CardlessEntry(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("lpn")
    val carPlate: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
)
