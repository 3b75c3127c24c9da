/*
 * Packs an optional error, an optional point balance and the user-bound flag into one KDollarData
 * value, field by field, as a suspend function object.
 */
package com.valmera.projectsea.al_eshop.checkout

import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance

object KDollarDataCombiner : suspend (
    ALEshopCheckoutViewModel.KDollarError?,
    KDPUserPointBalance?,
    Boolean
) -> ALEshopCheckoutViewModel.KDollarData {
    override suspend fun invoke(
        error: ALEshopCheckoutViewModel.KDollarError?,
        balance: KDPUserPointBalance?,
        isUserBoundKDP: Boolean,
    ) = ALEshopCheckoutViewModel.KDollarData(
        isUserBoundKDP = isUserBoundKDP,
        error = error,
        balance = balance,
    )
}
