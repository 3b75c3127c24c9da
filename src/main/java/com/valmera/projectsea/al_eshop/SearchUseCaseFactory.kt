/*
 * Builds a new SearchUseCaseImpl with ALRepository and the single ALEshopLocalRepository from the
 * scope; unlike the expression-bodied factories, invoke declares SearchUseCase as its return type,
 * so callers see only the interface.
 */
package com.valmera.projectsea.al_eshop

import com.valmera.projectsea.al_eshop.data.repository.ALEshopLocalRepository
import com.valmera.projectsea.al_eshop.search.usecase.SearchUseCase
import com.valmera.projectsea.al_eshop.search.usecase.SearchUseCaseImpl
import com.valmera.projectsea.api.repository.ALRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchUseCaseFactory : (Scope, DefinitionParameters) -> SearchUseCase {

  override fun invoke(scope: Scope, params: DefinitionParameters) : SearchUseCase {
    return SearchUseCaseImpl(
      scope.get<ALRepository>(),
      scope.get<ALEshopLocalRepository>()
    )
  }
}
