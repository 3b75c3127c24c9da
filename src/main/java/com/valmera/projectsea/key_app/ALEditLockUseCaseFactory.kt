/*
 * Supplies ALEditLockUseCaseImpl, typed as ALEditLockUseCase, to Koin and wires in the
 * ALRepository taken from the resolving scope.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.key_app.manageartislock.al.editlock.usecase.ALEditLockUseCase
import com.valmera.projectsea.key_app.manageartislock.al.editlock.usecase.ALEditLockUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALEditLockUseCaseFactory : Function2<Scope, DefinitionParameters, ALEditLockUseCase> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ALEditLockUseCase {
        // Call-time parameters are unused, so each resolution wraps whatever ALRepository the
        // scope provides.
        return ALEditLockUseCaseImpl(scope.get<ALRepository>())
    }

}
