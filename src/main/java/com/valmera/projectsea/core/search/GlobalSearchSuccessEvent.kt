/*
 * Fills a tracking Bundle for a successful search: invoke writes the screen location and keyword
 * given at construction, plus the app's current sub-location read at call time.
 */
package com.valmera.projectsea.core.search

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamString

/**
 * Fills the "k11_globalsearch_success" event: where the search ran and the keyword searched.
 */
class GlobalSearchSuccessEvent(
    private val screenLocation: String,
    private val keyword: String,
) : (Bundle) -> Unit {

    override fun invoke(logEvent: Bundle) {
        logEvent.putParamString("screen_location", screenLocation)
        logEvent.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        logEvent.putParamString("search_keyword", keyword)
    }
}
