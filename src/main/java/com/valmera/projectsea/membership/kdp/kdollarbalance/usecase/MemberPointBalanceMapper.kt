/*
 * Turns a point balance response into a KDPKDollarBalanceItem and, as a side effect, pushes the
 * new balance into KDPUserManager before building the item. Expiry entries are copied with
 * defaults for missing values, and the top-up list is always left empty.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPMemberPointBalanceResponse
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem
import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKPointExpiryItem

internal object MemberPointBalanceMapper : (KDPMemberPointBalanceResponse) -> KDPKDollarBalanceItem {
    override fun invoke(response: KDPMemberPointBalanceResponse): KDPKDollarBalanceItem {
        val person = response.toMemberPointBalance()
        val kDPPointBalance = KDPUserPointBalance.toModel(UpdatePointBalanceScope.KDPPointBalance, person)
        // The update runs on every invocation, so each balance response that reaches this mapper
        // refreshes the shared user state, even if the returned item is never used.
        KDPUserManager.updateUserPointBalance(kDPPointBalance, true)
        val kDPKDollarBalanceItem = KDPKDollarBalanceItem(
                currentKPoint = response.currentKPoint ?: 0,
                kPointExpiryList = response.kPointExpiryList?.map {
                    // Null or non-numeric points become 0; for example, "12a" gives 0.
                    val points = it?.points?.toIntOrNull() ?: 0
                    val expiryDate = it?.expiryDate ?: ""
                    val kDPKPointExpiryItem = KDPKPointExpiryItem(points = points, expiryDate = expiryDate)
                    kDPKPointExpiryItem
                }.orEmpty(),
                kPointTopUpList = emptyList()
            )
        return kDPKDollarBalanceItem
    }
}
