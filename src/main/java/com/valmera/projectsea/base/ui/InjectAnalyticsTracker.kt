/*
 * Supplies an AnalyticsTracker on demand: invoking this function object asks Koin's root scope for
 * one, using the stored qualifier and parameters.
 */
package com.valmera.projectsea.base.ui

import android.content.ComponentCallbacks

import com.valmera.projectsea.base.tracking.AnalyticsTracker

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class InjectAnalyticsTracker(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        // Each call makes a fresh root-scope lookup and nothing is cached here.
        return callbacks.getKoin().scopeRegistry.rootScope.get(AnalyticsTracker::class, qualifier, parameters)
    }
}
