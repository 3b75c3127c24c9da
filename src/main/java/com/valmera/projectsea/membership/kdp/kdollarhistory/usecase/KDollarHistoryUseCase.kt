/*
 * Declares the suspending calls that load a point balance and a paged transaction history, each
 * wrapped in Result so callers must handle failure.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.membership.kdp.model.KDPTransaction
import com.valmera.projectsea.membership.kdp.model.KPointBalance

interface KDollarHistoryUseCase {
    data class KDollarHistoryData(
        val page: Int,
        val list: List<KDPTransaction>,
        val hasMore: Boolean,
    )
    suspend fun getKDollarBalance(): Result<KPointBalance>
    /**
     * The length defaults to 20 entries. The result echoes the page number alongside its list and
     * hasMore.
     */
    suspend fun getKDollarHistory(page: Int, length: Int = 20): Result<KDollarHistoryData>
}
