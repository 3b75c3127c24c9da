/*
 * Declares reservation operations for a tower's carpark: a quoted amount for a space and time
 * range, a booking that yields a string result, and the carpark's details, each as an RxJava
 * Single.
 */
package com.valmera.projectsea.parking.nework.reserve.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateCarparkBookingRequest
import com.valmera.projectsea.parking.nework.reserve.CarparkItem
import io.reactivex.rxjava3.core.Single

interface NeworkParkingReserveUseCase {
    fun getParkingAmount(
        towerId: Int, carparkId: Int, parkingSpaceId: Int, typeId: Int,
        startDate: String, endDate: String, startTime: String, endTime: String
    ): Single<Int>

    fun createCarparkBooking(
        towerId: Int, carparkId: Int, parkingSpaceId: Int, typeId: Int, request: ALCreateCarparkBookingRequest
    ): Single<String>

    fun getCarpark(towerId: Int): Single<CarparkItem>
}
