/*
 * Declares the venue operations: listing a facility's venues, loading one venue's detail, sending
 * a booking, and building start and end time choices from time slots. Each result arrives as a
 * Single.
 */
package com.valmera.projectsea.facilities.al.nework.detail.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateFacilitiesBookingRequest
import com.valmera.projectsea.facilities.al.nework.confirmbooking.model.ApproveDataItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueALItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDetailItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueEndTime
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueStartTime
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueTimeSlot
import io.reactivex.rxjava3.core.Single

interface VenueALUseCase {
    fun getVenueList(towerId: Int, companyId: Int, facilitiesId: Int): Single<List<VenueALItem>>
    fun getVenueDetail(towerId: Int, companyId: Int, facilitiesId: Int, venueId: Int): Single<VenueDetailItem>
    /**
     * Sends the booking request for one venue within a facility and yields approval data.
     */
    fun createFacilitiesBooking(
        towerId: Int,
        companyId: Int,
        facilitiesId: Int,
        venueId: Int,
        request: ALCreateFacilitiesBookingRequest
    ): Single<ApproveDataItem>

    fun getVenueStartTimeList(
        timeSlotList: List<VenueTimeSlot>?,
    ): Single<List<VenueStartTime>>

    /**
     * Takes the id of a selected slot and a session cap along with the slot list, which may be
     * null as in the start-time call.
     */
    fun getVenueEndTimeList(
        selectedId: Int,
        maxSession: Int,
        timeSlotList: List<VenueTimeSlot>?,
    ): Single<List<VenueEndTime>>
}
