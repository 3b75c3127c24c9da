/*
 * Contract for fetching the trading statuses offered as filter choices, as one Single.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase

import com.valmera.projectsea.trade.al.residence.tradeplatform.list.model.ALResidenceFilterListStatusItem
import io.reactivex.rxjava3.core.Single

interface ALResidenceGetTradingStatusUseCase {
    fun execute(): Single<List<ALResidenceFilterListStatusItem>>
}
