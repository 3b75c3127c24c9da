/*
 * Describes a parked-car selection event in the redemption flow that carries only the car park
 * location.
 */
package com.valmera.projectsea.base.tracking.one_parking

import android.os.Bundle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

data class RedeemSelectParkedCar(
    val carparkLocation: String,
) : BaseAnalyticEvent() {
    override val eventName: String = "redeem_select_parked_car"
    /**
     * Uses the same carpark_location key as the sibling events, keeping that parameter name
     * consistent across them.
     */
    override val eventParam: (Bundle) -> Unit = { bundle ->
        bundle.putParamString("carpark_location", carparkLocation)
    }
}
