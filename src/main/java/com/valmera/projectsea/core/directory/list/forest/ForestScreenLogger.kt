/*
 * Fills an analytics event bundle with fixed identifiers for the forest directory list screen. It
 * also adds the current mall sub-location, read when it is called.
 */
package com.valmera.projectsea.core.directory.list.forest

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle

class ForestScreenLogger : (Bundle) -> Unit {

    override fun invoke(logEvent: Bundle) {
        logEvent.putString("screen_category_pageid", "forest-directory")
        logEvent.putString("screen_location", AppStyle.FOREST.screenLocation)
        logEvent.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        logEvent.putString("screen_name", "forest-directory-list")
    }

    companion object {
        /**
         * Holds no state, so one shared instance can serve every call, and the location is still
         * read fresh on each invoke.
         */
        val instance = ForestScreenLogger()
    }
}
