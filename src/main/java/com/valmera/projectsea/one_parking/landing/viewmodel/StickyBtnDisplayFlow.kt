/*
 * Adapts a flow of sticky-button states into display models without buffering. Each collect starts
 * a new collection of source through a fresh StickyBtnDisplayCollector.
 */
package com.valmera.projectsea.one_parking.landing.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingStickyBtnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StickyBtnDisplayFlow(private val source: Flow<OneParkingLandingStickyBtnState>): Flow<OneAppButtonDisplayModel> {
    override suspend fun collect(collector: FlowCollector<OneAppButtonDisplayModel>) {
        source.collect(StickyBtnDisplayCollector(collector))
    }
}
