/*
 * Do-nothing () -> Unit object for places that need a callback.
 */
package com.valmera.projectsea.al_eshop.checkout

internal object NoOpAction5 : () -> Unit {
    override fun invoke() {}
}
