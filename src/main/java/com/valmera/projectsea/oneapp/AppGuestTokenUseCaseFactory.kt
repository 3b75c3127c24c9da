/*
 * Builds the guest-token use case for dependency injection. It hands AppGuestTokenUseCaseImpl the
 * K11Repository resolved from the Koin scope at the moment the factory runs.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.oneapp.general.usecase.AppGuestTokenUseCase
import com.valmera.projectsea.oneapp.general.usecase.AppGuestTokenUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppGuestTokenUseCaseFactory : BeanFactory<AppGuestTokenUseCase> {
    /**
     * The repository is looked up once here, so the use case keeps that instance. Koin throws if
     * no K11Repository definition can be reached from this scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppGuestTokenUseCase =
        AppGuestTokenUseCaseImpl(scope.get<K11Repository>())
}
