/*
 * Koin factory for the website deep-link resolver, which is composed from the AL deep-link
 * resolver and the domain helper, both resolved from the scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.WebSiteDeepLinkResolver
import com.valmera.projectsea.base.helper.DomainHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object WebSiteDeepLinkResolverFactory : Function2<Scope, DefinitionParameters, DeepLinkResolver> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DeepLinkResolver {
        // The "ALDeepLinkResolver" qualifier selects that specific DeepLinkResolver definition,
        // since more than one implementation of the interface exists.
        val alDeepLinkResolver: DeepLinkResolver = scope.get(DeepLinkResolver::class, named("ALDeepLinkResolver"))
        val domainHelper: DomainHelper = scope.get()
        return WebSiteDeepLinkResolver(alDeepLinkResolver, domainHelper)
    }
}
