/*
 * Holds one facility booking's detail data, built from the network detail response by the
 * companion's toModel. The date and times are passed up to FacilitiesMyBooking. Missing strings
 * become empty, missing lists become empty lists, and only numeric fields and status stay
 * nullable. The display getters build their text again on every read.
 */
package com.valmera.projectsea.facilities.al.nework.detail.model

import com.valmera.projectsea.api.api.al.response.ALNeworkFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.base.model.ALGallagherLock
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBooking
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItemStatus

data class FacilitiesMyBookingDetail(
    override val timeTo: String,
    override val timeFrom: String,
    override val date: String,
    val unitId: Int?,
    val id: Int?,
    val fee: Int?,
    val deviceList: List<VenueDevice>,
    val mapImage: String,
    val refNo: String,
    val venueImagePath: String,  // Venue Image
    val status: FacilitiesMyBookingListItemStatus?,
    val maxPeople: Int?,
    val rejectReason: String,
    val statusName: String,
    val venueAddress: String,
    val facilityName: String,
    val contactUs: String,
    val venueId: Int?,
) : FacilitiesMyBooking(date, timeTo, timeFrom) {
    /**
     * toModel never sets this, so it stays null until a caller assigns a lock after building the
     * model.
     */
    var gallagherLock: ALGallagherLock? = null

    /**
     * The capacity template is formatted with maxPeople on each access, and maxPeople may be null.
     */
    val displayCapacity: String
        get() = getAppString("v4_al_nework_facilities_myBooking_details_capacity").format(
            maxPeople
        )
    /**
     * Fee goes from Int to Double and is rendered with two decimals; a null fee passes null into
     * the template.
     */
    val displayFee: String
        get() = getAppString("v4_al_nework_facilities_myBooking_details_amount_format").format(
            fee?.toDouble()?.convertToCurrencyString(2)
        )

    companion object {
        // The status code is looked up in FacilitiesMyBookingListItemStatus and may give null.
        // mapImage keeps only the first non-null map entry's path, or empty if there is none.
        fun toModel(response: ALNeworkFacilitiesMyBookingDetailResponse) =
            FacilitiesMyBookingDetail(
                date = response.date.orEmpty(),
                unitId = response.unitId,
                id = response.id,
                fee = response.fee,
                deviceList = response.deviceList?.filterNotNull()?.map {
                    // Null device entries are dropped first, a missing list gives an empty list,
                    // and null icon paths or names become empty strings.
                    VenueDevice(
                        iconUrl = it.deviceIconPath.orEmpty(),
                        name = it.deviceName.orEmpty()
                    )
                } ?: listOf(),
                mapImage = response.mapList?.filterNotNull()?.firstOrNull()?.mapPath.orEmpty(),
                refNo = response.refNo.orEmpty(),
                venueAddress = response.venueAddress.orEmpty(),
                status = FacilitiesMyBookingListItemStatus.getTypeByCode(response.status),
                statusName = response.statusName.orEmpty(),
                rejectReason = response.rejectReason.orEmpty(),
                timeTo = response.timeTo.orEmpty(),
                timeFrom = response.timeFrom.orEmpty(),
                venueId = response.venueId,
                venueImagePath = response.venueImagePath.orEmpty(),
                facilityName = response.facilityName.orEmpty(),
                maxPeople = response.maxPeople,
                contactUs = response.contactUs.orEmpty()
            )
    }
}
