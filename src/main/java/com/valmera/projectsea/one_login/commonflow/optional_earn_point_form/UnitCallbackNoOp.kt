/*
 * A single shared function taking Unit that does nothing when invoked.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

private object UnitCallbackNoOp : (Unit) -> Unit {
    override fun invoke(param: Unit) {}
}
