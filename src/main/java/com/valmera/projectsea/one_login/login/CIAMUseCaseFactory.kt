/*
 * Supplies the CIAM use case interface by wrapping the OneLoginRepository from the scope in
 * OneLoginCIAMUseCaseImpl.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.one_login.login.ciam_login_flow.usecase.OneLoginCIAMUseCase
import com.valmera.projectsea.one_login.login.ciam_login_flow.usecase.OneLoginCIAMUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CIAMUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginCIAMUseCase {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginCIAMUseCase {
        // A new instance is returned on each call, and the caller's parameters are unused.
        return OneLoginCIAMUseCaseImpl(
            s.get<OneLoginRepository>()
        )
    }
}
