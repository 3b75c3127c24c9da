/*
 * Syncs an auction item view to the shared system time: it rebuilds the view's list when the first
 * item's stored status is stale, then rewrites the timer text.
 */
package nwg.kdp.offer.detail.view

import com.valmera.projectsea.base.utils.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.OfferDetailAuction
import nwg.kdp.base.R
import nwg.kdp.base.span.CustomTypefaceSpan
import nwg.kdp.base.utils.getResTypeface
import nwg.kdp.base.utils.toHighlightedSpannableString

class UiUpdateSuspendLambda(private val view: OfferDetailAuctionItemView) {
    // Refreshes the item list when the status of its first item has changed, then updates the timer text
    suspend fun update(scope: CoroutineScope) {
        AppLogger.d(view::class.simpleName + ": ui update triggered")
        // Throws CancellationException if the scope is cancelled, so no view is touched after
        // cancellation.
        scope.ensureActive()
        val systemTime = VariablesHelper.systemTime
        val data = view.data ?: return
        // Only the first item is compared, so changes in later items alone never trigger a
        // rebuild, and an empty list never rebuilds.
        if (when (val item = view.adapter.currentList.firstOrNull()) {
                is OfferDetailAuctionItemView.OfferDetailSubItemUiModel.AuctionItemUiModel ->
                    view.getAuctionStatus(systemTime, data) != item.status
                is OfferDetailAuctionItemView.OfferDetailSubItemUiModel.SaleItemUiModel ->
                    view.getSaleStatus(systemTime, data, item.data) != item.status
                null -> false
            }) {
            AppLogger.d(view::class.simpleName + ": list updated")
            view.adapter.submitList(view.buildItemList(data))
        }
        val (time1, time2) = view.timerFormatter.format(systemTime, data.campaignStartDate, data.campaignEndDate)
        // If the formatter yields a second part, that part is highlighted inside the first in
        // Roboto semibold; otherwise the first part is shown plainly.
        view.binding.timerText1.text = time2?.let {
            time1.toHighlightedSpannableString(it, CustomTypefaceSpan(getResTypeface(R.font.roboto_semibold)))
        } ?: time1
    }
}
