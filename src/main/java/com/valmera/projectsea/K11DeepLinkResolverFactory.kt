/*
 * Builds the K11DeepLinkResolver, the head of the resolver chain. Its first argument is the
 * resolver named KDPayDeeplinkResolver and its second is the DomainHelper from the scope, so
 * resolving it resolves the next link in turn.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.deeplink.K11DeepLinkResolver
import com.valmera.projectsea.base.helper.DomainHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object K11DeepLinkResolverFactory : (Scope, DefinitionParameters) -> DeepLinkResolver {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeepLinkResolver {
        return K11DeepLinkResolver(scope.get<DeepLinkResolver>(named("KDPayDeeplinkResolver")), scope.get<DomainHelper>())
    }
}
