/*
 * Supplies Koin's DeepLinkHelper by wrapping the resolver registered as K11DeepLinkResolver, which
 * heads a chain of resolvers each built by its own factory.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.deeplink.DeepLinkResolver
import com.valmera.projectsea.base.helper.DeepLinkHelper
import com.valmera.projectsea.base.helper.OneAppDeepLinkHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DeepLinkHelperFactory: (Scope, DefinitionParameters) -> DeepLinkHelper {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): DeepLinkHelper {
        // The qualifier string must match the registered name exactly, or Koin cannot resolve it.
        return OneAppDeepLinkHelper(scope.get<DeepLinkResolver>(named("K11DeepLinkResolver")))
    }
}
