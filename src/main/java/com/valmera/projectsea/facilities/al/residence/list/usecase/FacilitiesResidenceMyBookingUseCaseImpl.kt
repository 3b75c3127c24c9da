/*
 * Loads an estate's facility bookings from the repository and converts each response into a list
 * item, keeping every entry and its order.
 */
package com.valmera.projectsea.facilities.al.residence.list.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class FacilitiesResidenceMyBookingUseCaseImpl(
    val repository: ALRepository
): FacilitiesResidenceMyBookingUseCase {
    override operator fun invoke(estateId: Int): Single<List<ResidenceFacilitiesBookingListItem>> {
        // Mapping runs only after the repository Single succeeds; an error skips the mapper and
        // reaches the subscriber unchanged.
        return repository.getResidenceFacilitiesMyBooking(estateId).map(BookingListItemMapper)
    }

    private object BookingListItemMapper : Function<List<ALResidenceFacilitiesMyBookingResponse>, List<ResidenceFacilitiesBookingListItem>> {
        override fun apply(list: List<ALResidenceFacilitiesMyBookingResponse>): List<ResidenceFacilitiesBookingListItem> {
            // Each booking is converted by ResidenceFacilitiesBookingListItem.toModel, and nothing
            // is filtered, so two responses always give two items.
            return list.map { booking ->
                ResidenceFacilitiesBookingListItem.toModel(booking)
            }
        }
    }
}
