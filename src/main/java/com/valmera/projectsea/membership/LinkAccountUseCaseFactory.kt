/*
 * Builds a LinkAccountUseCase backed by LinkAccountUseCaseImpl, taking its K11Repository from the
 * Koin scope that invokes this function object.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.membership.usecase.LinkAccountUseCase
import com.valmera.projectsea.membership.usecase.LinkAccountUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A setup class that creates a Factory instance for
 * [LinkAccountUseCaseImpl].
 */
class LinkAccountUseCaseFactory : (Scope, DefinitionParameters) -> LinkAccountUseCase {
    /**
     * Each call returns a fresh implementation; resolving K11Repository fails if the scope has no
     * definition for it.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): LinkAccountUseCase =
            LinkAccountUseCaseImpl(
                    scope.get<K11Repository>()
            )

    companion object {
        @JvmField
        val instance = LinkAccountUseCaseFactory()
    }
}
