/*
 * Declares the contract for loading a member's parking redemption history as adapter list items,
 * emitted once as an RxJava Single.
 */
package com.valmera.projectsea.parking.k11.redemptionhistory.usecase

import com.valmera.projectsea.parking.k11.redemptionhistory.adapter.K11ParkingRedemptionHistoryListItem
import io.reactivex.rxjava3.core.Single

interface K11ParkingRedemptionHistoryUseCase {

    fun getParkingRedemptionHistory(
        vipNo: String,
        lang: String,
        mallCode: String
    ): Single<List<K11ParkingRedemptionHistoryListItem>>
}
