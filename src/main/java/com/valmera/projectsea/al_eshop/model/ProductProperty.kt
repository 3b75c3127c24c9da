/*
 * Holds a product property as a parcelable id and name pair, built from the API's common property
 * model.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductProperty(
    val id: Int,
    val name: String,
) : Parcelable {

    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.common.ProductProperty?): ProductProperty? {
            // A null input or a missing id gives null, and a missing name becomes empty text.
            if (data?.id == null) return null
            return ProductProperty(
                id = data.id ?: 0,
                name = data.name ?: ""
            )
        }
    }
}
