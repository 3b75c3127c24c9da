/*
 * Rx contract for a tower's parking bookings: one call returns the history list rows, the other
 * returns one booking's detail by its string id.
 */
package com.valmera.projectsea.parking.nework.reserve.usecase

import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem
import com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailItem
import io.reactivex.rxjava3.core.Single

interface NeworkParkingHistoryUseCase {
    fun getBookingHistory(towerId: Int): Single<List<NeworkParkingMyHistoryContentListItem>>
    fun getBookingHistoryDetail(towerId: Int, bookingId: String): Single<ParkingHistoryDetailItem>
}
