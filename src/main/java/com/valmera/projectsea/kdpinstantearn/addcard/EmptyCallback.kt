/*
 * Singleton () -> Unit callback whose invoke returns without doing anything.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

object EmptyCallback : () -> Unit {
    override fun invoke() {
        // do nothing.
    }
}
