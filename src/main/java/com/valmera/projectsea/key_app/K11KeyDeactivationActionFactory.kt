/*
 * Supplies Koin with a definition function for K11KeyDeactivationAction. It hands the action two
 * lambdas that delegate listing and deleting mobile credentials to K11KeyDeactivationUseCase.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.base.appflow.key.K11KeyDeactivationAction
import com.valmera.projectsea.key_app.general.usecase.K11KeyDeactivationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object K11KeyDeactivationActionFactory :
    (Scope, DefinitionParameters) -> K11KeyDeactivationAction {
    override fun invoke(
        scope: Scope,
        definitionParameters: DefinitionParameters
    ): K11KeyDeactivationAction {
        // Each lambda resolves the use case from the scope only when it runs, so nothing is looked
        // up while the action itself is created.
        return K11KeyDeactivationAction(
            { scope.get<K11KeyDeactivationUseCase>().getMobileCredentialList() },
            { credentialId: String -> scope.get<K11KeyDeactivationUseCase>().deleteMobileCredential(credentialId) }
        )
    }

}
