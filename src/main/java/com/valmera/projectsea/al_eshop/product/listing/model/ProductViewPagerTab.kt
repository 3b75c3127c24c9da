/*
 * Describes each kind of product listing pager tab as a closed set of Parcelable variants, so tabs
 * survive a Bundle and can be matched exhaustively with when.
 */
package com.valmera.projectsea.al_eshop.product.listing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProductViewPagerTab(
    open val title: String,
    open val contentDescription: String? = null
): Parcelable {

    /**
     * Search, Brand and Featured give the base an empty title and a null description.
     */
    @Parcelize
    data class Search(val keyword: String) : ProductViewPagerTab("", null)

    @Parcelize
    data class Brand(val brandId: Int?): ProductViewPagerTab("", null)

    /**
     * A plain class, not a data class, so two instances compare by identity and are never equal by
     * value.
     */
    @Parcelize
    class Featured: ProductViewPagerTab("", null)

    @Parcelize
    data class SubCategory(
        override val title: String,
        override val contentDescription: String? = null,
        val categoryId: Int?,
        val subCategoryId: Int?,
        val isFirstItem: Boolean
    ): ProductViewPagerTab(title, contentDescription)

    @Parcelize
    data class PropertyExclusive(
        override val title: String,
        override val contentDescription: String? = null,
        val propertyId: Int?
    ): ProductViewPagerTab(title, contentDescription)
}
