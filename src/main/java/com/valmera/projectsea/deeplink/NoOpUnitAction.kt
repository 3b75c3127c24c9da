/*
 * A single shared callback that takes Unit, ignores it and does nothing.
 */
package com.valmera.projectsea.deeplink

internal object NoOpUnitAction : (Unit) -> Unit {
    override fun invoke(it: Unit) = Unit
}
