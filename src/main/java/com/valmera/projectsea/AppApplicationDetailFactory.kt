/*
 * Builds the AppApplicationDetail handed out by Koin. The scope and parameters are unused, and the
 * result combines two lookups made on every call with fixed literal values.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppApplicationDetail
import com.valmera.projectsea.common.util.ResUtil
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppApplicationDetailFactory : (Scope, DefinitionParameters) -> AppApplicationDetail {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): AppApplicationDetail {
        val appApplication  = AppApplication.getAppApplicationByApplicationID("k11")
        val appName = ResUtil.getString(R.string.app_name)

        // The arguments are positional, and the two looked-up values sit between fixed literals,
        // so reorder them with care.
        return AppApplicationDetail("com.k11.membership",appApplication,appName,"Prod","1106340108","11.6.340")
    }
}
