/*
 * Suspend function object that pairs a nullable Int with checkout KDollarData and returns both
 * unchanged.
 */
package com.valmera.projectsea.al_eshop.checkout

internal object KDollarPairAdapter : suspend (Int?, ALEshopCheckoutViewModel.KDollarData) -> Pair<Int?, ALEshopCheckoutViewModel.KDollarData> {
    override suspend fun invoke(
        p1: Int?,
        p2: ALEshopCheckoutViewModel.KDollarData,
    ) = Pair(p1, p2)
}
