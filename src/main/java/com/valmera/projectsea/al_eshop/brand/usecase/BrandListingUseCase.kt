/*
 * Contract for fetching the brand listing, wrapped in a success-or-error Result.
 */
package com.valmera.projectsea.al_eshop.brand.usecase

import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.base.model.Result

interface BrandListingUseCase {

    suspend fun getBrandListing(): Result<List<Brand>>
}
