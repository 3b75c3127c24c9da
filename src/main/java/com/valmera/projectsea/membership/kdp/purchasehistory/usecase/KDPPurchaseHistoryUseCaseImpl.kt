/*
 * Fetches one page of top-up records from the repository and unwraps the reply through
 * resolveRestfulApiResponse. It then maps each non-null record to a display item with a formatted
 * amount, expiry line and grouped card number. rowCounter is shared by all calls on the instance,
 * so row ids keep rising across pages.
 */
package com.valmera.projectsea.membership.kdp.purchasehistory.usecase

import com.valmera.projectsea.api.api.kdp.response.KDPTopUpHistoryResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.membership.kdp.purchasehistory.KDPPurchaseHistoryItem
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.atomic.AtomicLong

class KDPPurchaseHistoryUseCaseImpl(
    private val kdpRepository: KDPRepository,
) : KDPPurchaseHistoryUseCase, RestfulApiUseCase {

    /**
     * First page ids run 0 to 9 and the second 10 to 19; a reload of page 1 does not restart them.
     */
    private val rowCounter = AtomicLong(0L)

    override fun getTopUpHistory(pageNo: Int, pageSize: Int): Single<KDPPurchaseHistoryUseCase.Page> {
        return kdpRepository.getKdpTopUpHistory(pageNo, pageSize).map { response ->
        resolveRestfulApiResponse(response) { res ->
            val records = (res.data?.data ?: emptyList()).filterNotNull()
            KDPPurchaseHistoryUseCase.Page(
                items = records.map { it.toPurchaseHistoryItem(rowId = rowCounter.getAndIncrement()) },
                hasMore = records.size == pageSize,
            )
        }
        }
    }

    private fun KDPTopUpHistoryResponse.Record.toPurchaseHistoryItem(rowId: Long): KDPPurchaseHistoryItem {
        // Parses the expiry as yyyyMMdd and reformats it with the app's date format; a null date
        // or a null from either step gives an empty string.
        val expiresOnStr = expiryDate?.toDate("yyyyMMdd")?.toDateStr(getAppString("v6_kdp_purchase_history_expires_on_date_format")) ?: ""
        // Groups the number in fours, e.g. 1234567890123456 becomes 1234 5678 9012 3456; a length
        // that is not a multiple of 4 leaves a shorter last group.
        val cardNoFormated = (svfCardNumber ?: "").chunked(4).joinToString(" ")
        val cardNoStr = getAppString("v6_kdp_purchase_history_svf_number")
        return KDPPurchaseHistoryItem(
            giftCardIcon,
            String.format(getAppString("v6_kdp_purchase_history_dollar"), (topUpValue ?: "").convertToCurrencyString() ?: ""),
            String.format(getAppString("v6_kdp_purchase_history_expires_on"), expiresOnStr),
            cardNoStr,
            "$cardNoStr $cardNoFormated",
            rowId,
        )
    }

    companion object {
        private val giftCardIcon = AssetFile.Image("K11oneapp_gen_giftcard")
    }
}
