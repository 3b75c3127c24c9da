/*
 * Builds a KDPKDollarBalanceItem from a point expiry list response. The balance comes from the
 * response's total, and the expiry and top-up records become item lists. A missing data block
 * leaves both lists empty, but the total is still used.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPAppPointExpiryListResponse
import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKDollarBalanceItem
import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKPointExpiryItem
import com.valmera.projectsea.membership.kdp.kdollarbalance.model.KDPKPointTopUpItem

internal object TopUpListMapper : (KDPAppPointExpiryListResponse) -> KDPKDollarBalanceItem {
    override fun invoke(responseData: KDPAppPointExpiryListResponse): KDPKDollarBalanceItem {
        val totalPoint = responseData.getTotalPoint()
        val data = responseData.data

        val expiryRecordList = data?.getExpiryRecordList()?.map {
            // A null record or date gives an empty string.
            val kDPKPointExpiryItem = KDPKPointExpiryItem(points = it?.getPoints()?.toInt() ?: 0, expiryDate = it?.getExpiryDate()?.toString().orEmpty(), displayDate = it?.getDisplayDate().orEmpty())
            kDPKPointExpiryItem
        }.orEmpty()
        // Top-up records follow the same defaults as expiry records: missing points become 0 and
        // missing dates become empty strings.
        val topUpRecordList = data?.getTopUpRecordList()?.map {
            val kDPKPointTopUpItem = KDPKPointTopUpItem(points = it?.getPoints()?.toInt() ?: 0, expiryDate = it?.getExpiryDate()?.toString().orEmpty(), displayDate = it?.getDisplayDate().orEmpty())
            kDPKPointTopUpItem
        }.orEmpty()

        // Only this mapper fills kPointTopUpList; the balance mapper always leaves it empty.
        return KDPKDollarBalanceItem(
            currentKPoint = totalPoint,
            kPointExpiryList = expiryRecordList,
            kPointTopUpList = topUpRecordList
        )
    }
}
