/*
 * Defines the entertain_search_success analytics event. The constructor keeps the search word and
 * the screen fields. eventParam is a lambda run with a Bundle as receiver, and it writes those
 * values and the current app location as string parameters.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

data class EntertainSearchSuccess(
    val screenName: String,
    val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    private val entertainSearchWord: String,
) : BaseAnalyticEvent() {
    override val eventName: String = "entertain_search_success"
    /**
     * The mall sub-location is read from GlobalOneAppData each time this lambda runs, not when the
     * event is built, so it reflects the global state at that moment.
     */
    override val eventParam: Bundle.() -> Unit = {
        putParamString("entertain_search_word", entertainSearchWord)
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
