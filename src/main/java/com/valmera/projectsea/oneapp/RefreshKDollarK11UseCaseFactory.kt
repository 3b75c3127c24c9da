/*
 * Supplies RefreshKDollarK11UseCase for Koin as an implementation built on the scope's
 * K11Repository, with the parameters unused, and the manager action factory resolves this use case
 * on each call.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDollarK11UseCase
import com.valmera.projectsea.oneapp.general.usecase.RefreshKDollarK11UseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RefreshKDollarK11UseCaseFactory :
    (Scope, DefinitionParameters) -> RefreshKDollarK11UseCase {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RefreshKDollarK11UseCase =
        RefreshKDollarK11UseCaseImpl(scope.get<K11Repository>())
}
