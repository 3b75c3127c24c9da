/*
 * Maps each sticky-button state from an upstream flow to a button display model and forwards it
 * downstream, one model per state. StickyBtnDisplayFlow installs it as the collector of its
 * source.
 */
package com.valmera.projectsea.one_parking.landing.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingStickyBtnState
import kotlinx.coroutines.flow.FlowCollector

class StickyBtnDisplayCollector<T>(private val collector: FlowCollector<OneAppButtonDisplayModel>): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast lets the when below match on the state. A value of any other type throws
        // ClassCastException before anything is emitted.
        value as OneParkingLandingStickyBtnState

        // Every emission starts enabled with this tag, and only the name changes by state.
        var model = OneAppButtonDisplayModel(
            status = OneAppButtonStatus.ENABLE,
            tag = "button_parking_bottom_cta",
        )

        // Other states take the empty branch, so their model goes out without a name set here.
        when(value){
            OneParkingLandingStickyBtnState.RedeemFreeParking-> {
                model = model.copy(name = getAppString("v5_k11_parkingV3_home_redeemFreeParking_btn"),)
            }
            OneParkingLandingStickyBtnState.ViewRedemptionDetails->{
                model = model.copy(name = getAppString("v5_k11_parkingV3_home_viewRedemptionDetail_btn"),)
            }
            else -> {}
        }
        // Suspends until the downstream collector has handled the model.
        collector.emit(model)
    }
}
