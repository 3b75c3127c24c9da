/*
 * Supplies the StripeKeyHelper as a new OneAppStripeHelper on every call, taking no dependencies
 * from the scope or the parameters.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.helper.StripeKeyHelper
import com.valmera.projectsea.oneapp.helper.OneAppStripeHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object StripeKeyHelperFactory : (Scope, DefinitionParameters) -> StripeKeyHelper {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): StripeKeyHelper {
        return OneAppStripeHelper()
    }
}
