/*
 * Builds the KtspDeepLinkResolver, the link after KrewardsDeepLinkResolver. It receives the
 * resolver named WebSiteDeepLinkResolver as its next link, along with the DomainHelper resolved
 * from the same scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.KtspDeepLinkResolver
import com.valmera.projectsea.base.helper.DomainHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object KtspDeepLinkResolverFactory : (Scope, DefinitionParameters) -> DeepLinkResolver {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeepLinkResolver {
        return KtspDeepLinkResolver(scope.get<DeepLinkResolver>(named("WebSiteDeepLinkResolver")), scope.get<DomainHelper>())
    }
}
