/*
 * Loads the favourite listing through the repository inside ALEshopSafeCall. A successful answer
 * becomes a FavouriteResult, and every other outcome becomes an error Result.
 */
package com.valmera.projectsea.al_eshop.favourite.usecase

import com.valmera.projectsea.al_eshop.model.FavouriteResult
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.Result.OnError
import com.valmera.projectsea.base.model.Result.OnSuccess
import com.valmera.projectsea.base.model.toResult

class FavouriteUseCaseImpl(
    val repository: ALRepository
) : FavouriteUseCase, RestfulApiUseCase {

    override suspend fun getFavouriteListing(): Result<FavouriteResult> {
        val response = ALEshopSafeCall {
            // The listing reads the product ids of the answer, so they are asked for.
            repository.getFavourite(showProductIds = true)
        }

        // Only an OnSuccess with non-null data is mapped. Missing products or ids become empty
        // lists, and a missing timestamp becomes 0. Products for which SimpleProduct.from returns
        // null are dropped, so 3 raw products with one unmappable give 2.
        return (response as? OnSuccess)?.data?.let { data ->
            FavouriteResult(
                products = data.products?.mapNotNull {
                    SimpleProduct.from(it)
                } ?: listOf(),
                favouriteIds = data.productIds ?: listOf(),
                timeStamp = data.timestamp ?: 0
            )
        }.let {
            // Null here means there is no usable data: an OnError keeps its own error, while an
            // OnSuccess without data gets the default error.
            when(it) {
                null -> {
                    if (response is OnError) {
                        response.error.toResult()
                    } else {
                        OnError(Error.defaultError)
                    }
                }
                else -> {
                    OnSuccess(it)
                }
            }
        }
    }

}
