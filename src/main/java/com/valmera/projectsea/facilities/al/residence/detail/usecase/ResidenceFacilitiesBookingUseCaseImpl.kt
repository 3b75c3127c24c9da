/*
 * Carries out each facility booking step by calling the matching repository method and converting
 * its response in a map on the returned Single. Every step has its own private singleton mapper.
 * Booking detail goes through toModel, dates and venues are built directly with incomplete entries
 * dropped, and times go through toModel before unavailable ones are removed. Repository errors
 * bypass the mappers and reach subscribers unchanged.
 */
package com.valmera.projectsea.facilities.al.residence.detail.usecase

import com.valmera.projectsea.api.api.al.request.ALResidenceFacilitiesCreateBookingRequest
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableDateResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableTimeResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesAvailableVenueResponse
import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableDate
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableTime
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ResidenceFacilitiesBookingUseCaseImpl(
    private val repository: ALRepository
) : ResidenceFacilitiesBookingUseCase {

    /**
     * Uses the same toModel conversion as the detail lookup use case, so a newly created booking
     * and a fetched one yield the same model shape.
     */
    override fun createBooking(
        estateId: Int,
        facilityId: Int,
        request: ALResidenceFacilitiesCreateBookingRequest
    ): Single<ResidenceFacilitiesMyBookingDetail> {
        return repository
            .createResidenceFacilitiesBooking(estateId, facilityId, request)
            .map(BookingDetailMapper)
    }

    /**
     * Yields an empty list when the repository returns no entries or when every entry lacks a
     * date.
     */
    override fun getAvailableDate(estateId: Int, facilityId: Int): Single<List<ResidenceFacilitiesAvailableDate>> {
        return repository
            .getResidenceFacilitiesAvailableDate(estateId, facilityId)
            .map(AvailableDateMapper)
    }

    override fun getAvailableTime(
        estateId: Int,
        facilityId: Int,
        date: String
    ): Single<List<ResidenceFacilitiesAvailableTime>> {
        return repository
            .getResidenceFacilitiesAvailableTime(estateId, facilityId, date)
            .map(AvailableTimeMapper)
    }

    /**
     * The date, timeFrom and timeTo values are passed to the repository as given; this class does
     * no parsing or validation.
     */
    override fun getAvailableVenue(
        estateId: Int,
        facilityId: Int,
        date: String,
        timeFrom: String,
        timeTo: String
    ): Single<List<ResidenceFacilitiesAvailableVenue>> {
        return repository
            .getResidenceFacilitiesAvailableVenue(estateId, facilityId, date, timeFrom, timeTo)
            .map(AvailableVenueMapper)
    }

    /**
     * Held as a singleton, so every createBooking call reuses one stateless mapper.
     */
    private object BookingDetailMapper :
        Function<ALResidenceFacilitiesMyBookingDetailResponse, ResidenceFacilitiesMyBookingDetail> {

        override fun apply(it: ALResidenceFacilitiesMyBookingDetailResponse): ResidenceFacilitiesMyBookingDetail =
            ResidenceFacilitiesMyBookingDetail.toModel(it)
    }

    private object AvailableDateMapper :
        Function<List<ALResidenceFacilitiesAvailableDateResponse>, List<ResidenceFacilitiesAvailableDate>> {

        // Entries without a date are skipped.
        override fun apply(it: List<ALResidenceFacilitiesAvailableDateResponse>): List<ResidenceFacilitiesAvailableDate> =
            it.mapNotNull { response ->
                val date = response.date ?: return@mapNotNull null
                // Order is kept: three responses where the second has a null date give two models,
                // from the first and the third.
                ResidenceFacilitiesAvailableDate(date, response.stopPeriod)
            }
    }

    private object AvailableTimeMapper :
        Function<List<ALResidenceFacilitiesAvailableTimeResponse>, List<ResidenceFacilitiesAvailableTime>> {

        /**
         * Converts every entry first and filters afterwards, so availability is judged from the
         * built model's isNotAvailable rather than from the raw response; an empty input gives an
         * empty list.
         */
        override fun apply(it: List<ALResidenceFacilitiesAvailableTimeResponse>): List<ResidenceFacilitiesAvailableTime> =
            it.map { response -> ResidenceFacilitiesAvailableTime.toModel(response) }
                .filterNot { time -> time.isNotAvailable }
    }

    private object AvailableVenueMapper :
        Function<List<ALResidenceFacilitiesAvailableVenueResponse>, List<ResidenceFacilitiesAvailableVenue>> {

        // Entries without a name are skipped.
        override fun apply(it: List<ALResidenceFacilitiesAvailableVenueResponse>): List<ResidenceFacilitiesAvailableVenue> =
            it.mapNotNull { response ->
                val id = response.id
                val name = response.name ?: return@mapNotNull null
                ResidenceFacilitiesAvailableVenue(id, name)
            }
    }
}
