/*
 * Callback object whose invoke does nothing, usable as an empty action.
 */
package com.valmera.projectsea.al_eshop.checkout

internal object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
