/*
 * Works as a deferred provider of OneLoginLatteDelegateAction: the Koin lookup happens only when
 * this function object is invoked, never at construction.
 */
package com.valmera.projectsea.base.ui

import android.content.ComponentCallbacks

import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectOneLoginLatteDelegateAction(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> OneLoginLatteDelegateAction {
    override fun invoke(): OneLoginLatteDelegateAction {
        // A null qualifier or null parameters function is passed straight on to Koin, which then
        // resolves the default definition.
        return callbacks.getKoin().scopeRegistry.rootScope.get(OneLoginLatteDelegateAction::class, qualifier, parameters)
    }
}
