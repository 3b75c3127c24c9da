/*
 * No-op action for any place that needs a () -> Unit.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
