/*
 * Click handler that does nothing, for elements that need a callback but no action.
 */
package com.valmera.projectsea.base.compose

@Suppress("unused")
internal object OneAppActionBarNoOpClick : () -> Unit {
    override fun invoke() { } // no-op
}
