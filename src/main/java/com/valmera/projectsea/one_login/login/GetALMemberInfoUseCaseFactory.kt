/*
 * Provides the AL member-info use case, built on ALRepository from the scope. Both the AL
 * confirm-password and the AL with-password view model factories resolve it.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetALMemberInfoUseCaseFactory : (Scope, DefinitionParameters) -> OneLoginGetALMemberInfoUseCase {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginGetALMemberInfoUseCase {
        // The result is typed as the interface, so the definition in LoginModuleDefinitions is
        // registered under that type rather than the Impl.
        return OneLoginGetALMemberInfoUseCaseImpl(
            s.get<ALRepository>()
        )
    }
}
