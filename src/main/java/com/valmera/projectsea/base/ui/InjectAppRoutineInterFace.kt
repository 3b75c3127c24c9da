/*
 * Acts as a function that resolves AppRoutineInterFace from Koin's root scope when invoked, so a
 * holder can defer the lookup until first use.
 */
package com.valmera.projectsea.base.ui

import android.content.ComponentCallbacks

import com.valmera.projectsea.base.general.AppRoutineInterFace

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectAppRoutineInterFace(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> AppRoutineInterFace {
    override fun invoke(): AppRoutineInterFace {
        // The qualifier and parameters given at construction are reused on every call to this
        // lookup.
        return callbacks.getKoin().scopeRegistry.rootScope.get(AppRoutineInterFace::class, qualifier, parameters)
    }
}
