/*
 * Defines the fnb_filter analytics event. It records the chosen floor and the screen location,
 * which defaults to the ELEVEN_SKIES style, and adds the current app location when eventParam is
 * applied to a Bundle.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

data class FnbFilter(
    val floor: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
) : BaseAnalyticEvent() {
    override val eventName: String = "fnb_filter"
    /**
     * Unlike the sibling F&B events, this one writes no screen_name key.
     */
    override val eventParam: Bundle.() -> Unit = {
        putParamString("floor", floor)
        putParamString(
            "screen_location",
            screenLocation,
        )
        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
