/*
 * Builds the check-account-exist use case for Koin: each time Koin runs this definition, it wraps
 * the ALRepository resolved from the same scope in a new CheckKDPAccountExistUseCaseImpl.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.general.usecase.kdp.CheckKDPAccountExistUseCase
import com.valmera.projectsea.oneapp.general.usecase.CheckKDPAccountExistUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckKDPAccountExistUseCaseProvider : (Scope, DefinitionParameters) -> CheckKDPAccountExistUseCase {

    override fun invoke(scope: Scope, definition: DefinitionParameters): CheckKDPAccountExistUseCase {
        // The definition parameters are ignored, and resolution fails if the scope holds no
        // ALRepository definition.
        return CheckKDPAccountExistUseCaseImpl(
            scope.get<ALRepository>()
        )
    }
}
