/*
 * Builds the mortgage review landing list by fetching the mortgage status for a serial number and
 * property code. It maps that single response into list items in one Rx chain. The status use case
 * supplies an ALBuyerMortgageStatusResponse, and the stateless ReviewListItemMapper turns it into
 * a header followed by one row per qualifying history entry. Errors from the status fetch pass to
 * the subscriber unchanged.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.usecase

import com.valmera.projectsea.api.api.al.response.ALBuyerMortgageStatusResponse
import com.valmera.projectsea.buyer.al.common.usecase.GetMortgageStatusUseCase
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetMortgageReviewListUseCaseImpl(
    private val getMortgageStatusUseCase: GetMortgageStatusUseCase
) : GetMortgageReviewListUseCase {

    override fun invoke(
        serialNo: String,
        propertyCode: String
    ): Single<List<ALBuyerMortgageReviewListItem>> {
        return getMortgageStatusUseCase(serialNo, propertyCode)
            .map(ReviewListItemMapper)
    }

    /**
     * A singleton Rx Function, so map reuses one stateless instance on every call.
     */
    private object ReviewListItemMapper :
        Function<ALBuyerMortgageStatusResponse, List<ALBuyerMortgageReviewListItem>> {

        override fun apply(
            t: ALBuyerMortgageStatusResponse
        ): List<ALBuyerMortgageReviewListItem> {
            return toReviewListItems(t)
        }

        private fun toReviewListItems(
            response: ALBuyerMortgageStatusResponse
        ): MutableList<ALBuyerMortgageReviewListItem> {

            val rst = mutableListOf<ALBuyerMortgageReviewListItem>()

            // A null history is treated as empty, so the result still holds the header alone.
            val history = response.history ?: emptyList()
            // Entries without a status, or with status 0 or 4, are not listed as submitted
            val submitItemHistory = history
                .filterNotNull()
                .filter { historyItem ->
                    historyItem.status != null && historyItem.status != 0 && historyItem.status != 4
                }

            // The header is always present and always first. For example, history [null, status 0,
            // status 2, status 4] keeps only the status 2 entry, giving a header with
            // isEmptySubmittedMortgageList false plus one row. A null lastUpdate becomes an empty
            // date.
            val headerItem = ALBuyerMortgageReviewListHeaderItem(
                submissionDate = response.lastUpdate ?: "",
                isEmptySubmittedMortgageList = submitItemHistory.isEmpty()
            )
            rst.add(headerItem)

            val submitItems = submitItemHistory
                .map { historyItem ->
                    ALBuyerMortgageReviewListSubmittedMortgageItem.toModel(
                        historyItem
                    )
                }
            rst.addAll(submitItems)

            return rst
        }

    }
}
