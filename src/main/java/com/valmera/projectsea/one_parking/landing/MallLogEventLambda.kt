/*
 * Adds mall analytics parameters to an event bundle: the mall's analytics name, the fixed K11
 * screen location and the current app sub-location. It is the same as ClickTrackingLambda without
 * the button type.
 */
package com.valmera.projectsea.one_parking.landing

import android.os.Bundle
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

internal class MallLogEventLambda(private val mall: OneParkingMall) : (Bundle) -> Unit {
    override fun invoke(logEvent: Bundle) {
        logMallEvent(logEvent)
    }

    private fun logMallEvent(logEvent: Bundle) {
        logEvent.putParamString("carpark_location", mall.firebaseMallName)
        logEvent.putParamString("screen_location", AppStyle.K11.screenLocation)
        // This value is read from global state at invocation time, independently of the mall held
        // by this lambda.
        logEvent.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
