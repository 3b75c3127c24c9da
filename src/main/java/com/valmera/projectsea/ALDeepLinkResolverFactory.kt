/*
 * Koin factory that returns a new ALDeepLinkResolver as the DeepLinkResolver, taking nothing from
 * the scope or the definition parameters.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.ALDeepLinkResolver
import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ALDeepLinkResolverFactory : Function2<Scope, DefinitionParameters, DeepLinkResolver> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeepLinkResolver {
        return ALDeepLinkResolver()
    }
}
