/*
 * Fetches brands through the repository and maps the raw response to Brand models, returning
 * OnSuccess whenever a response body arrives and an error Result otherwise.
 */
package com.valmera.projectsea.al_eshop.brand.usecase

import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.response.BrandListingResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

class BrandListingUseCaseImpl(
    val repository: ALRepository,
) : BrandListingUseCase, RestfulApiUseCase {

    override suspend fun getBrandListing(): Result<List<Brand>> {
        val response = ALEshopSafeCall { repository.getBrandListing() }
        // A success whose data is null falls through to the error branch below.
        val brandListingResponse: BrandListingResponse? =
            (response as? Result.OnSuccess<BrandListingResponse>)?.data
        // A null brands field still counts as success and yields an empty list.
        if (brandListingResponse != null) {
            // Brands that cannot be mapped are skipped
            return Result.OnSuccess(
                brandListingResponse.brands?.mapNotNull { Brand.from(it) }.orEmpty(),
            )
        }

        // An OnError keeps its own error, retyped for the list, while any other case gets the
        // default error.
        return when (response) {
            is Result.OnError -> response.error.toResult<List<Brand>>()
            else -> Result.OnError(Error.defaultError)
        }
    }
}
