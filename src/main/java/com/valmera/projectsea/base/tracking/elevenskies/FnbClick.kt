/*
 * Defines the fnb_click analytics event for a tapped restaurant. It carries the floor, restaurant
 * name, F&B location and screen fields. eventParam writes each of them as a string parameter into
 * the receiving Bundle, together with the current app location.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

/**
 * Equality, hashCode and copy() cover all five constructor values, including the private ones.
 * They do not cover the app location, which is only read when eventParam runs.
 */
data class FnbClick(
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    private val floor: String,
    private val restaurantName: String,
    private val fnbLocation: String,
) : BaseAnalyticEvent() {
    override val eventName: String = "fnb_click"
    /**
     * Six string keys are written in this order. Each call reads the global sub-location afresh.
     */
    override val eventParam: Bundle.() -> Unit = {
        putParamString("floor", floor)
        putParamString("restaurant_name", restaurantName)
        putParamString("fnb_location", fnbLocation)
        putParamString("screen_name", screenName)
        putParamString(
            "screen_location",
            screenLocation,
        )
        putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation,
        )
    }
}
