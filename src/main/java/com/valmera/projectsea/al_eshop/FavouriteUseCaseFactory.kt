/*
 * Builds a new FavouriteUseCaseImpl each time its factory definition runs, taking ALRepository
 * from the scope; the definition parameters are ignored, so injection sites pass none.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.favourite.usecase.FavouriteUseCase
import com.valmera.projectsea.al_eshop.favourite.usecase.FavouriteUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavouriteUseCaseFactory : (Scope, DefinitionParameters) -> FavouriteUseCase {

    override fun invoke(scope: Scope, params: DefinitionParameters) = FavouriteUseCaseImpl(
        scope.get<ALRepository>()
    )
}
