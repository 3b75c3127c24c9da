/*
 * Empty () -> Unit callback; invoking it has no effect.
 */
package com.valmera.projectsea.al_eshop.checkout

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
