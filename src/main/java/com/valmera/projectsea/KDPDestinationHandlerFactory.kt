/*
 * Supplies a new KDPDestinationHandler built around a hard-coded endpoint URL, so changing the
 * destination endpoint means editing this literal.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.outbound.KDPDestinationHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KDPDestinationHandlerFactory : (Scope, DefinitionParameters) -> KDPDestinationHandler {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): KDPDestinationHandler {
        return KDPDestinationHandler("https://app-api.example/dl/destination")
    }
}
