/*
 * Converts each selected venue from a flow into a next-button display model for the downstream
 * collector. A non-null venue gives an enabled button, and null gives a disabled one. The label is
 * read from app strings on each emission.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue
import kotlinx.coroutines.flow.FlowCollector

class VenueButtonCollector<T>(private val collector: FlowCollector<OneAppButtonDisplayModel>) :
    FlowCollector<ResidenceFacilitiesAvailableVenue?> {
    /**
     * Emits exactly one model per incoming value and suspends until the downstream collector has
     * taken it, so button states keep the order of the venues.
     */
    override suspend fun emit(value: ResidenceFacilitiesAvailableVenue?) {
        collector.emit(
            if (value != null)
                OneAppButtonDisplayModel(
                    getAppString("v4_al_facilities_reservation_next_btn"),
                    OneAppButtonStatus.ENABLE
                )
            else
                OneAppButtonDisplayModel(
                    getAppString("v4_al_facilities_reservation_next_btn"),
                    OneAppButtonStatus.DISABLE
                )
        )
    }
}
