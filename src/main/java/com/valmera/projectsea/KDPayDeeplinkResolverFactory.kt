/*
 * Builds the KDPayDeeplinkResolver, the link after K11DeepLinkResolver. It receives the resolver
 * named KPOSDeepLinkResolver as its next link, together with the DomainHelper resolved from the
 * same scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.KDPayDeeplinkResolver
import com.valmera.projectsea.base.helper.DomainHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object KDPayDeeplinkResolverFactory : (Scope, DefinitionParameters) -> DeepLinkResolver {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeepLinkResolver {
        return KDPayDeeplinkResolver(scope.get<DeepLinkResolver>(named("KPOSDeepLinkResolver")), scope.get<DomainHelper>())
    }
}
