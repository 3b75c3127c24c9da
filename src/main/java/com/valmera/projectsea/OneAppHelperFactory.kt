/*
 * Koin factory that returns a new OneAppHelper as the BaseAppHelper implementation, using neither
 * the scope nor the definition parameters.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.helper.BaseAppHelper
import com.valmera.projectsea.oneapp.helper.OneAppHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneAppHelperFactory : Function2<Scope, DefinitionParameters, BaseAppHelper> {
    override fun invoke(scope: Scope, params: DefinitionParameters): BaseAppHelper {
        return OneAppHelper()
    }
}
