/*
 * Supplies the AppsFlyerHelper for Koin by creating a new OneAppAppsFlyerHelper on each
 * invocation, ignoring the scope and any definition parameters.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.helper.AppsFlyerHelper
import com.valmera.projectsea.oneapp.helper.OneAppAppsFlyerHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppsFlyerHelperFactory : (Scope, DefinitionParameters) -> AppsFlyerHelper {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): AppsFlyerHelper {
        return OneAppAppsFlyerHelper()
    }
}
