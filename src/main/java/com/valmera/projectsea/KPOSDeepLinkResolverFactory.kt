/*
 * Builds the KPOSDeepLinkResolver, the link after KDPayDeeplinkResolver. It receives the resolver
 * named KrewardsDeepLinkResolver as its next link, along with the DomainHelper resolved from the
 * same scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.KPOSDeepLinkResolver
import com.valmera.projectsea.base.helper.DomainHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object KPOSDeepLinkResolverFactory : (Scope, DefinitionParameters) -> DeepLinkResolver {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeepLinkResolver {
        return KPOSDeepLinkResolver(scope.get<DeepLinkResolver>(named("KrewardsDeepLinkResolver")), scope.get<DomainHelper>())
    }
}
