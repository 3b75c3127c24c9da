/*
 * Converts booking responses into list items for RxJava's map operator, handing each element to
 * FacilitiesMyBookingListItem.toModel and keeping the input order and size.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.api.api.al.response.ALNeworkMyFacilityBookingResponse
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import io.reactivex.rxjava3.functions.Function

object MyBookingListMapper : Function<List<ALNeworkMyFacilityBookingResponse>, List<FacilitiesMyBookingListItem>> {

    override fun apply(t: List<ALNeworkMyFacilityBookingResponse>): List<FacilitiesMyBookingListItem> =
        toBookingItems(myBookingResponse = t)

    /**
     * An empty response list yields an empty result; the mapping is one to one, and no entries are
     * filtered here.
     */
    private fun toBookingItems(myBookingResponse: List<ALNeworkMyFacilityBookingResponse>): List<FacilitiesMyBookingListItem> =
        myBookingResponse.map {
            FacilitiesMyBookingListItem.toModel(it)
        }


}
