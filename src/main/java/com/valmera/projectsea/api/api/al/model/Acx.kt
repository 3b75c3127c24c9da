/*
 * Decodes an id and name pair from JSON and converts it, singly or as a list, into the OneAppAcx
 * model.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx

data class Acx(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?
) {

    fun toResponseModel(): OneAppAcx {

        return OneAppAcx(
            this.id,
            this.name
        )
    }

    companion object {

        /**
         * A null list gives an empty list and null entries are dropped, so [a, null] yields one
         * item.
         */
        fun List<Acx?>?.toResponseModel(): List<OneAppAcx> {

            return this?.mapNotNull { it?.toResponseModel() }.orEmpty()
        }
    }
}
