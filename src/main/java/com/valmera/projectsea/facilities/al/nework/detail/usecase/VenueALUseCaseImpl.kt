/*
 * Converts the repository's venue list, venue detail and booking responses into screen models
 * through private mapper objects applied with Single.map, and builds start- and end-time choices
 * for one date from its time slots without any network call. Those slots come from getVenueDetail,
 * whose dateList holds each date's VenueTimeSlot list, and whose maxSession caps the end-time
 * range. Slot ids are positions within one date's list, and getVenueEndTimeList relies on that
 * when it looks up the selected slot and walks forward from it.
 */
package com.valmera.projectsea.facilities.al.nework.detail.usecase

import com.valmera.projectsea.api.api.al.request.ALCreateFacilitiesBookingRequest
import com.valmera.projectsea.api.api.al.response.ALCreateFacilitiesBookingResponse
import com.valmera.projectsea.api.api.al.response.ALDeviceResponse
import com.valmera.projectsea.api.api.al.response.ALTimeListResponse
import com.valmera.projectsea.api.api.al.response.ALTimeSlotListResponse
import com.valmera.projectsea.api.api.al.response.ALVenueDetailResponse
import com.valmera.projectsea.api.api.al.response.ALVenueListResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.nework.confirmbooking.model.ApproveDataItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueALItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDate
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDetailItem
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueDevice
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueEndTime
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueStartTime
import com.valmera.projectsea.facilities.al.nework.detail.model.VenueTimeSlot

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Holds only the repository and keeps no mutable state, so its methods can be called in any order.
 */
class VenueALUseCaseImpl(
    private val alRepository: ALRepository
) : VenueALUseCase, RestfulApiUseCase {

    override fun getVenueList(
        towerId: Int,
        companyId: Int,
        facilitiesId: Int
    ): Single<List<VenueALItem>> {
        // The mapper runs only on a successful response; repository errors reach the subscriber
        // unchanged.
        return alRepository.getVenueList(towerId, companyId, facilitiesId)
            .map(VenueListMapper)
    }

    override fun getVenueDetail(
        towerId: Int,
        companyId: Int,
        facilitiesId: Int,
        venueId: Int
    ): Single<VenueDetailItem> {
        return alRepository.getVenueDetail(towerId, companyId, facilitiesId, venueId)
            .map(VenueDetailMapper)
    }

    /**
     * A null slot list yields an empty list; the result is computed at call time and wrapped with
     * Single.just.
     */
    override fun getVenueStartTimeList(timeSlotList: List<VenueTimeSlot>?): Single<List<VenueStartTime>> {
        val timeList = timeSlotList?.map {
            VenueStartTime(
                id = it.id,
                isBooked = it.isBooked,
                starTime = it.starTime,
                amount = it.amount,
            )
        }?.filter { it.isValid } ?: emptyList()
        return Single.just(timeList)
    }

    override fun getVenueEndTimeList(
        selectedId: Int,
        maxSession: Int,
        timeSlotList: List<VenueTimeSlot>?
    ): Single<List<VenueEndTime>> {
        val timeList = mutableListOf<VenueEndTime>()
        // Takes the slots following the selected one, up to maxSession, stopping at the first booked slot
        timeSlotList?.indexOfFirst { it.id == selectedId }?.takeIf { it != -1 }?.let { index ->
            for (i in index until index + maxSession) {
                // Past the end of the list this gives null, and a null slot is not treated as
                // booked, so the loop adds placeholders with id -1 and empty strings, which are
                // left for the isValid filter at the return.
                val data = timeSlotList.getOrNull(i)
                // The loop breaks rather than skipping, because a booking must cover an unbroken
                // run of free slots.
                if (data?.isBooked == true) break
                timeList += VenueEndTime(
                    id = data?.id ?: -1,
                    isBooked = data?.isBooked,
                    endTime = data?.endTime ?: "",
                    amount = data?.amount ?: "",
                )
            }
        }
        return Single.just(timeList.filter { it.isValid })
    }

    override fun createFacilitiesBooking(
        towerId: Int,
        companyId: Int,
        facilitiesId: Int,
        venueId: Int,
        request: ALCreateFacilitiesBookingRequest,
    ): Single<ApproveDataItem> {
        return alRepository.createFacilitiesBooking(towerId, companyId, facilitiesId, venueId, request)
            .map(CreateBookingMapper)
    }

    private object VenueListMapper : Function<List<ALVenueListResponse>, List<VenueALItem>> {
        /**
         * Venues whose id is null are dropped, and a missing name becomes an empty string.
         */
        override fun apply(items: List<ALVenueListResponse>): List<VenueALItem> =
            items.map { VenueALItem.from(it) }
                .filter { it.id != null }

        private fun VenueALItem.Companion.from(response: ALVenueListResponse): VenueALItem {
            return VenueALItem(
                id = response.id,
                name = response.name ?: "",
            )
        }
    }

    private object VenueDetailMapper : Function<ALVenueDetailResponse, VenueDetailItem> {
        override fun apply(item: ALVenueDetailResponse): VenueDetailItem = item.from()

        /**
         * A null approval flag counts as needing approval, and only the first map is used. A
         * missing maximumSession becomes 0, which makes getVenueEndTimeList return nothing.
         * Devices without a name are dropped.
         */
        private fun ALVenueDetailResponse.from() = VenueDetailItem(
            isNoNeedApprove = isNoNeedApprove == true,
            address = venue?.venueAddress,
            maxPeople = venue?.maxPeople,
            description = venue?.venueDescription,
            contactUs = venue?.contactUs,
            mapUrl = venue?.mapList?.getOrNull(0)?.mapPath,
            maxSession = venue?.maximumSession ?: 0,
            deviceList = venue?.deviceList?.map { VenueDevice.from(it) }?.filter { it.name.isNotEmpty() }
                ?: emptyList(),
            dateList = timeSlot?.timeSlot?.map { VenueDate.from(it) } ?: emptyList(),
        )

        private fun VenueDevice.Companion.from(response: ALDeviceResponse) = VenueDevice(
            iconUrl = response.deviceIconPath ?: "",
            name = response.deviceName ?: "",
        )

        private fun VenueDate.Companion.from(response: ALTimeSlotListResponse) = VenueDate(
            date = response.date ?: "",
            timeSlotList = response.timeList?.mapIndexed { index, time ->
                VenueTimeSlot.from(id = index, t = time)
            } ?: emptyList()
        )

        private fun VenueTimeSlot.Companion.from(
            id: Int,
            t: ALTimeListResponse
        ) = VenueTimeSlot(
            id = id,
            isBooked = t.isBooked ?: true,
            amount = t.amount ?: "",
            endTime = t.endTime ?: "",
            starTime = t.startTime ?: "",
        )
    }

    private object CreateBookingMapper :
        Function<ALCreateFacilitiesBookingResponse, ApproveDataItem> {
        override fun apply(item: ALCreateFacilitiesBookingResponse): ApproveDataItem = item.from()

        private fun ALCreateFacilitiesBookingResponse.from() = ApproveDataItem(
            refNO = refNo ?: ""
        )
    }
}
