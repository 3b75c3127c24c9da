/*
 * Filters bookings by the chosen status. A null status keeps every booking, and a null list gives
 * an empty one.
 */
package com.valmera.projectsea.facilities.al.nework.list.viewmodel

import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItemStatus

object BookingStatusFilter : Function2<List<FacilitiesMyBookingListItem>?, FacilitiesMyBookingListItemStatus?, List<FacilitiesMyBookingListItem>> {
    override fun invoke(
        myBookingList: List<FacilitiesMyBookingListItem>?,
        selectedStatus: FacilitiesMyBookingListItemStatus?
    ): List<FacilitiesMyBookingListItem> {
        // filter returns a new list in source order; e.g. statuses A, B, A with A selected gives
        // the two A items.
        return (myBookingList.orEmpty()).filter {
            selectedStatus == null || it.status == selectedStatus
        }
    }
}
