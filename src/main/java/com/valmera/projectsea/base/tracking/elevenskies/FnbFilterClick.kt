/*
 * Defines the fnb_filter_click analytics event. It carries only the screen name and location.
 * eventParam writes those two values and the current app location as string parameters into the
 * receiving Bundle.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

/**
 * Leaving out screenLocation uses AppStyle.ELEVEN_SKIES.screenLocation. As a data class, two
 * clicks on the same screen compare equal.
 */
data class FnbFilterClick(
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
) : BaseAnalyticEvent() {
    override val eventName: String = "fnb_filter_click"
    override val eventParam: Bundle.() -> Unit = {
        putParamString("screen_name", screenName)
        putParamString(
            "screen_location",
            screenLocation,
        )
        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
    }
}
