/*
 * Declares the facility booking operations for one estate and facility, each returning an RxJava
 * Single: list bookable dates, list times for a date, list venues for a date and time range, and
 * create a booking. The date and time strings are what link one lookup to the next.
 */
package com.valmera.projectsea.facilities.al.residence.detail.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesCreateBookingRequest
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableDate
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableTime
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail

import io.reactivex.rxjava3.core.Single

interface ResidenceFacilitiesBookingUseCase {

    /**
     * Answers with the same detail model that the single-booking lookup returns.
     */
    fun createBooking(
        estateId: Int,
        facilityId: Int,
        request: ALResidenceFacilitiesCreateBookingRequest
    ): Single<ResidenceFacilitiesMyBookingDetail>

    fun getAvailableDate(estateId: Int, facilityId: Int): Single<List<ResidenceFacilitiesAvailableDate>>

    fun getAvailableTime(estateId: Int, facilityId: Int, date: String): Single<List<ResidenceFacilitiesAvailableTime>>

    fun getAvailableVenue(
        estateId: Int,
        facilityId: Int,
        date: String,
        timeFrom: String,
        timeTo: String
    ): Single<List<ResidenceFacilitiesAvailableVenue>>
}
