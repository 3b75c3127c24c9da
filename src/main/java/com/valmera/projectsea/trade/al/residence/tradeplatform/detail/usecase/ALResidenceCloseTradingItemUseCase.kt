/*
 * Declares one asynchronous call that sends a member id and an optional trading id and yields a
 * status-update response.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.detail.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceUpdateTradingStatusResponse
import io.reactivex.rxjava3.core.Single

interface ALResidenceCloseTradingItemUseCase {
    fun execute(memberId: String, tradingId: String?): Single<ALResidenceUpdateTradingStatusResponse>
}
