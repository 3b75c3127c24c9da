/*
 * Adds the forest screen location, the current mall sub-location and the captured search word to
 * an analytics bundle. It writes them through the putParamString helper rather than plain
 * putString.
 */
package com.valmera.projectsea.core.directory.list.forest

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString

/**
 * The keyword is fixed at construction, so each logged search needs its own instance.
 */
class SearchKeywordLogger(private val keyword: String) : (Bundle) -> Unit {

    override fun invoke(logEvent: Bundle) {
        logEvent.putParamString("screen_location", AppStyle.FOREST.screenLocation)
        logEvent.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        logEvent.putParamString("directory_search_word", keyword)
    }
}
