/*
 * A Unit callback that does nothing, passed to resolve() as the error handler.
 */
package com.valmera.projectsea.notification.membercenter

internal object ErrorUnitHandler : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
    }
}
