/*
 * Koin factory that provides a new OneAppDomainHelper as the DomainHelper, the type
 * WebSiteDeepLinkResolverFactory looks up without a qualifier.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppDomainHelperFactory : Function2<Scope, DefinitionParameters, DomainHelper> {
    override fun invoke(scope: Scope, params: DefinitionParameters): DomainHelper {
        return OneAppDomainHelper()
    }
}
