/*
 * Looks up an AppRoutineInterFace from the Koin root scope on each call rather than at
 * construction, so instances can serve as () -> AppRoutineInterFace providers.
 */
package com.valmera.projectsea.al_eshop.base

import android.content.ComponentCallbacks

import com.valmera.projectsea.base.general.AppRoutineInterFace

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectAppRoutineInterFace(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> DefinitionParameters)? = null
) : () -> AppRoutineInterFace {
    override fun invoke(): AppRoutineInterFace {
        // The lookup uses the root scope, not a component scope, and passes the optional qualifier
        // and parameters to Koin unchanged.
        return callbacks.getKoin()
            .scopeRegistry
            .rootScope
            .get(AppRoutineInterFace::class, qualifier, function)
    }
}
