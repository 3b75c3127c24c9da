/*
 * Contract for changing a trading item's bookmark for a member, returning the server's status
 * response as one Single.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceUpdateTradingStatusResponse
import io.reactivex.rxjava3.core.Single

interface ALResidenceUpdateTradingBookmarkUseCase {
    fun execute(memberId: String, tradingId: String?): Single<ALResidenceUpdateTradingStatusResponse>
}
