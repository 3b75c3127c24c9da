/*
 * Parcelable variants choose which product list to show: featured items, search, one category, one
 * brand, or a search with a given keyword.
 */
package com.valmera.projectsea.base.bundle.aleshop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over these five subclasses can be exhaustive without an else
 * branch.
 */
sealed class ALEshopProductListingBundle : Parcelable {

    @Parcelize
    data object FeaturedList : ALEshopProductListingBundle()

    @Parcelize
    data object SearchList : ALEshopProductListingBundle()

    @Parcelize
    data class CategoryList(val categoryId: Int?) : ALEshopProductListingBundle()

    @Parcelize
    data class BrandList(val brandId: Int?) : ALEshopProductListingBundle()

    @Parcelize
    data class SearchListFromDeeplink(val keyword: String) : ALEshopProductListingBundle()
}
