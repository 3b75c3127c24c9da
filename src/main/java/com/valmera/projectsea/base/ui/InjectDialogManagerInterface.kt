/*
 * Resolves DialogManagerInterface from Koin's root scope each time it is invoked, reaching Koin
 * through the given ComponentCallbacks.
 */
package com.valmera.projectsea.base.ui

import android.content.ComponentCallbacks

import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectDialogManagerInterface(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> DialogManagerInterface {
    override fun invoke(): DialogManagerInterface {
        // The root scope is used rather than any narrower Koin scope, and no result is kept
        // between calls.
        return callbacks.getKoin().scopeRegistry.rootScope.get(DialogManagerInterface::class, qualifier, parameters)
    }
}
