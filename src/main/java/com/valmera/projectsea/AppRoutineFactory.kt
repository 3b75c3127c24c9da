/*
 * Koin factory that returns a new APPRoutine as the AppRoutineInterFace implementation, using no
 * dependencies from the scope or the parameters.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.oneapp.APPRoutine
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppRoutineFactory : Function2<Scope, DefinitionParameters, AppRoutineInterFace> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AppRoutineInterFace {
        return APPRoutine()
    }
}
