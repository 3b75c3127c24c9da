/*
 * Declares the product listing operations for category, standard, search, brand and property
 * exclusive lists, each returning a Result, while search is observed as a StateFlow instead.
 */
package com.valmera.projectsea.al_eshop.product.listing.usecase

import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.al_eshop.product.listing.model.ProductListing
import com.valmera.projectsea.base.model.Result
import kotlinx.coroutines.flow.StateFlow

interface ProductListingUseCase {
    /**
     * Both ids default to null, so callers may pass either, both or neither.
     */
    suspend fun getProductListingForCategory(categoryId: Int? = null, subCategoryId: Int? = null): Result<ProductListing.ForCategory>

    suspend fun getProductListing(featured: Boolean?, keyword: String? = null): Result<ProductListing.ForStandard>

    /**
     * Collectors must handle a null value.
     */
    fun getProductListingForSearch(): StateFlow<SearchResult?>

    /**
     * The Result itself is nullable here, so callers must handle a null return as well as a failed
     * Result.
     */
    suspend fun getProductListingForBrand(brandId: Int?): Result<ProductListing.ForBrand>?

    fun getProductListingForExclusiveList(propertyId: Int?): Result<ProductListing.ForStandard>

    fun reloadPropertyExclusiveListResult(data: ProductListing.ForStandard)

    fun clearPropertyExclusiveListResult()

    fun clearSearchResult()
}
