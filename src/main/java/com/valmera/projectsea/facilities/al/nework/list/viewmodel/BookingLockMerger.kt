package com.valmera.projectsea.facilities.al.nework.list.viewmodel

import com.valmera.projectsea.base.model.ALGallagherLock
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import io.reactivex.rxjava3.functions.BiFunction

// Attaches to each booking the first lock of the same venue, or null if there is none
object BookingLockMerger : BiFunction<List<FacilitiesMyBookingListItem>, List<ALGallagherLock>, List<FacilitiesMyBookingListItem>> {
    override fun apply(
        myBookList: List<FacilitiesMyBookingListItem>,
        locks:List<ALGallagherLock>
    ): List<FacilitiesMyBookingListItem> {
        // Mutates the items in place, and any lock set by an earlier merge is replaced.
        myBookList.forEach {myBooking-> myBooking.gallagherLock = locks.firstOrNull { it.venueId == myBooking.venueId } }
        // This is the same list instance as the input, not a copy.
        return  myBookList
    }
}
