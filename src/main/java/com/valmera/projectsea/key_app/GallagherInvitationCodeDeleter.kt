/*
 * Wraps a Koin scope as a four-argument function that forwards a Gallagher invitation-code
 * deletion to NeworkKeyDeactivationUseCase.
 */
package com.valmera.projectsea.key_app

import com.valmera.projectsea.key_app.general.usecase.NeworkKeyDeactivationUseCase
import org.koin.core.scope.Scope

class GallagherInvitationCodeDeleter(
    private val scope: Scope
) : (String, Int, String, String) -> Unit {
    override fun invoke(
        credentialIdMobile: String,
        index: Int,
        apiKey: String,
        memberId: String
    ) {
        // The use case is looked up on every call, not when the deleter is built, so it only needs
        // to be registered by the time of invocation.
        scope.get<NeworkKeyDeactivationUseCase>()
            .deleteGallagherInvitationCode(credentialIdMobile, index, apiKey, memberId)
    }
}
