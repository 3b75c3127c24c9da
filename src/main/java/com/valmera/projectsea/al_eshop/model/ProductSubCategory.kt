/*
 * Holds a product subcategory as a parcelable value, built from the API's landing subcategory
 * model.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSubCategory(
    val id: Int,
    val iconUrl: String,
    val name: String,
) : Parcelable {

    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.landing.ProductSubCategory?): ProductSubCategory? {
            // Entries without an id map to null, and a missing icon URL or name becomes empty
            // text.
            if (data?.id == null) return null
            return ProductSubCategory(
                id = data.id ?: 0,
                iconUrl = data.iconUrl ?: "",
                name = data.name ?: "",
            )
        }
    }
}
