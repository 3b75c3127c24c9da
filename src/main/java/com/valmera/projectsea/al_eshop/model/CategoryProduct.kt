/*
 * Builds a Parcelable category model, with its product list, from a landing category that may be
 * null.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.eshop.model.landing.CategoryProduct as LandingCategoryProduct
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryProduct(
    val id: Int,
    val iconUrl: String,
    val name: String,
    val products: List<SimpleProduct>
) : Parcelable {
    companion object {
        /**
         * A null input gives id 0, empty strings and no products; entries that SimpleProduct.from
         * maps to null are dropped, and the rest keep their order.
         */
        fun from(data: LandingCategoryProduct?) = CategoryProduct(
            id = data?.id ?: 0,
            iconUrl = data?.iconUrl ?: "",
            name = data?.name ?: "",
            products = data?.products?.mapNotNull { SimpleProduct.from(it) } ?: emptyList()
        )
    }
}
