/*
 * Shared function that takes Unit and ignores it, for (Unit) -> Unit slots.
 */
package com.valmera.projectsea.al_eshop.product.detail

object UnitConsumer : (Unit) -> Unit {
    override fun invoke(it: Unit) {}
}
