/*
 * Turns remote search responses into app models and forwards search results to local state. Both
 * fetch methods run the repository call inside ALEshopSafeCall, convert a success payload with
 * per-item from factories, and otherwise return an error result; updateSearchResultState only
 * touches the local repository.
 */
package com.valmera.projectsea.al_eshop.search.usecase

import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.al_eshop.model.SearchBarInfo
import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class SearchUseCaseImpl(
    val repository: ALRepository,
    private val localRepository: ALEshopLocalRepository,
) : SearchUseCase, RestfulApiUseCase {
    override suspend fun getSearchBarInfo(): Result<SearchBarInfo> {
        val result = ALEshopSafeCall {
            repository.getSearchBarInfo()
        }
        // A success with null data falls through to the error return below.
        val data = (result as? Result.OnSuccess)?.data
        // Null lists become empty and items whose from returns null are dropped, so three raw
        // brands with one unconvertible yield two.
        data?.let { response ->
            val brands = response.brands?.mapNotNull { Brand.from(it) } ?: emptyList()
            val categories =
                response.productCategories?.mapNotNull { ProductCategory.from(it) } ?: emptyList()
            return Result.OnSuccess(
                SearchBarInfo(
                    brands,
                    categories,
                )
            )
        }
        // An error result keeps its own error; any other outcome, such as success without data,
        // becomes the default error.
        return if (result is Result.OnError) result.error.toResult() else Result.OnError(Error.defaultError)
    }

    override suspend fun getSearch(keyword: String): Result<SearchResult> {
        val result = ALEshopSafeCall {
            repository.getProductListing(false, null, keyword, null, null)
        }
        val data = (result as? Result.OnSuccess)?.data
        data?.let { response ->
            val products = response.products?.mapNotNull { SimpleProduct.from(it) } ?: emptyList()
            // Same conversion rules as the search-bar info; a missing keyword becomes an empty
            // string.
            return Result.OnSuccess(
                SearchResult(
                    response.keyword ?: "",
                    products
                )
            )
        }
        return if (result is Result.OnError) result.error.toResult() else Result.OnError(Error.defaultError)
    }

    override fun updateSearchResultState(data: SearchResult) {
        localRepository.reloadSearchResult(data)
    }
}
