/*
 * Maps an access area's name and location image, parsed by Gson, to the app's
 * OneAppAccessAreaDetail model; the companion extension converts whole lists.
 */
package com.valmera.projectsea.api.api.k11.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.k11.model.OneAppAccessAreaDetail

class AccessAreaDetail(
    @SerializedName("name")
    val name: String?,
    @SerializedName("location_image")
    val locationImage: String?
) {
    /**
     * Copies both nullable fields positionally, so the argument order must match
     * OneAppAccessAreaDetail's constructor.
     */
    fun toResponseModel(): OneAppAccessAreaDetail {
        return OneAppAccessAreaDetail(
            name,
            locationImage
        )
    }

    companion object {
        // Null entries are skipped; a null list maps to an empty one
        fun List<AccessAreaDetail?>?.toResponseModel(): List<OneAppAccessAreaDetail> {
            return this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
        }
    }
}
