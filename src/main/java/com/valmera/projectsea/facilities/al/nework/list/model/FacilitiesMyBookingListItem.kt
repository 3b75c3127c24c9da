/*
 * Represents one entry in the user's facility booking list. toModel builds it from a network
 * response, replacing each null string with an empty one and turning the status code into a
 * FacilitiesMyBookingListItemStatus. The date and time overrides go to the FacilitiesMyBooking
 * base. A lock is attached after construction through the mutable gallagherLock field. The
 * lock-icon flag and the formatted reference number are recomputed from current state on every
 * read.
 */
package com.valmera.projectsea.facilities.al.nework.list.model

import com.valmera.projectsea.api.api.al.response.ALNeworkMyFacilityBookingResponse
import com.valmera.projectsea.base.model.ALGallagherLock
import com.valmera.projectsea.base.utils.getAppString

/**
 * Passes date, timeTo and timeFrom to FacilitiesMyBooking by position, so reordering the base's
 * parameters would silently swap these values.
 */
data class FacilitiesMyBookingListItem(

    override val timeTo: String,
    override val timeFrom: String,
    override val date: String,

    val regDateTime: String,
    val unitId: Int?,
    val id: Int?,
    val refNo: String,
    val venueImagePath: String,
    val towerFacilityImagePath: String,
    val status: FacilitiesMyBookingListItemStatus?,
    val lockName: String,
    val statusName: String,
    val venueAddress: String,
    val venueName: String,
    val facilityNameGA: String,
    val facilityName: String,
    val towerName: String,
    val venueId: Int?

): FacilitiesMyBooking(date, timeTo, timeFrom) {

    /**
     * Declared outside the constructor, so it is left out of the data class's equals, hashCode and
     * toString, and copy() resets it to null.
     */
    var gallagherLock: ALGallagherLock? = null

    val isShowLockIcon: Boolean
        get() {
            return gallagherLock != null
        }

    val displayRefNumber: String
        get() {
            // Uses the app string as the format pattern with refNo as its only argument; a null
            // refNo from the response arrives here as an empty string.
            return String.format(
                getAppString("v4_al_nework_facilities_myBooking_list_ref_no"),
                refNo
            )
        }

    companion object {

        /**
         * Only unitId, id, venueId and status can stay null; every other field falls back to an
         * empty string.
         */
        fun toModel(response: ALNeworkMyFacilityBookingResponse): FacilitiesMyBookingListItem {
            return FacilitiesMyBookingListItem(
                regDateTime = response.regDateTime ?: "",
                date = response.date ?: "",
                unitId = response.unitId,
                id = response.id,
                refNo = response.refNo ?: "",
                venueImagePath = response.venueImagePath ?: "",
                towerFacilityImagePath = response.towerFacilityImagePath ?: "",
                status = FacilitiesMyBookingListItemStatus.getTypeByCode(response.status),
                timeFrom = response.timeFrom ?: "",
                timeTo = response.timeTo ?: "",
                venueAddress = response.venueAddress ?: "",
                venueName = response.venueName ?: "",
                facilityName = response.facilityName ?: "",
                facilityNameGA = response.facilityNameGA ?: "",
                towerName = response.towerName ?: "",
                lockName = response.lockName ?: "",
                statusName = response.statusName ?: "",
                venueId = response.venueId
            )
        }
    }
}
