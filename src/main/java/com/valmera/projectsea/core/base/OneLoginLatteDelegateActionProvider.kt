package com.valmera.projectsea.core.base

import android.content.ComponentCallbacks
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [OneLoginLatteDelegateAction] from the Koin root scope of the given [ComponentCallbacks].
 *
 * @param callbacks - target [ComponentCallbacks]
 * @param qualifier - Koin qualifier if needed
 * @param parameters - Koin parameters if needed
 */
class OneLoginLatteDelegateActionProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> OneLoginLatteDelegateAction {

    /**
     * Koin is asked again on every call and nothing is cached here. Whether the same instance
     * comes back depends on how the definition is declared.
     */
    override fun invoke(): OneLoginLatteDelegateAction {
        return callbacks.getKoin().get(OneLoginLatteDelegateAction::class, qualifier, parameters)
    }
}
