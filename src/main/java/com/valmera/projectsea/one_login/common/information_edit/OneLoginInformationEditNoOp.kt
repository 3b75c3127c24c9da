/*
 * Function object that ignores its Unit argument, for use as a no-op callback.
 */
package com.valmera.projectsea.one_login.common.information_edit

object OneLoginInformationEditNoOp : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // do nothing
    }
}
