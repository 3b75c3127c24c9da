/*
 * Fills an analytics Bundle for a Visa error event with its error message and the screen and app
 * locations. Unlike the add-card and error loggers, it writes no event_success flag.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.tracking.putParamStringErrorMessage

/**
 * Visa错误时记录analytic事件的event
 */
class VisaErrorLogger(
    private val error: KdpInstantAddCardEvent.AnalyticsVisaError,
) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        // The with block supplies the extension receiver, so errorMessage inside refers to the
        // event's field.
        with(error) {
            logVisaError(p1)
        }
    }

    private fun KdpInstantAddCardEvent.AnalyticsVisaError.logVisaError(
        p1: Bundle
    ) {
        p1.putParamStringErrorMessage("error_message", errorMessage)
        p1.putParamString("screen_location", AppStyle.KDP.screenLocation)
        p1.putParamString(
            "current_app_location", GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
