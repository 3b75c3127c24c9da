/*
 * A function object taking Unit that does nothing when invoked.
 */
package com.valmera.projectsea.home.humansa.home

object HomeHumansaUnitLambda : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // No-op
    }
}
