package com.valmera.projectsea.base.tracking.elevenskies

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

/**
 * @param searchCategory View all search result category.
 * @param screenName ScreenName instance at the moment.
 * @param screenLocation ScreenLocation instance at the moment.
 */
data class K11GlobalsearchClickViewall(
    val screenName: String,
    val screenLocation: String,
    val searchCategory: String,
) : BaseAnalyticEvent() {

    override val eventName = "k11_globalsearch_click_viewall"

    /**
     * The lambda reads the current mall location each time it runs, so current_app_location
     * reflects the moment the event is sent, not when it was built.
     */
    override val eventParam: Bundle.() -> Unit = {
        putParamString("search_category", searchCategory)
        putParamString("screen_name", screenName)
        putParamString("screen_location", screenLocation)
        putParamString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
    }
}
