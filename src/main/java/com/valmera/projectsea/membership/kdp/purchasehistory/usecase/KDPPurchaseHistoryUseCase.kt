/*
 * Defines how one page of top-up history is fetched as display items, together with a hasMore flag
 * that tells callers whether to ask for the next page number.
 */
package com.valmera.projectsea.membership.kdp.purchasehistory.usecase

import com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryItem
import io.reactivex.rxjava3.core.Single

interface KDPPurchaseHistoryUseCase {

    fun getTopUpHistory(pageNo: Int, pageSize: Int = PAGE_SIZE): Single<Page>

    data class Page(
            val items: List<KDPPurchaseHistoryItem>,
            val hasMore: Boolean,
    )

    companion object {
        const val PAGE_SIZE = 10
    }
}
