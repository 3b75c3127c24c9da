/*
 * Shapes a Koin definition body that builds GuestTokenData around a GuestUserSingleFunction bound
 * to the caller's scope, ignoring the definition parameters.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.base.appflow.userdataflow.GuestTokenData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GuestTokenDataFactory : (Scope, DefinitionParameters) -> GuestTokenData {
    override fun invoke(
        scope: Scope,
        it: DefinitionParameters
    ): GuestTokenData {
        // No guest user is fetched here; the wrapped function resolves AppGuestTokenUseCase only
        // when invoked.
        return GuestTokenData( GuestUserSingleFunction (scope) ,)
    }
}
