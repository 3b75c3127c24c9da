/*
 * Holds a lock record parsed by Gson from JSON, with all fields nullable because any key may be
 * missing, and converts it, singly or as a list, into OneAppAstLock.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppAstLock

data class AstLock(
    @SerializedName("description")
    val description: String?,
    @SerializedName("estateCode")
    val estateCode: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("identifier")
    val identifier: String?,
    @SerializedName("isHideDisplay")
    val isHideDisplay: Boolean?,
    @SerializedName("shortName")
    val shortName: String?,
    @SerializedName("estateName")
    val estateName: String?
) {
    fun toResponseModel(): OneAppAstLock {
        // Arguments are passed by position, so their order must match OneAppAstLock's constructor
        // parameters.
        return OneAppAstLock(
            description,
            estateCode,
            id,
            identifier,
            isHideDisplay,
            shortName,
            estateName
        )
    }

    companion object {
        fun List<AstLock?>?.toResponseModel(): List<OneAppAstLock> {
            // A null list gives an empty list and null entries are dropped, so [a, null] yields
            // one item.
            return this?.mapNotNull { it?.toResponseModel() } ?: emptyList()
        }
    }
}
