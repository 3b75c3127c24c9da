/*
 * Fills an analytics Bundle with a fixed entry point, the edit fragment's screen location and the
 * current mall sub-location. Because it is a (Bundle) -> Unit, it can be passed wherever an
 * event-parameter lambda is expected.
 */
package com.valmera.projectsea.one_login.common.information_edit

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString

class OneLoginInformationEditEventParams(private val editFragment: OneLoginInformationEditFragment) :
    (Bundle) -> Unit {
    override fun invoke(p1: Bundle) {
        addEventParams(p1)
    }

    fun addEventParams(logEvent: Bundle) {
        logEvent.putParamString(
            "entry_point",
            "one_id_profile"
        )
        logEvent.putParamString(
            "screen_location",
            editFragment.loggingScreenLocation
        )
        logEvent.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation
        )
    }
}
