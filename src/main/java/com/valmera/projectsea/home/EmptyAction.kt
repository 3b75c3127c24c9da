/*
 * A no-argument function that does nothing, for callbacks needing no action.
 */
package com.valmera.projectsea.home

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
