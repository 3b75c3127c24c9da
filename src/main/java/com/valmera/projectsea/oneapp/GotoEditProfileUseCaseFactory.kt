/*
 * Creates the edit-profile use case. It resolves K11Repository and ALRepository from the Koin
 * scope and passes them, in that order, to GotoEditProfileUseCaseImpl.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.oneapp.general.usecase.GotoEditProfileUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GotoEditProfileUseCaseFactory : BeanFactory<GotoEditProfileUseCase> {
    /**
     * Both lookups happen as soon as the factory is invoked. If either definition is missing, Koin
     * throws before any use case is created.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GotoEditProfileUseCase =
        GotoEditProfileUseCaseImpl(
            scope.get<K11Repository>(),
            scope.get<ALRepository>()
        )
}
