/*
 * Maps a flow of selected venues to next-button display models. Each collect call collects the
 * source again, passing each venue through a VenueButtonCollector that wraps the caller's
 * collector.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesAvailableVenue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VenueButtonFlow(private val source: Flow<ResidenceFacilitiesAvailableVenue?>) :
    Flow<OneAppButtonDisplayModel> {
    override suspend fun collect(collector: FlowCollector<OneAppButtonDisplayModel>) {
        val dest = VenueButtonCollector<Any?>(collector)
        source.collect(dest)
    }
}
