/*
 * Holds a product category as a parcelable value that can be passed in an Android bundle, built
 * from the API's common category model.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductCategory(
    val id: Int,
    val iconUrl: String,
    val name: String,
    val isPropertyExclusive: Boolean,
) : Parcelable {

    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.common.ProductCategory?): ProductCategory? {
            // A null input or a missing id yields null, and any other absent field falls back to
            // empty text or false.
            if (data?.id == null) return null
            return ProductCategory(
                id = data.id ?: 0,
                iconUrl = data.iconUrl ?: "",
                name = data.name ?: "",
                isPropertyExclusive = data.isPropertyExclusive ?: false,
            )
        }
    }
}
