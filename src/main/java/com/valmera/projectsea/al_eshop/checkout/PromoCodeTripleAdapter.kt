/*
 * Suspend function object that bundles two flags and checkout promo-code data into a Triple,
 * keeping the argument order.
 */
package com.valmera.projectsea.al_eshop.checkout

internal object PromoCodeTripleAdapter :
    suspend (Boolean, Boolean, ALEshopCheckoutViewModel.PromoCodeData) -> Triple<Boolean, Boolean, ALEshopCheckoutViewModel.PromoCodeData> {
    override suspend fun invoke(
        p1: Boolean,
        p2: Boolean,
        p3: ALEshopCheckoutViewModel.PromoCodeData,
    ) = Triple(p1, p2, p3)
}
