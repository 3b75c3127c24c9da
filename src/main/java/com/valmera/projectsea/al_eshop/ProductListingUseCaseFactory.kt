/*
 * Builds a new ProductListingUseCaseImpl per request, giving it ALRepository and
 * ALEshopLocalRepository; because the local repository is a single, every listing use case shares
 * one repository even though the use case itself is recreated.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.al_eshop.product.listing.usecase.ProductListingUseCase
import com.valmera.projectsea.al_eshop.product.listing.usecase.ProductListingUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductListingUseCaseFactory : (Scope, DefinitionParameters) -> ProductListingUseCase {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ProductListingUseCaseImpl(
        scope.get<ALRepository>(),
        scope.get<ALEshopLocalRepository>()
    )
}
