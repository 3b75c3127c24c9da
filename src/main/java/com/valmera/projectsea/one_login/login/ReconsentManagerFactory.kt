/*
 * Gives Koin a new OneLoginReconsentManager on each request.
 */
package com.valmera.projectsea.one_login.login

import com.valmera.projectsea.one_login.manager.OneLoginReconsentManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReconsentManagerFactory : (Scope, DefinitionParameters) -> OneLoginReconsentManager {
    override fun invoke(s: Scope, it: DefinitionParameters): OneLoginReconsentManager {
        // The manager takes no dependencies, so neither the scope nor the parameters are used.
        return OneLoginReconsentManager()
    }
}
