/*
 * Fills an analytics event bundle for a landing-page click. It adds the button type key, the
 * mall's analytics name, the fixed K11 screen location and the app's current sub-location. invoke
 * only forwards the bundle to logClickEvent, which writes the four parameters in order.
 */
package com.valmera.projectsea.one_parking.landing

import android.os.Bundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.putParamString

internal class ClickTrackingLambda(
    private val type: AnalyticsValue.OneParkingLandingClickType,
    private val mall: OneParkingMall
) : (Bundle) -> Unit {
    override fun invoke(logEvent: Bundle) {
        logClickEvent(logEvent)
    }

    private fun logClickEvent(logEvent: Bundle) {
        logEvent.putParamString("button_type", type.key)
        logEvent.putParamString("carpark_location", mall.firebaseMallName)
        logEvent.putParamString("screen_location", AppStyle.K11.screenLocation)
        // The sub-location is read from global state when the lambda runs, not when it is built,
        // so it reflects the location at logging time.
        logEvent.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
