/*
 * Reads totalItems from three paginations and emits a section index only when exactly one
 * considered total is positive and the rest are zero.
 */
package nwg.kdp.global_search.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import nwd.kdp.shared.network.response.kdp.global_search.GlobalSearchPagination

// Emits the index of the only result section that has items, if exactly one does
class ResultCountsCollector(
    private val model: GlobalSearchDetailViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<Int>,
        firstTotals: GlobalSearchPagination,
        secondTotals: GlobalSearchPagination,
        thirdTotals: GlobalSearchPagination
    ) {
        val firstTotal = firstTotals.totalItems
        val secondTotal = secondTotals.totalItems
        val thirdTotal = thirdTotals.totalItems
        when {
            // For a logged-out user only the first two totals are checked, the third is ignored,
            // and both must be non-null.
            model.oneLoginUserManager.isLogin().not() -> {
                if (firstTotal != null && secondTotal != null) {
                    when {
                        // Example: totals 5 and 0 emit 0, while 0 and 0 or 3 and 4 emit nothing.
                        firstTotal > 0 && secondTotal == 0L -> collector.emit(0)
                        firstTotal == 0L && secondTotal > 0 -> collector.emit(1)
                    }
                }
            }
            // When logged in, a null in any of the three totals skips emission; totals 0, 0, 7
            // emit 2.
            firstTotal != null && secondTotal != null && thirdTotal != null -> {
                when {
                    firstTotal > 0 && secondTotal == 0L && thirdTotal == 0L -> collector.emit(0)
                    firstTotal == 0L && secondTotal > 0 && thirdTotal == 0L -> collector.emit(1)
                    firstTotal == 0L && secondTotal == 0L && thirdTotal > 0 -> collector.emit(2)
                }
            }
        }
    }
}
