/*
 * Shared callback that does nothing, for places needing a () -> Unit.
 */
package com.valmera.projectsea.al_eshop.product.detail

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
