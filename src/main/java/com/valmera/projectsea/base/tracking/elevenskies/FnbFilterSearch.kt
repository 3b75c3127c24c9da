/*
 * Defines the fnb_filter_search analytics event for a restaurant search. The constructor keeps the
 * search word with the screen fields. eventParam later writes them and the mall sub-location as
 * string parameters into a Bundle.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

/**
 * fnbSearchWord is private, yet it still takes part in equals, hashCode, toString and copy().
 */
data class FnbFilterSearch(
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    private val fnbSearchWord: String,
) : BaseAnalyticEvent() {
    override val eventName: String = "fnb_filter_search"
    /**
     * The app location comes from GlobalOneAppData at call time, not at construction.
     */
    override val eventParam: Bundle.() -> Unit = {
        putParamString("fnb_search_word", fnbSearchWord)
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
