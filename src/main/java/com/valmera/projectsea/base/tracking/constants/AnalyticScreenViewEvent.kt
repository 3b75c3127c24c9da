/*
 * Base for screen-view analytics events. Each one reports the event name "screen_view" and fills a
 * Bundle with the screen name, category page id, screen location and the current app sub-location,
 * then copies any extra parameters by type.
 */
package com.valmera.projectsea.base.tracking.constants

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.tracking.putParamFloat
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString

abstract class AnalyticScreenViewEvent: BaseAnalyticEvent() {
    abstract val screenName: String?
    abstract val screenCategoryPageId: String?
    abstract val screenLocation: String?
    open val screenViewedTrackingExtraParam: Map<String, Any>? = null

    open val chunkedKeys: List<String>? = null

    override val eventName: String = "screen_view"

    /**
     * The sub-location is read each time this lambda runs, not when the event is built. Extras are
     * narrowed: a Long of 5000000000 becomes 705032704 through toInt(), and a Double keeps only
     * Float precision.
     */
    override val eventParam: (Bundle) -> Unit = {
        it.putParamString("screen_name", screenName)
        it.putParamString("screen_category_pageid", screenCategoryPageId)
        it.putParamString("screen_location", screenLocation)
        it.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        screenViewedTrackingExtraParam?.forEach { (t, u) ->
            when (u) {
                is Int -> it.putParamInt(t, u)
                is Long -> it.putParamInt(t, u.toInt())
                is Float -> it.putParamFloat(t, u)
                is Double -> it.putParamFloat(t, u.toFloat())
                else -> it.putParamString(t, u.toString())
            }
        }
    }
}
