/*
 * Builds ALEshopFavouriteViewModel from four scope lookups and no parameters; each untyped
 * scope.get() takes its type from the named constructor argument, so retyping an argument changes
 * what Koin looks up.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.favourite.ALEshopFavouriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavouriteViewModelFactory : (Scope, DefinitionParameters) -> ALEshopFavouriteViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ALEshopFavouriteViewModel(
        app = scope.get(),
        schedulerProvider = scope.get(),
        baseALEshopUseCase = scope.get(),
        usecase = scope.get()
    )
}
