/*
 * A shared no-op action for any parameter that takes a () -> Unit callback.
 */
package com.valmera.projectsea.al_eshop.base

object EmptyAction:() -> Unit {
    override fun invoke() = Unit
}
