/*
 * Suspend function object that pairs a nullable cart with checkout promo-code data and passes both
 * values through untouched.
 */
package com.valmera.projectsea.al_eshop.checkout

import com.valmera.projectsea.al_eshop.model.Cart

internal object CartPromoPairAdapter :
    suspend (Cart?, ALEshopCheckoutViewModel.PromoCodeData) -> Pair<Cart?, ALEshopCheckoutViewModel.PromoCodeData> {
    override suspend fun invoke(
        p1: Cart?,
        p2: ALEshopCheckoutViewModel.PromoCodeData,
    ) = Pair(p1, p2)
}
