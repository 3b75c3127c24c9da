/*
 * Creates the brand listing use case for Koin by wrapping the repository resolved from the scope.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.brand.usecase.BrandListingUseCase
import com.valmera.projectsea.al_eshop.brand.usecase.BrandListingUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BrandListingUseCaseFactory {

    /**
     * The declared type is the interface, so the implementation class can change without affecting
     * injection sites.
     */
    operator fun invoke(scope: Scope, parameter: DefinitionParameters): BrandListingUseCase =
        BrandListingUseCaseImpl(scope.get<ALRepository>())
}
