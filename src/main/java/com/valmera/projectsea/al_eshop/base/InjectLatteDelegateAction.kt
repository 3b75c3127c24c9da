/*
 * Looks up OneLoginLatteDelegateAction from the Koin root scope only when invoked, so the class
 * can be handed around as a () -> OneLoginLatteDelegateAction provider.
 */
package com.valmera.projectsea.al_eshop.base

import android.content.ComponentCallbacks

import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class InjectLatteDelegateAction(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val function: (() -> DefinitionParameters)? = null
) : () -> OneLoginLatteDelegateAction {
    override fun invoke(): OneLoginLatteDelegateAction {
        // Each call queries the root scope again, so whether the same instance comes back depends
        // on how the Koin definition is declared.
        return callbacks.getKoin()
            .scopeRegistry
            .rootScope
            .get(OneLoginLatteDelegateAction::class, qualifier, function)
    }
}
