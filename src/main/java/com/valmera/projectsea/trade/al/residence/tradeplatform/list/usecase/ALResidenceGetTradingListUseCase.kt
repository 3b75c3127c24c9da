/*
 * Contract for loading the residence trading list for an estate and member, narrowed by bookmark
 * or my-list flags, as one Single.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.list.usecase

import com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem
import io.reactivex.rxjava3.core.Single

interface ALResidenceGetTradingListUseCase {
    fun execute(estateId: String, memberId: String, isBookmark: Boolean, isMyList: Boolean): Single<List<TradePlatformListItem>>
}
