/*
 * A shared callback that accepts Unit and does nothing.
 */
package com.valmera.projectsea.one_login

object IgnoreUnitAction: (Unit) -> Unit {
    override fun invoke(p1: Unit) {}
}
