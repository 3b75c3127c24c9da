/*
 * Picks one of two optional K-dollar errors.
 */
package com.valmera.projectsea.al_eshop.checkout

object KDollarErrorMerger : suspend (
    ALEshopCheckoutViewModel.KDollarError?,
    ALEshopCheckoutViewModel.KDollarError?
) -> ALEshopCheckoutViewModel.KDollarError? {
    /**
     * p2 wins when set: (A, B) gives B, (A, null) gives A, and both null gives null.
     */
    override suspend fun invoke(
        p1: ALEshopCheckoutViewModel.KDollarError?,
        p2: ALEshopCheckoutViewModel.KDollarError?
    ) = p2 ?: p1
}
