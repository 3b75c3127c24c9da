/*
 * Suspend function object that returns a nullable cart and a flag as a Pair, both unchanged.
 */
package com.valmera.projectsea.al_eshop.checkout

import com.valmera.projectsea.al_eshop.model.Cart

internal object CartPairAdapter : suspend (Cart?, Boolean) -> Pair<Cart?, Boolean> {
    override suspend fun invoke(
        p1: Cart?,
        p2: Boolean,
    ) = Pair(p1, p2)
}
