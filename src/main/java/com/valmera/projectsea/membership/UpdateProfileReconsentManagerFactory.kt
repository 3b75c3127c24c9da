/*
 * Supplies Koin with a new UpdateProfileReconsentManager on each call, built with no dependencies
 * and no definition parameters.
 */
package com.valmera.projectsea.membership

import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UpdateProfileReconsentManagerFactory : Function2<Scope, DefinitionParameters, UpdateProfileReconsentManager> {

    companion object {
        @JvmField
        val instance = UpdateProfileReconsentManagerFactory()
    }

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateProfileReconsentManager {
        // Nothing is resolved from the scope, so this factory cannot fail because a definition is
        // missing.
        return UpdateProfileReconsentManager()
    }
}
