/*
 * Builds the KDPWhatsappDeepLinkHandler from the KDPUserManager and GlobalOneAppData objects
 * passed directly rather than resolved through the Koin scope. Because of that, Koin definitions
 * or test modules cannot replace those two collaborators.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.deeplink.outbound.KDPWhatsappDeepLinkHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object KDPWhatsappDeepLinkHandlerFactory : (Scope, DefinitionParameters) -> KDPWhatsappDeepLinkHandler {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): KDPWhatsappDeepLinkHandler {
        return KDPWhatsappDeepLinkHandler(KDPUserManager, GlobalOneAppData)
    }
}
