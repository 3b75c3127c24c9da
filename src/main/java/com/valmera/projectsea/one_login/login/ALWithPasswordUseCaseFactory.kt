/*
 * Supplies OneLoginLoginALWithPasswordUseCase by wrapping the ALRepository from the Koin scope in
 * the Impl class. The AL confirm-password and AL with-password view model factories both resolve
 * this interface.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginLoginALWithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginLoginALWithPasswordUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ALWithPasswordUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginLoginALWithPasswordUseCase {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginLoginALWithPasswordUseCase {
        // The caller's parameters are not used, so anything passed in is ignored.
        return OneLoginLoginALWithPasswordUseCaseImpl(
            s.get<ALRepository>()
        )
    }
}
