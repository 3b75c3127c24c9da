/*
 * Exposes the view model's combineOr as a suspend function object over two Booleans.
 */
package com.valmera.projectsea.al_eshop.checkout

object CombineOrReference : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(p1: Boolean, p2: Boolean) = ALEshopCheckoutViewModel.combineOr(
        first = p1,
        second = p2,
    )
}
