/*
 * Builds the auto-bind action for Koin from three callbacks, each forwarding its token and, for
 * the second, its bind request to one method of the auto-bind use case.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindAction
import com.valmera.projectsea.oneapp.general.usecase.OneLoginAutoBindActionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneLoginAutoBindActionFactory : (Scope, DefinitionParameters) -> OneLoginAutoBindAction {
    override fun invoke(scope: Scope, params: DefinitionParameters): OneLoginAutoBindAction {
        return OneLoginAutoBindAction(
            { ksmToken ->
                scope.get<OneLoginAutoBindActionUseCase>()
                    .postOneLoginBindAsync(ksmToken)
            },
            { oneLoginBindRequest, ksmToken ->
                scope.get<OneLoginAutoBindActionUseCase>()
                    .postOneLoginBind(oneLoginBindRequest, ksmToken)
            },
            { ksmToken ->
                scope.get<OneLoginAutoBindActionUseCase>()
                    .postOneLoginBindAfterPIPLConsent(ksmToken)
            }
        )
    }
}
