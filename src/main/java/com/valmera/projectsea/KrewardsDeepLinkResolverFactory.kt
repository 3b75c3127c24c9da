/*
 * Builds the KrewardsDeepLinkResolver, the link after KPOSDeepLinkResolver. It is given the
 * resolver named KtspDeepLinkResolver as its next link, together with the DomainHelper resolved
 * from the same scope.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.KrewardsDeepLinkResolver
import com.valmera.projectsea.base.helper.DomainHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object KrewardsDeepLinkResolverFactory : (Scope, DefinitionParameters) -> DeepLinkResolver  {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeepLinkResolver {
        return KrewardsDeepLinkResolver(scope.get<DeepLinkResolver>(named("KtspDeepLinkResolver")), scope.get<DomainHelper>())
    }
}
