/*
 * A shared no-op callback that fits wherever a (Unit) -> Unit is required.
 */
package com.valmera.projectsea.al_coupon.list

object EmptyUnitCallback: (Unit) -> Unit {

    override fun invoke(it: Unit) {

    }

}
