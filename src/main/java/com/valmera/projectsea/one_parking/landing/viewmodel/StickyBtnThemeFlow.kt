/*
 * Exposes sticky-button states as theme models. Each collect runs source through a new
 * StickyBtnThemeCollector that shares this flow's view model, which is needed for stroke sizing.
 */
package com.valmera.projectsea.one_parking.landing.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingStickyBtnState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StickyBtnThemeFlow(
    private val source: Flow<OneParkingLandingStickyBtnState>,
    private val viewModel: OneParkingLandingViewModel
): Flow<OneAppButtonThemeModel> {
    override suspend fun collect(collector: FlowCollector<OneAppButtonThemeModel>) {
        // Upstream states are mapped one at a time, with no buffering.
        source.collect(StickyBtnThemeCollector(collector,viewModel))
    }
}
