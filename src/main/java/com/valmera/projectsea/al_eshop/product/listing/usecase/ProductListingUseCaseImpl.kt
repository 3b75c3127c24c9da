/*
 * Turns product-listing API responses into listing models and serves cached exclusive-list and
 * search data. Each of the three suspend methods makes one repository call through ALEshopSafeCall
 * with a different set of filters, maps the nested response items into model objects, and wraps
 * them in a Result. Exclusive-list and search data live in ALEshopLocalRepository: the reload and
 * clear methods write it, the exclusive-list getter filters its current snapshot, and the search
 * getter exposes its StateFlow. The exclusive-list getter therefore returns products only after
 * reloadPropertyExclusiveListResult has stored data.
 */
package com.valmera.projectsea.al_eshop.product.listing.usecase

import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.al_eshop.model.ProductProperty
import com.valmera.projectsea.al_eshop.model.ProductSubCategory
import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.product.listing.model.ProductListing
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.response.ProductListingResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import kotlinx.coroutines.flow.StateFlow

class ProductListingUseCaseImpl(
    val repository: ALRepository,
    private val localRepository: ALEshopLocalRepository
) : ProductListingUseCase, RestfulApiUseCase {

    override fun clearPropertyExclusiveListResult() {
        localRepository.clearPropertyExclusiveListResult()
    }

    override fun clearSearchResult() {
        localRepository.clearSearchResult()
    }

    override fun reloadPropertyExclusiveListResult(data: ProductListing.ForStandard) {
        localRepository.reloadPropertyExclusiveListResult(data)
    }

    /**
     * Sends only the sale flag and keyword. The brand, category and subcategory arguments are
     * passed as null.
     */
    override suspend fun getProductListing(sale: Boolean?, keyword: String?): Result<ProductListing.ForStandard> {
        val result = ALEshopSafeCall {
            repository.getProductListing(sale, null, keyword, null, null)
        }

        // Any result that is not a success with non-null data falls to the else branch. An OnError
        // keeps its own error, and anything else becomes Error.defaultError.
        return when (val data = (result as? Result.OnSuccess<ProductListingResponse>)?.data) {
            is ProductListingResponse -> {
                // A null products field gives an empty list, and any item that SimpleProduct.from
                // maps to null is dropped. For example, three raw items with one unmappable item
                // give two products.
                val products = data.products?.mapNotNull { SimpleProduct.from(it) }.orEmpty()

                Result.OnSuccess(
                    data = ProductListing.ForStandard(products)
                )
            }
            else -> {
                when (result) {
                    is Result.OnError -> result.error.toResult()
                    else -> Result.OnError(Error.defaultError)
                }
            }
        }
    }

    override suspend fun getProductListingForBrand(brandID: Int?): Result<ProductListing.ForBrand> {
        val result = ALEshopSafeCall {
            // Filters by brand only, with the sale flag fixed to false.
            repository.getProductListing(false, brandID, null, null, null)
        }

        return when (val data = (result as? Result.OnSuccess<ProductListingResponse>)?.data) {
            is ProductListingResponse -> {
                val products = data.products?.mapNotNull { SimpleProduct.from(it) }.orEmpty()
                // The brand comes from the response itself, not from brandID.
                val brand = Brand.from(data.brand)

                Result.OnSuccess(
                    data = ProductListing.ForBrand(products, brand)
                )
            }
            else -> {
                when (result) {
                    is Result.OnError -> result.error.toResult()
                    else -> Result.OnError(Error.defaultError)
                }
            }
        }
    }

    override suspend fun getProductListingForCategory(categoryID: Int?, subCategoryID: Int?): Result<ProductListing.ForCategory> {
        val result = ALEshopSafeCall {
            // Category and subcategory IDs are passed together, so either or both may narrow the
            // query.
            repository.getProductListing(false, null, null, categoryID, subCategoryID)
        }

        return when (val data = (result as? Result.OnSuccess<ProductListingResponse>)?.data) {
            is ProductListingResponse -> {
                val products = data.products?.mapNotNull { SimpleProduct.from(it) }.orEmpty()
                val category = ProductCategory.from(data.category)
                // Subcategories and properties follow the same rule as products: a null list
                // becomes empty, and entries that do not map are skipped.
                val subCategories = data.subCategories?.mapNotNull { ProductSubCategory.from(it) }.orEmpty()
                val properties = data.properties?.mapNotNull { ProductProperty.from(it) }.orEmpty()

                Result.OnSuccess(
                    data = ProductListing.ForCategory(products, subCategories, category, properties)
                )
            }
            else -> {
                when (result) {
                    is Result.OnError -> result.error.toResult()
                    else -> Result.OnError(Error.defaultError)
                }
            }
        }
    }

    /**
     * Not suspending and makes no network call. It reads whatever snapshot the local state holds
     * at this moment, and a null snapshot yields an empty listing.
     */
    override fun getProductListingForExclusiveList(propertyId: Int?): Result<ProductListing.ForStandard> {
        val data = localRepository.propertyExclusiveListResultState.value

        val products = data?.products.orEmpty()
        // Keeps a product when its propertyIds contain the requested ID. For example, propertyId 5
        // keeps a product with propertyIds [2, 5] and drops one with [3].
        val filteredList = products.filter { propertyId in it.propertyIds }

        return Result.OnSuccess(
            data = ProductListing.ForStandard(filteredList)
        )
    }

    /**
     * Returns the live flow rather than a copy of its value, so collectors see later updates and
     * the reset made by clearSearchResult.
     */
    override fun getProductListingForSearch(): StateFlow<SearchResult?> = localRepository.searchResultState
}
