/*
 * Adapts the credentials use case to the action, which receives plain functions instead of the use
 * case itself.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.base.appflow.key.RemoveBrokenGallagherCredentialsAction
import com.valmera.projectsea.key_app.general.usecase.RemoveBrokenGallagherCredentialsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class RemoveBrokenGallagherCredentialsActionDefinition : (Scope, DefinitionParameters) -> RemoveBrokenGallagherCredentialsAction {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveBrokenGallagherCredentialsAction =
        RemoveBrokenGallagherCredentialsAction(
            getMobileCredentialList = { scope.get<RemoveBrokenGallagherCredentialsUseCase>().getMobileCredentialList() },
            getIsRevokedMobileCredentialList = { scope.get<RemoveBrokenGallagherCredentialsUseCase>().getIsRevokedMobileCredentialList() },
            deleteMobileCredential = { credentialId -> scope.get<RemoveBrokenGallagherCredentialsUseCase>().deleteMobileCredential(credentialId) }
        )
}
