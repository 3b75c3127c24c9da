/*
 * Gives implementers a default reach_card_limit analytics event. The event is tagged with the KDP
 * screen location and the sub-location of the current mall code held in global app data.
 */
package com.valmera.projectsea.kdpinstantearn.base

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString

interface BaseKdpInstantEarnTracking {
    fun logReachCardLimit(analyticsTracker: AnalyticsTracker) {
        analyticsTracker.logEvent("reach_card_limit") {
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString(
                "current_app_location", GlobalOneAppData.curLocationMallCode.subLocation,
            )
        }
    }
}
