/*
 * Builds a PersonalInfoUseCase backed by PersonalInfoUseCaseImpl, wiring in both a K11Repository
 * and an ALRepository resolved from the calling Koin scope.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A setup class that creates a Factory instance for
 * [PersonalInfoUseCaseImpl].
 */
class PersonalInfoUseCaseFactory : (Scope, DefinitionParameters) -> PersonalInfoUseCase {
    /**
     * Repositories are resolved in constructor order on every call, and a missing definition for
     * either fails the whole construction.
     */
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): PersonalInfoUseCase =
            PersonalInfoUseCaseImpl(
                    scope.get<K11Repository>(),
                    scope.get<ALRepository>()
            )

    companion object {
        @JvmField
        val instance = PersonalInfoUseCaseFactory()
    }
}
